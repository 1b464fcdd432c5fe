/*
 * Implements the review row's binding with a bitmask of pending changes. Each setter stores its
 * value, sets one dirty bit, notifies listeners and asks for a rebind. executeBindings later reads
 * and clears the mask and updates only the views whose inputs changed. Bit 0x1 marks a separator
 * flag change, 0x2 a review change, and 0x4, set by invalidateAll, forces both groups, because the
 * masks 0x5 and 0x6 both contain it. The review's category, user, rate, comment and time-ago feed
 * the rating bar and four text views, with fallbacks for missing values.
 */
package com.lantedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantedor.R;

public class ItemDoctorReviewBindingImpl extends ItemDoctorReviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only consultFor is matched by its id, into slot 7; mapBindings fills the other slots
        // from the bound views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.consultFor, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;

    public ItemDoctorReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDoctorReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Slots: 0 root, 1
        // category, 2 description, 3 author name, 4 author date, 5 rating bar, 6 separator, 7
        // consultFor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.lantedor.oldArch.common.SimpleRatingBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags on the bound views. consultFor is left alone because it was
        // matched by id, not by tag.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.ratingBar.setTag(null);
        this.tvReviewAuthorAgo.setTag(null);
        this.tvReviewAuthorDate.setTag(null);
        this.tvReviewCategory.setTag(null);
        this.tvReviewDesc.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every update block,
                // so no earlier bit is needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call or invalidateAll until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout. A value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        // 13: showSeparator, 10: review
        if (13 == variableId) {
            setShowSeparator((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setReview((com.lantedor.newArch.models.ChatSessionReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSeparator(@Nullable java.lang.Boolean ShowSeparator) {
        this.mShowSeparator = ShowSeparator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while the view update waits for the scheduled
        // rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setReview(@Nullable com.lantedor.newArch.models.ChatSessionReview Review) {
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs after this
            // point marks its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showSeparator = mShowSeparator;
        com.lantedor.newArch.models.ChatSessionReview review = mReview;
        int showSeparatorVisibility = 0;
        com.lantedor.oldArch.common.model.IndexableObject reviewChatCategory = null;
        com.lantedor.newArch.models.ChatReviewUser reviewUser = null;
        float reviewRate = 0.0F;
        java.lang.String reviewComment = null;
        java.lang.String reviewTimeAgo = null;
        boolean reviewChatCategoryIsNull = false;
        boolean reviewCommentIsNotNull = false;
        java.lang.String userFullName = null;
        java.lang.String reviewAuthorDateText = null;
        java.lang.String reviewChatCategoryName = null;
        java.lang.String reviewCategoryText = null;
        java.lang.String reviewDescText = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null flag into false, so a flag that was never set hides the
                // separator.
                boolean safeUnboxShowSeparator = safeUnbox(showSeparator);
            if((dirtyFlags  & 0x5L) != 0) {
                if(safeUnboxShowSeparator) {
                        // Bits 0x20 and 0x40 only record which branch was taken; nothing later
                        // reads them.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // separator stays in the layout when hidden
                showSeparatorVisibility = safeUnboxShowSeparator ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null review leaves every derived value at its default: rate 0, a null name and
                // time, a missing category, and a missing comment.
                if (review != null) {
                    // read review.chatCategory
                    reviewChatCategory = review.getChatCategory();
                    // read review.user
                    reviewUser = review.getUser();
                    // read review.rate
                    reviewRate = review.getRate();
                    // read review.comment
                    reviewComment = review.getComment();
                    // read review.timeAgo
                    reviewTimeAgo = review.getTimeAgo();
                }


                reviewChatCategoryIsNull = reviewChatCategory == null;
                reviewCommentIsNotNull = reviewComment != null;
                reviewAuthorDateText = tvReviewAuthorDate.getResources().getString(R.string.txt_review_author_date_only, reviewTimeAgo);
            if((dirtyFlags  & 0x6L) != 0) {
                if(reviewChatCategoryIsNull) {
                        // 0x80 marks a non-null category. It is the only branch bit read later,
                        // and it decides whether the category name is fetched.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags  & 0x6L) != 0) {
                if(reviewCommentIsNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read user.fullName
                if (reviewUser != null) {
                    userFullName = reviewUser.getFullName();
                }
        }
        // Repeating the null check keeps getName from being called on a missing category.
        if ((dirtyFlags & 0x80L) != 0 && reviewChatCategory != null) {
                reviewChatCategoryName = reviewChatCategory.getName();
        }
        if ((dirtyFlags & 0x6L) != 0) {
                reviewDescText = reviewCommentIsNotNull ? reviewComment : "";
                // Example: a review whose chatCategory is null shows the txt_general_health text,
                // while one with a category shows that category's name. A null comment shows an
                // empty description rather than null.
                reviewCategoryText = reviewChatCategoryIsNull ? tvReviewCategory.getResources().getString(R.string.txt_general_health) : reviewChatCategoryName;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The rating is 0 when the review is null.
            this.ratingBar.setRating(reviewRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewAuthorAgo, userFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewAuthorDate, reviewAuthorDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewCategory, reviewCategoryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewDesc, reviewDescText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs only when the mask holds 0x1 or 0x4, so a change to the review alone leaves the
            // separator's visibility as it was.
            this.mboundView6.setVisibility(showSeparatorVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
