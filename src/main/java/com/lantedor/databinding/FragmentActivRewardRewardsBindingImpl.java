/*
 * Concrete binding for the rewards layout. It maps the inflated tree into a ten-slot array, wraps
 * the three included views in their own bindings and hands everything to the abstract parent. The
 * layout declares no variables or expressions. As a result, the dirty-flag bookkeeping only
 * records that an initial bind was requested, and executeBindings clears that flag without
 * touching any view.
 */
package com.lantedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantedor.R;

public class FragmentActivRewardRewardsBindingImpl extends FragmentActivRewardRewardsBinding  {

    /**
     * Null because no include is resolved through this table; the included layouts are reached
     * through their ids in sViewsWithIds instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed here
        // and are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incTopFilter, 2);
        sViewsWithIds.put(R.id.emptyState, 3);
        sViewsWithIds.put(R.id.incSideFilter, 4);
        sViewsWithIds.put(R.id.vBackground, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.ivClearText, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.rvRewards, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentActivRewardRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills ten slots: 0 is the DrawerLayout root, 1 the
        // ConstraintLayout kept as mboundView1, and 2 to 9 as listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentActivRewardRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included view is wrapped only when its slot is filled; an empty slot yields null
        // for that field.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (bindings[3] != null) ? com.lantedor.databinding.LayoutRewardsEmptyStateBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.EditText) bindings[6]
            , (bindings[4] != null) ? com.lantedor.databinding.LayoutActivRewardRewardsFilterBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[2] != null) ? com.lantedor.databinding.LayoutActivRewardsTopFilterBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[5]
            );
        // Clearing the tags removes the binding markers that mapBindings read, so they do not stay
        // behind as ordinary view tags.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag ties the root view to this instance, so a later lookup of the binding from
        // that view finds it.
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, as there are no variables to give other bits a
                // meaning.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole bind step, since there are no view
            // updates to run.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any bind
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
