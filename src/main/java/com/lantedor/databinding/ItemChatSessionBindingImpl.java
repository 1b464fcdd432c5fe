/*
 * Implements the chat session binding for a layout with no observed fields and nothing to write to
 * its views. The constructor maps the inflated views into a seventeen-slot array and passes them
 * to the parent constructor by index. It then tags the root and marks the binding dirty. A later
 * executeBindings only clears the dirty flags, which is what hasPendingBindings reads.
 */
package com.lantedor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantedor.R;
import com.lantedor.oldArch.common.SimpleRatingBar;
import com.elreria.pulse.layouts.PulsingView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemChatSessionBindingImpl extends ItemChatSessionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.doctorRatingBar
        // maps to slot 10, which the constructor passes on as doctorRatingBar. No id here takes
        // slot 0; the constructor reads the clickable card from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vSeperatorGrey, 1);
        sViewsWithIds.put(R.id.ivDoctorAvatar, 2);
        sViewsWithIds.put(R.id.ivChatTypeIcon, 3);
        sViewsWithIds.put(R.id.ivUnreadCount, 4);
        sViewsWithIds.put(R.id.pvUnread, 5);
        sViewsWithIds.put(R.id.tvUpComingApt, 6);
        sViewsWithIds.put(R.id.tvCanceled, 7);
        sViewsWithIds.put(R.id.tvDoctorName, 8);
        sViewsWithIds.put(R.id.tvDoctorSpecialties, 9);
        sViewsWithIds.put(R.id.doctorRatingBar, 10);
        sViewsWithIds.put(R.id.ivNoRating, 11);
        sViewsWithIds.put(R.id.tvSessionTime, 12);
        sViewsWithIds.put(R.id.tvReschedule, 13);
        sViewsWithIds.put(R.id.tvPrescription, 14);
        sViewsWithIds.put(R.id.tvEmc, 15);
        sViewsWithIds.put(R.id.tvXFee, 16);
    }

    public ItemChatSessionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 plus the sixteen mapped ids. sIncludes is null because no
        // layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemChatSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange has no field to react to.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (SimpleRatingBar) bindings[10]
            , (ImageView) bindings[3]
            , (CircleImageView) bindings[2]
            , (ImageView) bindings[11]
            , (RoundedImageView) bindings[4]
            , (PulsingView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (View) bindings[1]
            );
        // Clears the card's tag once mapping is done, then setRootTag records this binding on the
        // root view.
        this.clickableView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this layout uses.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, nothing is written to the views; clearing the flags makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll or
     * executeBindings resets it. Each later access holds the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
