/*
 * Concrete binding that finds its views by slot in the array that mapBindings fills from the root
 * view. sViewsWithIds maps view ids to slots 2 to 10, and slots 0 and 1 hold the drawer root and
 * an unnamed ConstraintLayout. The layout declares no variables and no observable fields, so the
 * binding hooks do no view work beyond bookkeeping on the dirty flag. Construction marks the
 * binding dirty and requests a rebind, and executeBindings clears the flag.
 */
package com.lantedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantedor.R;

public class FragmentActivRewardByMallBindingImpl extends FragmentActivRewardByMallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include entries are registered; included layouts are found by id like plain views and
        // are wrapped in their own bindings in the constructor.
        sIncludes = null;
        // Values are indexes into the bindings array; for example, R.id.rvRewards maps to slot 10,
        // and that slot is passed as rvRewards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incTopFilter, 2);
        sViewsWithIds.put(R.id.emptyState, 3);
        sViewsWithIds.put(R.id.incSideFilter, 4);
        sViewsWithIds.put(R.id.nsvContainer, 5);
        sViewsWithIds.put(R.id.vBackground, 6);
        sViewsWithIds.put(R.id.etSearch, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.ivByMall, 9);
        sViewsWithIds.put(R.id.rvRewards, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentActivRewardByMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentActivRewardByMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included layout is wrapped by its own bind call only when its slot was found;
        // otherwise null is passed for that field.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (bindings[3] != null) ? com.lantedor.databinding.LayoutRewardsEmptyStateBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[7]
            , (bindings[4] != null) ? com.lantedor.databinding.LayoutActivRewardRewardsFilterBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[2] != null) ? com.lantedor.databinding.LayoutActivRewardsTopFilterBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[6]
            );
        // Slots 0 and 1 have no id entry, and their tags are cleared once mapping is done.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and it replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables there is nothing to react to, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the only work here, since no views depend on variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
