/*
 * Binds one String title into a text view inside a card, and tracks pending work with a bitmask of
 * dirty flags. setTitle (reached directly or through setVariable) stores the value and sets bit
 * 0x1, and invalidateAll sets bit 0x2; each then requests a rebind. executeBindings later copies
 * and clears the flags under the object lock, and pushes the title to the text view when either
 * bit was set. All reads and writes of mDirtyFlags happen inside synchronized(this).
 */
package com.lantedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantedor.R;

public class ViewActivRewardFilterTimeBindingImpl extends ViewActivRewardFilterTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only ivFilter is listed because it has an id but no binding expression. Its slot 2 must
        // match the cast of bindings[2] in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFilter, 2);
    }

    public ViewActivRewardFilterTimeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: slot 0 is the card root, slot 1 the title text
        // view and slot 2 the filter icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewActivRewardFilterTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.cvContainer.setTag(null);
        this.tvFilter.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2, so the first executeBindings pushes the
        // current title even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 15 is the same variable id that setTitle passes to notifyPropertyChanged. Any other id
        // leaves everything untouched and returns false, so callers can tell the variable was not
        // set.
        if (15 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor passes a local field count of 0, so no observed
        // field can mark flags through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        // The mask 0x3 covers both flag bits. After setTitle("Week") the snapshot is 0x1, and 0x1
        // & 0x3 = 0x1, so setText runs. A snapshot of 0 skips the call.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilter, Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
    flag mapping end*/
}
