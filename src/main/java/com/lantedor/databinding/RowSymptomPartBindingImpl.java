/*
 * Keeps a row's checkbox in step with a SymptomPart model: its selected flag drives the checked
 * state, and its name, an int resource id, sets the text through setStringById. Setting the part,
 * directly or through setVariable with id 8, raises dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and writes them to the
 * checkbox. Bit 0x2, set by invalidateAll during construction, forces a first pass even before any
 * part arrives.
 */
package com.lantedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowSymptomPartBindingImpl extends RowSymptomPartBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowSymptomPartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 views: index 0 is the root LinearLayout and index 1 is the
        // checkbox handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowSymptomPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbtnSymptomPart.setTag(null);
        setRootTag(root);
        // Without this first invalidation the checkbox would keep its layout defaults until a part
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value, leaving only
                // bit 0x2 pending.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is handled; any other id returns false and leaves state unchanged, and a value
        // that is not a SymptomPart throws ClassCastException at the cast.
        if (8 == variableId) {
            setPart((com.lantedor.newArch.models.SymptomPart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPart(@Nullable com.lantedor.newArch.models.SymptomPart Part) {
        this.mPart = Part;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared inside the lock, a setPart that arrives mid-pass raises
            // its bit again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean partSelected = false;
        com.lantedor.newArch.models.SymptomPart Part = mPart;
        int partName = 0;

        // Mask 0x3 matches either a part change or a full invalidation. With a null part the
        // defaults apply: the checkbox is unchecked and id 0 is passed to setStringById.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Part != null) {
                    // read part.selected
                    partSelected = Part.getSelected();
                    // read part.name
                    partName = Part.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbtnSymptomPart, partSelected);
            com.lantedor.newArch.utils.BindingUtilsKt.setStringById(this.rbtnSymptomPart, partName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): part
        flag 1 (0x2L): null
    flag mapping end*/
}
