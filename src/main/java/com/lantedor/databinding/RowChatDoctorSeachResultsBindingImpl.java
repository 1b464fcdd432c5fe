/*
 * Concrete binding for the doctor search result row. It collects the row's views into an indexed
 * array, passes them to the base constructor, and tracks pending work in the mDirtyFlags bitmask.
 * setDoctor sets bit 0x1 and invalidateAll sets 0x2; either bit makes executeBindings recompute
 * the visibility of the two pricing groups from the doctor's chat and video flags. Access to the
 * mask is synchronized, and executeBindings reads it, clears it and then works on its copy.
 */
package com.lantedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantedor.R;

public class RowChatDoctorSeachResultsBindingImpl extends RowChatDoctorSeachResultsBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 17-element bindings array. Slots 0 (the CardView root), 1
        // and 2 are not listed; the constructor reads those three and then clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llErx, 3);
        sViewsWithIds.put(R.id.llEmc, 4);
        sViewsWithIds.put(R.id.viewBgLine, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.txt_doctor_name, 7);
        sViewsWithIds.put(R.id.txt_doctor_specialty, 8);
        sViewsWithIds.put(R.id.rating_bar, 9);
        sViewsWithIds.put(R.id.ivMarker, 10);
        sViewsWithIds.put(R.id.tvState, 11);
        sViewsWithIds.put(R.id.groupLocation, 12);
        sViewsWithIds.put(R.id.ivVideoChat, 13);
        sViewsWithIds.put(R.id.tvVideoPrice, 14);
        sViewsWithIds.put(R.id.iv_bubble_chat_icon, 15);
        sViewsWithIds.put(R.id.chat_price, 16);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowChatDoctorSeachResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RowChatDoctorSeachResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lantedor.oldArch.common.SimpleRatingBar) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Clears the tags on the two groups and the root once they are bound, so they hold no
        // leftover tag data.
        this.grpChatPricing.setTag(null);
        this.grpVideoPricing.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Running this from the constructor sets the invalidate bit, so the first binding pass
        // sets both group visibilities even when no doctor has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending 0x1 bit is replaced by 0x2, which is still
                // inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero mask means a change has not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 identifies the doctor variable and is the same id setDoctor notifies. Any other id
        // is rejected with false.
        if (2 == variableId) {
            setDoctor((com.lantedor.newArch.models.TeleconsultDoctor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoctor(@Nullable com.lantedor.newArch.models.TeleconsultDoctor Doctor) {
        this.mDoctor = Doctor;
        synchronized(this) {
            // Marks the doctor as changed. The next executeBindings then sees a bit inside 0x3 and
            // updates the visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a setDoctor during this pass sets a
        // fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean doctorIsChatEnabled = false;
        int grpChatPricingVISIBLEGONE = 0;
        boolean doctorIsVideoEnabled = false;
        int grpVideoPricingVISIBLEGONE = 0;
        com.lantedor.newArch.models.TeleconsultDoctor doctor = mDoctor;

        // 0x3 covers either a doctor change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null doctor both flags stay false, so both pricing groups end up GONE.
                if (doctor != null) {
                    // read doctor.isChatEnabled
                    doctorIsChatEnabled = doctor.isChatEnabled();
                    // read doctor.isVideoEnabled
                    doctorIsVideoEnabled = doctor.isVideoEnabled();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(doctorIsChatEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(doctorIsVideoEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read doctor.isChatEnabled ? View.VISIBLE : View.GONE
                grpChatPricingVISIBLEGONE = ((doctorIsChatEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read doctor.isVideoEnabled ? View.VISIBLE : View.GONE
                grpVideoPricingVISIBLEGONE = ((doctorIsVideoEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a doctor with chat enabled and video disabled makes the chat pricing
            // group VISIBLE and the video pricing group GONE.
            this.grpChatPricing.setVisibility(grpChatPricingVISIBLEGONE);
            this.grpVideoPricing.setVisibility(grpVideoPricingVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: doctor
        0x2L: invalidate all
        0x4L / 0x8L: doctor.isChatEnabled ? View.VISIBLE : View.GONE
        0x10L / 0x20L: doctor.isVideoEnabled ? View.VISIBLE : View.GONE
    */
}
