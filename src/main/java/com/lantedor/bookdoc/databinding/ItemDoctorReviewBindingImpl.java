/*
 * Binds a ChatSessionReview and a nullable Boolean separator flag to the views of a doctor review
 * row. setVariable sends id 15 to setShowSeparator and id 12 to setReview. Each setter stores its
 * value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot
 * of those bits, clears them and writes only the affected values into the views. Bit 0x1 tracks
 * the separator, 0x2 the review and 0x4 means rebind everything, so the masks 0x5 and 0x6 select
 * the separator work and the review work. mDirtyFlags is read and written under the object's lock,
 * while the views are written only in executeBindings.
 */
package com.lantedor.bookdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantedor.bookdoc.R;

public class ItemDoctorReviewBindingImpl extends ItemDoctorReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only consultFor is registered by id here, and it is placed in slot 7 of the bindings
        // array that the private constructor unpacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consultFor, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;

    public ItemDoctorReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 8 so that every index from 0 through 7 read by the private
        // constructor is valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDoctorReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 7, 5, 3, 4, 1 and 2 in that order, so reordering these
        // arguments changes which superclass field each view fills. Slots 0 and 6 are kept in this
        // class as the root layout and the separator view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.lantedor.bookdoc.oldArch.common.SimpleRatingBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.ratingBar.setTag(null);
        this.tvReviewAuthorAgo.setTag(null);
        this.tvReviewAuthorDate.setTag(null);
        this.tvReviewCategory.setTag(null);
        this.tvReviewDesc.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 instead of OR-ing it in, which replaces anything pending,
                // including the all-ones field initializer. The single "everything" bit matches
                // both the 0x5 mask and the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a bit set by a setter that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id leaves all state untouched and returns false.
        boolean variableSet = true;
        if (15 == variableId) {
            // A non-Boolean value for id 15 fails this cast. A null value is allowed and is later
            // treated as false.
            setShowSeparator((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setReview((com.lantedor.bookdoc.newArch.models.ChatSessionReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowSeparator(@Nullable java.lang.Boolean ShowSeparator) {
        // The field is written outside the lock, and only the dirty bit is synchronized. The new
        // value reaches the view only when the rebind runs executeBindings.
        this.mShowSeparator = ShowSeparator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setReview(@Nullable com.lantedor.bookdoc.newArch.models.ChatSessionReview Review) {
        this.mReview = Review;
        synchronized(this) {
            // Bit 0x2 marks every review-driven view for update: the rating, author, date,
            // category and description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and triggers another rebind, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the snapshot, so a value set just after clearing may be bound
        // in this pass and bound again on the next one.
        java.lang.Boolean showSeparator = mShowSeparator;
        com.lantedor.bookdoc.newArch.models.ChatSessionReview review = mReview;
        java.lang.String reviewChatCategoryName = null;
        boolean viewModelChatCategoryNameNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowSeparatorViewVISIBLEViewINVISIBLE = 0;
        com.lantedor.bookdoc.oldArch.common.model.IndexableObject chatCategoryReview = null;
        java.lang.String reviewTimeAgo = null;
        java.lang.String reviewUserFullName = null;
        float reviewRate = 0f;
        java.lang.String reviewChatCategoryNullTxtGeneralHealthReviewChatCategoryName = null;
        java.lang.String reviewChatCategoryNameCommentViewVISIBLEReviewCommentEmptyString = null;
        java.lang.String tvReviewCategoryAndroidStringTxtGeneralHealthReviewAuthorDateAndroidStringTxtReviewAuthorDateOnlyTimeAgo = null;
        java.lang.String reviewComment = null;
        boolean viewModelChatCategoryNameCommentViewVISIBLE = false;
        com.lantedor.bookdoc.newArch.models.ChatReviewUser reviewUser = null;

        // Separator branch, run for bit 0x1 or 0x4. Example: showSeparator is null, safeUnbox
        // gives false, and the separator becomes INVISIBLE, which keeps its space in the layout.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read showSeparator; a null value counts as false
                    boolean showSeparatorJavaLangBooleanFalse = false;
                    showSeparatorJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(showSeparator);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(showSeparatorJavaLangBooleanFalse) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    androidxDatabindingViewDataBindingSafeUnboxShowSeparatorViewVISIBLEViewINVISIBLE = (showSeparatorJavaLangBooleanFalse) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Review branch, run for bit 0x2 or 0x4. With a null review every value keeps its default:
        // rating 0, null author name and null time ago. The date string is then formatted with a
        // null argument, the category falls back to txt_general_health and the description becomes
        // an empty string.
        if ((dirtyFlags & 0x6L) != 0) {


                if (review != null) {
                    // read review.chatCategory
                    chatCategoryReview = review.getChatCategory();
                    // read review.user
                    reviewUser = review.getUser();
                    // read review.rate
                    reviewRate = review.getRate();
                    // read review.comment
                    reviewComment = review.getComment();
                    // read review.timeAgo
                    reviewTimeAgo = review.getTimeAgo();
                }


                // read review.chatCategory == null
                viewModelChatCategoryNameNull = (chatCategoryReview) == (null);
                // read review.comment != null
                viewModelChatCategoryNameCommentViewVISIBLE = (reviewComment) != (null);
                // read @string/txt_review_author_date_only
                tvReviewCategoryAndroidStringTxtGeneralHealthReviewAuthorDateAndroidStringTxtReviewAuthorDateOnlyTimeAgo = tvReviewAuthorDate.getResources().getString(R.string.txt_review_author_date_only, reviewTimeAgo);
                // Bit 0x80 is added only when the category is non-null, and it gates the name
                // lookup further down.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelChatCategoryNameNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelChatCategoryNameCommentViewVISIBLE) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // The full name is read only when the review has a user; otherwise the author view
                // gets null text.
                if (reviewUser != null) {
                    // read review.user.fullName
                    reviewUserFullName = reviewUser.getFullName();
                }
        }
        // This is reached only when 0x80 was set in this pass, which means the review has a
        // category.
        if ((dirtyFlags & 0x80L) != 0) {
                if (chatCategoryReview != null) {
                    // read review.chatCategory.name
                    reviewChatCategoryName = chatCategoryReview.getName();
                }
        }
        // Example: a null category gives the txt_general_health string from tvReviewCategory's
        // resources, and a category named X gives X. A null comment gives an empty string rather
        // than null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read review.chatCategory == null ? @string/txt_general_health : review.chatCategory.name
                reviewChatCategoryNullTxtGeneralHealthReviewChatCategoryName = viewModelChatCategoryNameNull ? tvReviewCategory.getResources().getString(R.string.txt_general_health) : reviewChatCategoryName;
                // read review.comment != null ? review.comment : ""
                reviewChatCategoryNameCommentViewVISIBLEReviewCommentEmptyString = viewModelChatCategoryNameCommentViewVISIBLE ? reviewComment : "";
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowSeparatorViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All five review views are written together whenever bit 0x2 or 0x4 was set, even if
            // only one review field changed.
            this.ratingBar.setRating(reviewRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewAuthorAgo, reviewUserFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewAuthorDate, tvReviewCategoryAndroidStringTxtGeneralHealthReviewAuthorDateAndroidStringTxtReviewAuthorDateOnlyTimeAgo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewCategory, reviewChatCategoryNullTxtGeneralHealthReviewChatCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewDesc, reviewChatCategoryNameCommentViewVISIBLEReviewCommentEmptyString);
        }
    }
    /**
     * The field starts with every bit set, but the constructor's call to invalidateAll replaces
     * that with 0x4 before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
