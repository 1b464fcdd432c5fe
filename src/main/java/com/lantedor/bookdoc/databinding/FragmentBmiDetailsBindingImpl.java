/*
 * Implements the BMI details binding: it maps the inflated layout to the view fields, keeps a
 * bitmask of pending changes, and on each binding pass pushes strings and visibilities derived
 * from the BmiSummary.BmiMetadata value into the views. setBmiMetaData and invalidateAll only set
 * bits and request a rebind; executeBindings later takes a snapshot of the bits under a lock,
 * clears them, and updates the views from that snapshot. Branch bits added during that pass record
 * which side of each condition was taken, so isUnderBMI is read only when isOverBMI is false. A
 * null metadata value still binds and falls back to defaults: empty messages where strings are
 * null and hidden optional views.
 */
package com.lantedor.bookdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantedor.bookdoc.R;

/**
 * Has no observable fields, so a change in the metadata object's own properties reaches the views
 * only after setBmiMetaData or invalidateAll is called again.
 */
public class FragmentBmiDetailsBindingImpl extends FragmentBmiDetailsBinding  {

    /**
     * Null because this layout has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array passed to the constructor; only views that have
     * an ID and no binding expression are listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 32 come from IDs. Slots 0 to 10 are the root and the views with binding
        // expressions, found by their layout tags, which is why the constructor clears exactly
        // those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bmiMeter, 11);
        sViewsWithIds.put(R.id.centerGuideline, 12);
        sViewsWithIds.put(R.id.idealWeightBackground, 13);
        sViewsWithIds.put(R.id.idealWeightLabel, 14);
        sViewsWithIds.put(R.id.guideline9, 15);
        sViewsWithIds.put(R.id.current_label, 16);
        sViewsWithIds.put(R.id.heightLabel, 17);
        sViewsWithIds.put(R.id.weightLabel, 18);
        sViewsWithIds.put(R.id.warningMsg, 19);
        sViewsWithIds.put(R.id.topChatIsFreeMsg, 20);
        sViewsWithIds.put(R.id.chatWithBookdocNutrionist, 21);
        sViewsWithIds.put(R.id.chatWithNutritionistBtnContainer, 22);
        sViewsWithIds.put(R.id.chatWithNutritionistBtn, 23);
        sViewsWithIds.put(R.id.totalNumberOfUnreadMsgs, 24);
        sViewsWithIds.put(R.id.chatIsFreeMsg, 25);
        sViewsWithIds.put(R.id.separator, 26);
        sViewsWithIds.put(R.id.bmiIcon, 27);
        sViewsWithIds.put(R.id.bmiTitle, 28);
        sViewsWithIds.put(R.id.bmiList, 29);
        sViewsWithIds.put(R.id.progressBar, 30);
        sViewsWithIds.put(R.id.normalVisibilityGroup, 31);
        sViewsWithIds.put(R.id.notNormalVisibilityGroup, 32);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Collects 33 views, one per slot from 0 to 32, into an array before delegating to the private
     * constructor.
     */
    public FragmentBmiDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a fixed slot from the array. For example, slot 11 is the BmiMeter registered
     * under R.id.bmiMeter, while slot 9 is cautionMsg, which is found by its tag rather than by
     * ID.
     */
    private FragmentBmiDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.lantedor.bookdoc.newArch.features.bmi.BmiMeter) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[23]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the lookup tags on the slot 0 to 10 views so those tags are not read again when
        // the tree is bound.
        this.cautionMsg.setTag(null);
        this.cautionMsgForHealthConciergeDisabled.setTag(null);
        this.decreaseAmount.setTag(null);
        this.height.setTag(null);
        this.idealWeight.setTag(null);
        this.idealWeightUnit.setTag(null);
        this.increaseAmount.setTag(null);
        this.lastBMIDate.setTag(null);
        // The root scroll view has no field in the base class and is kept here only so its tag can
        // be cleared.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.normalWeightMsg.setTag(null);
        this.weight.setTag(null);
        // Tags the root with this binding, so a later bind on the same root view can find this
        // binding.
        setRootTag(root);
        // Leaves the object with only the full-refresh bit set, so the first binding pass fills
        // every bound view even before any metadata is set.
        invalidateAll();
    }

    /**
     * Replacing the mask with 0x2 drops any bits set earlier, but 0x2 alone passes the 0x3 check
     * in executeBindings and so forces every view update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock is needed because setters may run on any thread while executeBindings
                // reads and clears the same field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports any set bit, including branch bits; the constructor's final invalidateAll keeps the
     * mask non-zero until the first pass clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes generic variable assignment by ID; only ID 2, the bmiMetaData variable, is accepted,
     * and any other ID returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if a non-null object of another type is passed for ID
        // 2.
        if (2 == variableId) {
            setBmiMetaData((com.lantedor.bookdoc.newArch.models.BmiSummary.BmiMetadata) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit, so a binding pass that sees bit 0x1 always reads
     * the new value.
     */
    @Override
    public void setBmiMetaData(@Nullable com.lantedor.bookdoc.newArch.models.BmiSummary.BmiMetadata BmiMetaData) {
        this.mBmiMetaData = BmiMetaData;
        synchronized(this) {
            // Bit 0x1 means the metadata changed; it is ORed in so a pending full refresh (0x2) is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners about ID 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are registered, matching the zero local field
     * count passed to the base constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind requested by the setters and rewrites every bound text and visibility
     * whenever bit 0x1 or 0x2 is set.
     */
    @Override
    protected void executeBindings() {
        // Snapshots the mask under the lock, then clears it, so a setter called during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bmiMetaDataIncreaseWeightMsg = null;
        boolean bmiMetaDataIsNormalBMI = false;
        java.lang.String bmiMetaDataReduceWeightMsg = null;
        // Reads the field once so every derived value in this pass comes from the same object even
        // if the setter runs concurrently.
        com.lantedor.bookdoc.newArch.models.BmiSummary.BmiMetadata bmiMetaData = mBmiMetaData;
        boolean bmiMetaDataIsOverBMI = false;
        double bmiMetaDataWeight = 0.0;
        int bmiMetaDataDecreaseAmountVisibility = 0;
        boolean bmiMetaDataIsOverBMI1 = false;
        java.lang.String bmiMetaDataCautionMsg = null;
        double bmiMetaDataHeight = 0.0;
        java.lang.String bmiMetaDataWeightMsg = null;
        int bmiMetaDataNormalWeightMsgVisibility = 0;
        java.lang.String bmiMetaDataUpdatedAt = null;
        java.lang.String bmiMetaDataIdealWeightMsg = null;
        java.lang.String bmiMetaDataCautionMsgForHealthConciergeDisabled = null;
        double bmiMetaDataIdealWeight = 0.0;
        double bmiMetaDataWeightChangeValue = 0;
        java.lang.String bmiMetaDataHeightMsg = null;
        boolean bmiMetaDataIsUnderBMI = false;
        boolean bmiMetaDataShowIdealWeight = false;
        int bmiMetaDataIdealWeightVisibility = 0;
        java.lang.String bmiMetaDataWeightChangePercentage = null;

        // 0x3 combines the metadata-changed bit 0x1 and the full-refresh bit 0x2; either one means
        // every view value is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null metadata, all locals keep their defaults: flags false, numbers 0.0,
                // strings null. The formatted messages then show zero values.
                if (bmiMetaData != null) {
                    // read bmiMetaData.getWeightChangeValue()
                    bmiMetaDataWeightChangeValue = bmiMetaData.getWeightChangeValue();
                    // read bmiMetaData.isNormalBMI()
                    bmiMetaDataIsNormalBMI = bmiMetaData.isNormalBMI();
                    // read bmiMetaData.getWeightChangePercentage()
                    bmiMetaDataWeightChangePercentage = bmiMetaData.getWeightChangePercentage();
                    // read bmiMetaData.isOverBMI()
                    bmiMetaDataIsOverBMI = bmiMetaData.isOverBMI();
                    // read bmiMetaData.getWeight()
                    bmiMetaDataWeight = bmiMetaData.getWeight();
                    // read bmiMetaData.isOverBMI()
                    bmiMetaDataIsOverBMI1 = bmiMetaData.isOverBMI();
                    // read bmiMetaData.getHeight()
                    bmiMetaDataHeight = bmiMetaData.getHeight();
                    // read bmiMetaData.updatedAt
                    bmiMetaDataUpdatedAt = bmiMetaData.getUpdatedAt();
                    // read bmiMetaData.getIdealWeight()
                    bmiMetaDataIdealWeight = bmiMetaData.getIdealWeight();
                }
            // Bits 0x1000 and 0x2000 record which way isNormalBMI went; they live only in the
            // local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(bmiMetaDataIsNormalBMI) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Setting 0x4 when isOverBMI is false is what lets the later 0x4 check read isUnderBMI
            // only on that branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(bmiMetaDataIsOverBMI) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }
            // Records the branch of the second isOverBMI read, which picks the caution strings
            // below.
            if((dirtyFlags & 0x3L) != 0) {
                if(bmiMetaDataIsOverBMI1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read bmiMetaData.isNormalBMI() ? View.VISIBLE : View.GONE
                bmiMetaDataNormalWeightMsgVisibility = bmiMetaDataIsNormalBMI ? android.view.View.VISIBLE : android.view.View.GONE;
                // read bmiMetaData.getWeightChangeValue(), bmiMetaData.getWeightChangePercentage()
                bmiMetaDataIncreaseWeightMsg = increaseAmount.getResources().getString(R.string.increase_weight_msg, bmiMetaDataWeightChangeValue, bmiMetaDataWeightChangePercentage);
                // read bmiMetaData.getWeightChangeValue(), bmiMetaData.getWeightChangePercentage()
                bmiMetaDataReduceWeightMsg = decreaseAmount.getResources().getString(R.string.reduce_weight_msg, bmiMetaDataWeightChangeValue, bmiMetaDataWeightChangePercentage);
                // read bmiMetaData.isOverBMI() ? View.VISIBLE : View.GONE
                bmiMetaDataDecreaseAmountVisibility = bmiMetaDataIsOverBMI ? android.view.View.VISIBLE : android.view.View.GONE;
                // read context.getResources().getString(R.string.weigt_details, bmiMetaData.getWeight())
                bmiMetaDataWeightMsg = weight.getResources().getString(R.string.weigt_details, bmiMetaDataWeight);

                // Both caution views get the same string. For example, isOverBMI true gives
                // caution_bmi_is_high for both, and false (including null metadata) gives
                // caution_bmi_is_low.
                if (bmiMetaDataIsOverBMI1) {
                    // read context.getResources().getString(R.string.caution_bmi_is_high)
                    bmiMetaDataCautionMsg = cautionMsg.getResources().getString(R.string.caution_bmi_is_high);
                    // read context.getResources().getString(R.string.caution_bmi_is_high)
                    bmiMetaDataCautionMsgForHealthConciergeDisabled = cautionMsgForHealthConciergeDisabled.getResources().getString(R.string.caution_bmi_is_high);
                }
                else {
                    // read context.getResources().getString(R.string.caution_bmi_is_low)
                    bmiMetaDataCautionMsg = cautionMsg.getResources().getString(R.string.caution_bmi_is_low);
                    // read context.getResources().getString(R.string.caution_bmi_is_low)
                    bmiMetaDataCautionMsgForHealthConciergeDisabled = cautionMsgForHealthConciergeDisabled.getResources().getString(R.string.caution_bmi_is_low);
                }

                // read context.getResources().getString(R.string.heigt_details, bmiMetaData.getHeight())
                bmiMetaDataHeightMsg = height.getResources().getString(R.string.heigt_details, bmiMetaDataHeight);

                // read context.getResources().getString(R.string.ideal_weight, bmiMetaData.getIdealWeight())
                bmiMetaDataIdealWeightMsg = idealWeight.getResources().getString(R.string.ideal_weight, bmiMetaDataIdealWeight);
        }
        // isUnderBMI() is only needed when isOverBMI() is false (flag 0x4)
        if ((dirtyFlags & 0x4L) != 0) {

                if (bmiMetaData != null) {
                    // read bmiMetaData.isUnderBMI()
                    bmiMetaDataIsUnderBMI = bmiMetaData.isUnderBMI();
                }
        }
        // The ideal weight shows when BMI is over or under. For example, over true gives VISIBLE
        // without reading isUnderBMI; over false with under true gives VISIBLE; both false gives
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read bmiMetaData.isOverBMI() ? true : bmiMetaData.isUnderBMI()
                bmiMetaDataShowIdealWeight = bmiMetaDataIsOverBMI ? true : bmiMetaDataIsUnderBMI;
            // Bits 0x40 and 0x80 record the ideal-weight branch for this pass only.
            if((dirtyFlags & 0x3L) != 0) {
                if(bmiMetaDataShowIdealWeight) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (bmiMetaData.isOverBMI() ? true : bmiMetaData.isUnderBMI()) ? View.VISIBLE : View.GONE
                bmiMetaDataIdealWeightVisibility = bmiMetaDataShowIdealWeight ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All view writes happen together after every value is computed, and only when bit 0x1 or
        // 0x2 was set, so a pass with neither bit changes no view.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText is used instead of TextView.setText so an unchanged
            // string is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cautionMsg, bmiMetaDataCautionMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cautionMsgForHealthConciergeDisabled, bmiMetaDataCautionMsgForHealthConciergeDisabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decreaseAmount, bmiMetaDataReduceWeightMsg);
            this.decreaseAmount.setVisibility(bmiMetaDataDecreaseAmountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.height, bmiMetaDataHeightMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idealWeight, bmiMetaDataIdealWeightMsg);
            // The ideal weight value and its unit share one visibility so they always show or hide
            // together.
            this.idealWeight.setVisibility(bmiMetaDataIdealWeightVisibility);
            this.idealWeightUnit.setVisibility(bmiMetaDataIdealWeightVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.increaseAmount, bmiMetaDataIncreaseWeightMsg);
            // updatedAt is shown exactly as the metadata returns it, with no formatting; null
            // metadata leaves the field empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastBMIDate, bmiMetaDataUpdatedAt);
            this.normalWeightMsg.setVisibility(bmiMetaDataNormalWeightMsgVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weight, bmiMetaDataWeightMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
