/*
 * Concrete food log binding that resolves every view of fragment_food_log in one pass and keeps
 * five text views in step with a BmiSummary.BmiMetadata value. Setting the metadata, through
 * setBmiMetaData or through setVariable with id 2, raises a bit in mDirtyFlags and requests a
 * rebind. The base class later calls executeBindings, which takes and clears the flags under a
 * lock, formats calorie, weight and BMI strings from the metadata and writes them to the views.
 * Bit 0x1 stands for the metadata and bit 0x2 for a full invalidation, and either bit causes all
 * five texts to be rewritten.
 */
package com.lantedor.bookdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantedor.bookdoc.R;

public class FragmentFoodLogBindingImpl extends FragmentFoodLogBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array. Slot
        // 0 is the root, and slots 1 to 5 are absent because those five bound text views carry
        // tags that mapBindings uses instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.caloriesProgressBarBackground, 6);
        sViewsWithIds.put(R.id.caloriesProgressBarGuide, 7);
        sViewsWithIds.put(R.id.caloriesProgressBar, 8);
        sViewsWithIds.put(R.id.todayTarget, 9);
        sViewsWithIds.put(R.id.loading_calories_progress_background, 10);
        sViewsWithIds.put(R.id.no_calories_target_set_background, 11);
        sViewsWithIds.put(R.id.noTargetSetByOutNutritionist, 12);
        sViewsWithIds.put(R.id.highCaloriesImageView, 13);
        sViewsWithIds.put(R.id.ofLabel, 14);
        sViewsWithIds.put(R.id.kcal, 15);
        sViewsWithIds.put(R.id.yourCaloriesAreHighMsg, 16);
        sViewsWithIds.put(R.id.calories_progress_bar_loading_icon, 17);
        sViewsWithIds.put(R.id.calories_progressbar_loading_text, 18);
        sViewsWithIds.put(R.id.weightIcon, 19);
        sViewsWithIds.put(R.id.weightRequiredMsg, 20);
        sViewsWithIds.put(R.id.weightInfoIcon, 21);
        sViewsWithIds.put(R.id.weightTitle, 22);
        sViewsWithIds.put(R.id.currentLabel, 23);
        sViewsWithIds.put(R.id.weightUnit, 24);
        sViewsWithIds.put(R.id.idealLabel, 25);
        sViewsWithIds.put(R.id.idealWeightUnit, 26);
        sViewsWithIds.put(R.id.weight_loading, 27);
        sViewsWithIds.put(R.id.weightSeparator, 28);
        sViewsWithIds.put(R.id.bmiIcon, 29);
        sViewsWithIds.put(R.id.bmiRequiredMsg, 30);
        sViewsWithIds.put(R.id.bmiInfoIcon, 31);
        sViewsWithIds.put(R.id.bmiUnit, 32);
        sViewsWithIds.put(R.id.bmiState, 33);
        sViewsWithIds.put(R.id.bmi_loading, 34);
        sViewsWithIds.put(R.id.bmiMetaDataGroup, 35);
        sViewsWithIds.put(R.id.loadingGroup, 36);
        sViewsWithIds.put(R.id.noBmiGroup, 37);
        sViewsWithIds.put(R.id.bmiSeparator, 38);
        sViewsWithIds.put(R.id.chatWithNutritionistText, 39);
        sViewsWithIds.put(R.id.weightWatcherBtn, 40);
        sViewsWithIds.put(R.id.barrierHealthCoach, 41);
        sViewsWithIds.put(R.id.health_concierge_group, 42);
        sViewsWithIds.put(R.id.breakfast, 43);
        sViewsWithIds.put(R.id.lunch, 44);
        sViewsWithIds.put(R.id.dinner, 45);
        sViewsWithIds.put(R.id.other, 46);
        sViewsWithIds.put(R.id.noMealsIcon, 47);
        sViewsWithIds.put(R.id.noMealsHead, 48);
        sViewsWithIds.put(R.id.noMealsMsg, 49);
        sViewsWithIds.put(R.id.mealsList, 50);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings fills an array of 51 slots, indices 0 through 50. The root goes at 0, the five
     * bound text views at 1 to 5, and the id-mapped views at the indices listed in sViewsWithIds.
     */
    public FragmentFoodLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentFoodLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then casts each slot to its view type in field order.
        // For example, slot 41 becomes barrierHealthCoach and slot 2 becomes caloriesTarget. A
        // slot index and its cast must agree with the id map, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[41]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[43]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (android.widget.TextView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Button) bindings[40]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that located the five bound text views, since the fields now hold those
        // views directly.
        this.caloriesTarget.setTag(null);
        this.currentBmi.setTag(null);
        this.currentWeight.setTag(null);
        this.idealWeight.setTag(null);
        this.inTakeCalories.setTag(null);
        // Slot 0 is the layout root, which must be a CoordinatorLayout for this cast to succeed.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups on the same root can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the five texts get
        // values even before any metadata is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. The value 0x2 alone is enough,
                // because executeBindings treats any bit in 0x3 as a reason to refresh every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. Any nonzero bit, including the
        // initial all-ones value, means a rebind is pending.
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
        // Only variable id 2 is handled here. Any other id leaves state untouched and returns
        // false, so the caller can tell the variable was not accepted.
        if (2 == variableId) {
            setBmiMetaData((com.lantedor.newArch.models.BmiSummary.BmiMetadata) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBmiMetaData(@Nullable com.lantedor.newArch.models.BmiSummary.BmiMetadata BmiMetaData) {
        // The field is written before the dirty bit is raised, and executeBindings reads the field
        // only after taking the bits.
        this.mBmiMetaData = BmiMetaData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 2 changed, then asks the base class to schedule
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields there are no field listeners, so nothing is ever
        // reported from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step. A setter that runs during this
            // pass therefore raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variable once, so all five texts come from the same metadata object even if it
        // is replaced mid-pass.
        com.lantedor.newArch.models.BmiSummary.BmiMetadata bmiMetaData = mBmiMetaData;
        java.lang.String bmiMetaDataTargetCalcaloriesTargetAndroidStringIntakeCaloriesJavaLangObjectIntegerValueOfBmiMetaDataTargetCalories = null;
        java.lang.String bmiMetaDataWeightCurrentWeightAndroidStringIdealWeightJavaLangObjectDoubleValueOfBmiMetaDataWeight = null;
        int bmiMetaDataTargetCalories = 0;
        java.lang.String bmiMetaDataTotalCaloriesInTakeCaloriesAndroidStringIntakeCaloriesJavaLangObjectBmiMetaDataTotalCalories = null;
        java.lang.String bmiMetaDataBmiCurrentBmiAndroidStringIdealWeightJavaLangObjectDoubleValueOfBmiMetaDataBmi = null;
        double bmiMetaDataBmi = 0;
        double bmiMetaDataWeight = 0;
        java.lang.String bmiMetaDataIdealWeightIdealWeightAndroidStringIdealWeightJavaLangObjectDoubleValueOfBmiMetaDataIdealWeight = null;
        java.lang.Integer bmiMetaDataTotalCalories = null;
        double bmiMetaDataIdealWeight = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null metadata the locals keep their defaults, so the formats are filled
                // with 0, 0.0 and a null totalCalories.
                if (bmiMetaData != null) {
                    // read bmiMetaData.targetCalories
                    bmiMetaDataTargetCalories = bmiMetaData.getTargetCalories();
                    // read bmiMetaData.weight
                    bmiMetaDataWeight = bmiMetaData.getWeight();
                    // read bmiMetaData.bmi
                    bmiMetaDataBmi = bmiMetaData.getBmi();
                    // read bmiMetaData.totalCalories
                    bmiMetaDataTotalCalories = bmiMetaData.getTotalCalories();
                    // read bmiMetaData.idealWeight
                    bmiMetaDataIdealWeight = bmiMetaData.getIdealWeight();
                }

                // Example: targetCalories 1800 is boxed to Integer 1800 and passed to
                // R.string.intake_calories. The same resource formats totalCalories, which is
                // already an Integer, while weight, BMI and ideal weight are each boxed to Double
                // and formatted through R.string.ideal_weight.
                bmiMetaDataTargetCalcaloriesTargetAndroidStringIntakeCaloriesJavaLangObjectIntegerValueOfBmiMetaDataTargetCalories = this.caloriesTarget.getResources().getString(R.string.intake_calories, java.lang.Integer.valueOf(bmiMetaDataTargetCalories));
                bmiMetaDataWeightCurrentWeightAndroidStringIdealWeightJavaLangObjectDoubleValueOfBmiMetaDataWeight = this.currentWeight.getResources().getString(R.string.ideal_weight, java.lang.Double.valueOf(bmiMetaDataWeight));
                bmiMetaDataBmiCurrentBmiAndroidStringIdealWeightJavaLangObjectDoubleValueOfBmiMetaDataBmi = this.currentBmi.getResources().getString(R.string.ideal_weight, java.lang.Double.valueOf(bmiMetaDataBmi));
                bmiMetaDataTotalCaloriesInTakeCaloriesAndroidStringIntakeCaloriesJavaLangObjectBmiMetaDataTotalCalories = this.inTakeCalories.getResources().getString(R.string.intake_calories, bmiMetaDataTotalCalories);
                bmiMetaDataIdealWeightIdealWeightAndroidStringIdealWeightJavaLangObjectDoubleValueOfBmiMetaDataIdealWeight = this.idealWeight.getResources().getString(R.string.ideal_weight, java.lang.Double.valueOf(bmiMetaDataIdealWeight));
        }
        // Uses the same mask as the computation above, so texts are written only in a pass that
        // recomputed them.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.caloriesTarget, bmiMetaDataTargetCalcaloriesTargetAndroidStringIntakeCaloriesJavaLangObjectIntegerValueOfBmiMetaDataTargetCalories);
            TextViewBindingAdapter.setText(this.currentBmi, bmiMetaDataBmiCurrentBmiAndroidStringIdealWeightJavaLangObjectDoubleValueOfBmiMetaDataBmi);
            TextViewBindingAdapter.setText(this.currentWeight, bmiMetaDataWeightCurrentWeightAndroidStringIdealWeightJavaLangObjectDoubleValueOfBmiMetaDataWeight);
            TextViewBindingAdapter.setText(this.idealWeight, bmiMetaDataIdealWeightIdealWeightAndroidStringIdealWeightJavaLangObjectDoubleValueOfBmiMetaDataIdealWeight);
            TextViewBindingAdapter.setText(this.inTakeCalories, bmiMetaDataTotalCaloriesInTakeCaloriesAndroidStringIntakeCaloriesJavaLangObjectBmiMetaDataTotalCalories);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bmiMetaData
        flag 1 (0x2L): null
    flag mapping end*/
}
