/*
 * Concrete binding for the fragment_activ_reward_by_mall layout. The public constructor walks the
 * inflated tree once through mapBindings, collecting views into a 12-slot array indexed by the
 * static id table, and hands them to the abstract parent. setVariable stores nothing and
 * executeBindings only clears the flags. The dirty-flag bookkeeping therefore just records whether
 * a rebind is pending. Every read and write of mDirtyFlags happens under this object's lock.
 */
package com.lantedor.bookdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantedor.bookdoc.R;

public class FragmentActivRewardByMallBindingImpl extends FragmentActivRewardByMallBinding  {

    /**
     * No included layouts are registered, so mapBindings treats included roots as ordinary views
     * with ids, and the constructor binds them itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed; the
        // constructor reads them as the root DrawerLayout and a ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incTopFilter, 2);
        sViewsWithIds.put(R.id.emptyState, 3);
        sViewsWithIds.put(R.id.incSideFilter, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.nsvContainer, 6);
        sViewsWithIds.put(R.id.etSearch, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.vBackground, 9);
        sViewsWithIds.put(R.id.ivByMall, 10);
        sViewsWithIds.put(R.id.rvRewards, 11);
    }
    /**
     * The ConstraintLayout from slot 1. It has no public field, so only this class holds it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentActivRewardByMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the ten ids in sViewsWithIds fill slots 2 to 11, and slots 0 and 1
        // make twelve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentActivRewardByMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because onFieldChange watches nothing. Each included binding
        // is created only when its slot is non-null, and is otherwise passed as null.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (bindings[3] != null) ? com.lantedor.bookdoc.databinding.LayoutRewardsEmptyStateBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[7]
            , (bindings[4] != null) ? com.lantedor.bookdoc.databinding.LayoutActivRewardRewardsFilterBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[2] != null) ? com.lantedor.bookdoc.databinding.LayoutActivRewardsTopFilterBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Clears the tags on the root and slot-1 views now that their references are held.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, since it ran after
        // super() returned. invalidateAll narrows it to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings. The flag set above keeps hasPendingBindings
        // true until that runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction, and after each invalidateAll, until executeBindings
        // resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id, and true is returned for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to any view; clearing the flags is what makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1 before the
     * object is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
