/*
 * Implements the landing menu binding with dirty flags. Each setter stores its value, sets one bit
 * in mDirtyFlags, notifies property listeners and requests a rebind. executeBindings then reads
 * and clears the bits and writes only the affected values into the icon ImageView and title
 * TextView. The constructor takes the three views from the array mapBindings returns and calls
 * invalidateAll, so the first pass writes everything. mDirtyFlags is only read or changed while
 * holding the instance lock.
 */
package com.lantedor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantedor.R;

public class ItemLandingMenuBindingImpl extends ItemLandingMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.TextView tvTitle;

    public ItemLandingMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the array mapBindings fills. Slot 0 is the root LinearLayout, slot 1 the
        // ImageView and slot 2 the TextView, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLandingMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags used to locate the views once the views are held in fields.
        this.llMenu.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only 0x8. Every mask in executeBindings (0xc, 0xa and
                // 0x9) includes 0x8, so all three views are written.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // leaves everything unchanged and returns false.
        if (15 == variableId) {
            setTitle((String) variable);
        }
        else if (6 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (16 == variableId) {
            // The cast unboxes to int, so a null variable for this id throws a
            // NullPointerException.
            setTitleColor((Integer) variable);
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
            // Bit 0x1 marks the title. It is tested through mask 0x9 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
    public void setTitleColor(int TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;
        int titleColor = mTitleColor;
        boolean titleColorNonZero = false;
        int tvTitleAndroidColorDefaultLandingTitleColortvTitleAndroidColorTitleColor = 0;

        titleColorNonZero = titleColor != 0;
        // Mask 0xc means either a new title color (0x4) or invalidate-all (0x8).
        if((dirtyFlags & 0xcL) != 0) {
            if(titleColorNonZero) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A zero title color falls back to the default landing title color.
            tvTitleAndroidColorDefaultLandingTitleColortvTitleAndroidColorTitleColor = ((titleColorNonZero) ? (titleColor) : (getColorFromResource(tvTitle, R.color.landing_title_color)));
        }
        // Mask 0xa means the icon (0x2) or invalidate-all (0x8). A null icon is passed straight to
        // the adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvTitle.setTextColor(tvTitleAndroidColorDefaultLandingTitleColortvTitleAndroidColorTitleColor);
        }
        // Mask 0x9 means the title (0x1) or invalidate-all (0x8). A change to the color alone does
        // not rewrite the text.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    /**
     * Starts with every bit set, so any check before invalidateAll sees pending bindings. The
     * constructor's invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: title
        0x2L: icon
        0x4L: titleColor
        0x8L: invalidate all
        0x10L: title color from resource
        0x20L: title color from titleColor
    */
}
