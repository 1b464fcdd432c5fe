/*
 * Implements the profile item binding with a dirty-bit scheme. Each setter stores its value, sets
 * one bit in mDirtyFlags, notifies observers with the property ID and requests a rebind.
 * executeBindings later copies and clears the flags under the lock and updates only the views
 * whose inputs changed. Bit 0x10 means a full refresh; invalidateAll sets it, and the constructor
 * calls invalidateAll so the first pass writes every view.
 */
package com.lantedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantedor.R;

public class ItemProfileBindingImpl extends ItemProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has no binding expression, so it is registered by ID at slot 5 of the
        // bindings array. The other slots are filled from the tagged views whose tags the
        // constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
    }

    public ItemProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot per view, indexed 0 to 5 as cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.clItem.setTag(null);
        this.ivCaretRight.setTag(null);
        this.ivIcon.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views get the initial null values even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing 0x10 replaces any pending bits. Every mask tested in
                // executeBindings includes 0x10, so all views are rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These property IDs match those the setters pass to notifyPropertyChanged: 7 edit mode, 6
        // icon, 15 title, 14 subtitle. Any other ID returns false to report that nothing was set.
        // A value of the wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            setIsEditMode((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (15 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditMode(@Nullable java.lang.Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. Bits that a setter sets after
            // this point survive and are handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivCaretRightVisibleGone = 0;
        java.lang.Boolean isEditMode = mIsEditMode;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEditMode = false;

        if ((dirtyFlags & 0x11L) != 0) {
                // A null edit mode leaves the unboxed value false. For example,
                // setIsEditMode(null) gives a non-clickable row with the caret GONE, the same as
                // false.
                if (isEditMode != null) {
                    androidxDatabindingViewDataBindingSafeUnboxIsEditMode = androidx.databinding.ViewDataBinding.safeUnbox(isEditMode);
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEditMode) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (androidxDatabindingViewDataBindingSafeUnboxIsEditMode) {
                    ivCaretRightVisibleGone = View.VISIBLE;
                } else {
                    ivCaretRightVisibleGone = View.GONE;
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Clickability and caret visibility come from the same unboxed value: true gives a
            // clickable row with a VISIBLE caret.
            this.clItem.setClickable(androidxDatabindingViewDataBindingSafeUnboxIsEditMode);
            this.ivCaretRight.setVisibility(ivCaretRightVisibleGone);
        }
        // Each mask is one setter bit plus the full-refresh bit 0x10: 0x12 for the icon, 0x18 for
        // the subtitle, 0x14 for the title.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, icon);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEditMode
        flag 1 (0x2L): icon
        flag 2 (0x4L): title
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): isEditMode ? View.VISIBLE : View.GONE (false branch)
        flag 6 (0x40L): isEditMode ? View.VISIBLE : View.GONE (true branch)
    flag mapping end*/
}
