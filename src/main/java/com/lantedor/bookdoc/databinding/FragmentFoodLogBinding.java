/*
 * Declares typed handles for the food log layout's views and one bindable variable holding BMI
 * metadata, and leaves the text binding to a subclass that implements setBmiMetaData. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_food_log layout id. When no component is given, the default data binding component is
 * used. The protected constructor receives each view already resolved and only stores it, so every
 * public field refers to one view of the inflated tree and stays fixed for the binding's lifetime.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantedor.bookdoc.R;
import com.lantedor.newArch.models.BmiSummary;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Abstract, so the concrete subclass decides how a new mBmiMetaData value reaches the views.
 * Callers hold this type and reach views through its public final fields.
 */
public abstract class FragmentFoodLogBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierHealthCoach;

  @NonNull
  public final ImageView bmiIcon;

  @NonNull
  public final ImageView bmiInfoIcon;

  @NonNull
  public final TextView bmiLoading;

  @NonNull
  public final Group bmiMetaDataGroup;

  @NonNull
  public final TextView bmiRequiredMsg;

  @NonNull
  public final View bmiSeparator;

  @NonNull
  public final TextView bmiState;

  @NonNull
  public final TextView bmiUnit;

  @NonNull
  public final TextView breakfast;

  @NonNull
  public final CircularProgressBar caloriesProgressBar;

  @NonNull
  public final View caloriesProgressBarBackground;

  @NonNull
  public final Guideline caloriesProgressBarGuide;

  @NonNull
  public final ImageView caloriesProgressBarLoadingIcon;

  @NonNull
  public final TextView caloriesProgressbarLoadingText;

  @NonNull
  public final TextView caloriesTarget;

  @NonNull
  public final TextView chatWithNutritionistText;

  @NonNull
  public final TextView currentBmi;

  @NonNull
  public final TextView currentLabel;

  @NonNull
  public final TextView currentWeight;

  @NonNull
  public final TextView dinner;

  @NonNull
  public final Group healthConciergeGroup;

  @NonNull
  public final ImageView highCaloriesImageView;

  @NonNull
  public final TextView idealLabel;

  @NonNull
  public final TextView idealWeight;

  @NonNull
  public final TextView idealWeightUnit;

  @NonNull
  public final TextView inTakeCalories;

  @NonNull
  public final TextView kcal;

  @NonNull
  public final View loadingCaloriesProgressBackground;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final TextView lunch;

  @NonNull
  public final RecyclerView mealsList;

  @NonNull
  public final Group noBmiGroup;

  @NonNull
  public final View noCaloriesTargetSetBackground;

  @NonNull
  public final TextView noMealsHead;

  @NonNull
  public final ImageView noMealsIcon;

  @NonNull
  public final TextView noMealsMsg;

  @NonNull
  public final TextView noTargetSetByOutNutritionist;

  @NonNull
  public final TextView ofLabel;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView todayTarget;

  @NonNull
  public final ImageView weightIcon;

  @NonNull
  public final ImageView weightInfoIcon;

  @NonNull
  public final TextView weightLoading;

  @NonNull
  public final TextView weightRequiredMsg;

  @NonNull
  public final View weightSeparator;

  @NonNull
  public final TextView weightTitle;

  @NonNull
  public final TextView weightUnit;

  @NonNull
  public final Button weightWatcherBtn;

  @NonNull
  public final TextView yourCaloriesAreHighMsg;

  /**
   * Backing store for the bindable variable. The subclass setter writes it and getBmiMetaData
   * reads it, and it may be null when no metadata has been supplied.
   */
  @Bindable
  protected BmiSummary.BmiMetadata mBmiMetaData;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks for change
   * listeners. The other arguments come in the same order as the fields and are assigned one to
   * one without any lookup.
   */
  protected FragmentFoodLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierHealthCoach, ImageView bmiIcon, ImageView bmiInfoIcon, TextView bmiLoading,
      Group bmiMetaDataGroup, TextView bmiRequiredMsg, View bmiSeparator, TextView bmiState,
      TextView bmiUnit, TextView breakfast, CircularProgressBar caloriesProgressBar,
      View caloriesProgressBarBackground, Guideline caloriesProgressBarGuide,
      ImageView caloriesProgressBarLoadingIcon, TextView caloriesProgressbarLoadingText,
      TextView caloriesTarget, TextView chatWithNutritionistText, TextView currentBmi,
      TextView currentLabel, TextView currentWeight, TextView dinner, Group healthConciergeGroup,
      ImageView highCaloriesImageView, TextView idealLabel, TextView idealWeight,
      TextView idealWeightUnit, TextView inTakeCalories, TextView kcal,
      View loadingCaloriesProgressBackground, Group loadingGroup, TextView lunch,
      RecyclerView mealsList, Group noBmiGroup, View noCaloriesTargetSetBackground,
      TextView noMealsHead, ImageView noMealsIcon, TextView noMealsMsg,
      TextView noTargetSetByOutNutritionist, TextView ofLabel, TextView other, TextView todayTarget,
      ImageView weightIcon, ImageView weightInfoIcon, TextView weightLoading,
      TextView weightRequiredMsg, View weightSeparator, TextView weightTitle, TextView weightUnit,
      Button weightWatcherBtn, TextView yourCaloriesAreHighMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierHealthCoach = barrierHealthCoach;
    this.bmiIcon = bmiIcon;
    this.bmiInfoIcon = bmiInfoIcon;
    this.bmiLoading = bmiLoading;
    this.bmiMetaDataGroup = bmiMetaDataGroup;
    this.bmiRequiredMsg = bmiRequiredMsg;
    this.bmiSeparator = bmiSeparator;
    this.bmiState = bmiState;
    this.bmiUnit = bmiUnit;
    this.breakfast = breakfast;
    this.caloriesProgressBar = caloriesProgressBar;
    this.caloriesProgressBarBackground = caloriesProgressBarBackground;
    this.caloriesProgressBarGuide = caloriesProgressBarGuide;
    this.caloriesProgressBarLoadingIcon = caloriesProgressBarLoadingIcon;
    this.caloriesProgressbarLoadingText = caloriesProgressbarLoadingText;
    this.caloriesTarget = caloriesTarget;
    this.chatWithNutritionistText = chatWithNutritionistText;
    this.currentBmi = currentBmi;
    this.currentLabel = currentLabel;
    this.currentWeight = currentWeight;
    this.dinner = dinner;
    this.healthConciergeGroup = healthConciergeGroup;
    this.highCaloriesImageView = highCaloriesImageView;
    this.idealLabel = idealLabel;
    this.idealWeight = idealWeight;
    this.idealWeightUnit = idealWeightUnit;
    this.inTakeCalories = inTakeCalories;
    this.kcal = kcal;
    this.loadingCaloriesProgressBackground = loadingCaloriesProgressBackground;
    this.loadingGroup = loadingGroup;
    this.lunch = lunch;
    this.mealsList = mealsList;
    this.noBmiGroup = noBmiGroup;
    this.noCaloriesTargetSetBackground = noCaloriesTargetSetBackground;
    this.noMealsHead = noMealsHead;
    this.noMealsIcon = noMealsIcon;
    this.noMealsMsg = noMealsMsg;
    this.noTargetSetByOutNutritionist = noTargetSetByOutNutritionist;
    this.ofLabel = ofLabel;
    this.other = other;
    this.todayTarget = todayTarget;
    this.weightIcon = weightIcon;
    this.weightInfoIcon = weightInfoIcon;
    this.weightLoading = weightLoading;
    this.weightRequiredMsg = weightRequiredMsg;
    this.weightSeparator = weightSeparator;
    this.weightTitle = weightTitle;
    this.weightUnit = weightUnit;
    this.weightWatcherBtn = weightWatcherBtn;
    this.yourCaloriesAreHighMsg = yourCaloriesAreHighMsg;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, and null is accepted.
   */
  public abstract void setBmiMetaData(@Nullable BmiSummary.BmiMetadata bmiMetaData);

  @Nullable
  public BmiSummary.BmiMetadata getBmiMetaData() {
    // Returns whatever was last stored, even if the pending rebind has not yet applied it to the
    // views.
    return mBmiMetaData;
  }

  @NonNull
  public static FragmentFoodLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the framework's default component and inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFoodLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, passing the framework's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_food_log under root, attaches it only when attachToRoot is
    // true, and binds the result. The type argument makes the returned binding this class.
    return ViewDataBinding.<FragmentFoodLogBinding>inflateInternal(inflater, R.layout.fragment_food_log, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFoodLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<FragmentFoodLogBinding>inflateInternal(inflater, R.layout.fragment_food_log, null, false, component);
  }

  @NonNull
  public static FragmentFoodLogBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is checked against fragment_food_log and returns a ViewDataBinding; the cast
    // narrows that result to this type.
    return (FragmentFoodLogBinding)bind(component, view, R.layout.fragment_food_log);
  }
}
