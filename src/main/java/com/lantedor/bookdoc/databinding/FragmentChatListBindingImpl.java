/*
 * Implements the fragment_chat_list binding: it maps the inflated views into the parent's fields,
 * stores the five variables and pushes them to the views in executeBindings. Each setter stores
 * its value, sets one bit in mDirtyFlags, notifies property listeners and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock and updates only the views
 * whose inputs are marked dirty. Null inputs get defaults: null Booleans count as false, and a
 * null title or description falls back to a string resource.
 */
package com.lantedor.bookdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantedor.bookdoc.R;

public class FragmentChatListBindingImpl extends FragmentChatListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ivEmptyChat is registered by id, at index 7; the other bound views are found by
        // mapBindings through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEmptyChat, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView2;

    public FragmentChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 8 views; the private constructor picks them
        // out by index in the order the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate the views, so they are not left on the views.
        this.btnSearchForDoctor.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.parentLayout.setTag(null);
        this.rvTwilioChatList.setTag(null);
        this.tvEmptyChatsDesc.setTag(null);
        this.tvEmptyChatsTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views get their
        // initial state even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask tested in executeBindings (0x21,
                // 0x22, 0x24, 0x28, 0x30) includes it, so this one bit forces all views to update.
                // It is a plain assignment, so it also replaces the all-ones initial value of the
                // field.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters: 14 showLoading, 6 emptyTvTitle, 13 showEmptyView, 5
        // emptyTvDesc, 3 btnTitle. Any other id returns false so the caller knows this layout has
        // no such variable; a value of the wrong type throws ClassCastException in the cast.
        if (14 == variableId) {
            setShowLoading((Boolean) variable);
        }
        else if (6 == variableId) {
            setEmptyTvTitle((String) variable);
        }
        else if (13 == variableId) {
            setShowEmptyView((Boolean) variable);
        }
        else if (5 == variableId) {
            setEmptyTvDesc((String) variable);
        }
        else if (3 == variableId) {
            setBtnTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoading(@Nullable Boolean ShowLoading) {
        // The field is written before the flag, so an executeBindings that sees the bit also reads
        // the new value. notifyPropertyChanged(14) informs listeners of this binding, and
        // requestRebind schedules executeBindings instead of running it now.
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setEmptyTvTitle(@Nullable String EmptyTvTitle) {
        // Same pattern as setShowLoading, with bit 0x2 and property id 6.
        this.mEmptyTvTitle = EmptyTvTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setShowEmptyView(@Nullable Boolean ShowEmptyView) {
        this.mShowEmptyView = ShowEmptyView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEmptyTvDesc(@Nullable String EmptyTvDesc) {
        this.mEmptyTvDesc = EmptyTvDesc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setBtnTitle(@Nullable String BtnTitle) {
        this.mBtnTitle = BtnTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running at the same time either lands in
        // this pass or sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once, so the rest of the pass works on one consistent
        // set of values.
        java.lang.Boolean showLoading = mShowLoading;
        java.lang.String emptyTvTitle = mEmptyTvTitle;
        java.lang.Boolean showEmptyView = mShowEmptyView;
        java.lang.String emptyTvDesc = mEmptyTvDesc;
        java.lang.String btnTitle = mBtnTitle;

        int androidxDatabindingViewDataBindingSafeUnboxShowLoadingInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowEmptyView = false;
        java.lang.String emptyTvTitleJavaLangObjectNull = null;
        java.lang.String emptyTvDescText = null;
        int rvTwilioChatListAndroidViewVisibilityToInt = 0;
        int btnSearchForDoctorAndroidViewVisibilityToInt = 0;
        boolean emptyTvTitleJavaLangObjectNull1 = false;
        boolean emptyTvDescJavaLangObjectNull = false;

        // safeUnbox turns a null Boolean into false, so with showLoading null the loader is set to
        // GONE.
        if ((dirtyFlags & 0x21L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showLoading)
            androidxDatabindingViewDataBindingSafeUnboxShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(showLoading);
            if((dirtyFlags & 0x21L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowLoading) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(showLoading) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxShowLoadingInt0 = ((androidxDatabindingViewDataBindingSafeUnboxShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {


            // read (emptyTvTitle) == (null)
            emptyTvTitleJavaLangObjectNull1 = (emptyTvTitle) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(emptyTvTitleJavaLangObjectNull1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Example: showEmptyView TRUE gives the button and ScrollView VISIBLE and rvTwilioChatList
        // GONE; FALSE or null gives the reverse.
        if ((dirtyFlags & 0x24L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(showEmptyView)
            androidxDatabindingViewDataBindingSafeUnboxShowEmptyView = androidx.databinding.ViewDataBinding.safeUnbox(showEmptyView);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowEmptyView) {
                        dirtyFlags |= 0x880L;
                }
                else {
                        dirtyFlags |= 0x440L;
                }
            }


            // read (androidx.databinding.ViewDataBinding.safeUnbox(showEmptyView)) ? (View.GONE) : (View.VISIBLE)
            rvTwilioChatListAndroidViewVisibilityToInt = ((androidxDatabindingViewDataBindingSafeUnboxShowEmptyView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (androidx.databinding.ViewDataBinding.safeUnbox(showEmptyView)) ? (View.VISIBLE) : (View.GONE)
            btnSearchForDoctorAndroidViewVisibilityToInt = ((androidxDatabindingViewDataBindingSafeUnboxShowEmptyView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {


            // read (emptyTvDesc) == (null)
            emptyTvDescJavaLangObjectNull = (emptyTvDesc) == (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(emptyTvDescJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The ScrollView (bindings[2]) shares the button's visibility, so the empty-state
            // block and the button always show or hide together.
            this.btnSearchForDoctor.setVisibility(btnSearchForDoctorAndroidViewVisibilityToInt);
            this.mboundView2.setVisibility(btnSearchForDoctorAndroidViewVisibilityToInt);
            this.rvTwilioChatList.setVisibility(rvTwilioChatListAndroidViewVisibilityToInt);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.loadingView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowLoadingInt0);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // Only a null title triggers the txt_no_ongoing_chat_title fallback; an empty
                // string is not null and is shown as it is.
                if (emptyTvTitleJavaLangObjectNull1) {
                    // read @string/txt_no_ongoing_chat_title
                    emptyTvTitleJavaLangObjectNull = this.tvEmptyChatsTitle.getResources().getString(R.string.txt_no_ongoing_chat_title);
                }
                else {
                    emptyTvTitleJavaLangObjectNull = emptyTvTitle;
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // A null description falls back to txt_no_ongoing_chat_desc, read through the
                // target view's resources.
                if (emptyTvDescJavaLangObjectNull) {
                    // read @string/txt_no_ongoing_chat_desc
                    emptyTvDescText = this.tvEmptyChatsDesc.getResources().getString(R.string.txt_no_ongoing_chat_desc);
                }
                else {
                    emptyTvDescText = emptyTvDesc;
                }
        }
        // Runs when btnTitle or invalidate-all is dirty; the title is passed as it is, null
        // included, with no fallback text.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSearchForDoctor, btnTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyChatsDesc, emptyTvDescText);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyChatsTitle, emptyTvTitleJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: showLoading
        0x2L: emptyTvTitle
        0x4L: showEmptyView
        0x8L: emptyTvDesc
        0x10L: btnTitle
        0x20L: invalidate all
    flag mapping end*/
}
