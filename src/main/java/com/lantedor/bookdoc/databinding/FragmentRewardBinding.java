/*
 * Binds the views of the fragment_reward layout to typed, non-null fields so callers can reach
 * each widget without their own findViewById calls. Both inflate overloads inflate
 * R.layout.fragment_reward and pass the resulting root to bind. bind looks up every required id
 * below that root and stops at the first absent one; otherwise it passes all found views to the
 * private constructor in one fixed order. An instance holds nothing but these final references, so
 * it stays tied to the view tree it was built from, and a newly inflated tree needs a new bind
 * call. The layout root must be a ConstraintLayout, because bind casts it twice.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.views.HalfCircleProgressNew;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements ViewBinding, whose only method here is getRoot. Every other member is a public final
 * view reference set once by the constructor and never reassigned, so each field keeps pointing at
 * the view found when bind ran, even if that view is later removed from the tree.
 */
public final class FragmentRewardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as rewardContainer, since bind
   * passes the cast root for both, so changes made through either reference affect one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.bmi_container. The layout ids mix snake_case and camelCase, so a field name
   * does not always match its id spelling, and renaming an id in the layout means changing the
   * matching R.id reference in bind too.
   */
  @NonNull
  public final ConstraintLayout bmiContainer;

  /**
   * A ConstraintLayout Group holds no children of its own. Setting its visibility applies to every
   * view it references, so one call on bmiContent or bmiEmptyContent switches a whole block of
   * views.
   */
  @NonNull
  public final Group bmiContent;

  @NonNull
  public final Group bmiEmptyContent;

  /**
   * Typed as plain View, so any widget class the layout uses under btnBmi fits without a cast
   * failure. Only View members such as click listeners and visibility are available on it without
   * a further cast.
   */
  @NonNull
  public final View btnBmi;

  @NonNull
  public final View btnBookdocNutritionist;

  @NonNull
  public final View btnChallenges;

  @NonNull
  public final ConstraintLayout btnChallengesLongContainer;

  @NonNull
  public final ImageView btnCyclingChallenges;

  @NonNull
  public final ImageView btnSwimmingChallenges;

  @NonNull
  public final View btnWeight;

  @NonNull
  public final View divConnectedTo;

  /**
   * Typed as ImageView, while fabFoodLog below is a FloatingActionButton. The element under
   * fab_add_meal must be an ImageView or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView fabAddMeal;

  /**
   * The layout element must be the Material Components FloatingActionButton named in the imports,
   * or a subclass of it, for the typed lookup in bind to succeed.
   */
  @NonNull
  public final FloatingActionButton fabFoodLog;

  @NonNull
  public final ImageView fabViewFoodLog;

  /**
   * groupFoodLogOptions and healthConciergeGroup are further Groups; visibility set on either is
   * applied to all views that Group references, not to a single widget.
   */
  @NonNull
  public final Group groupFoodLogOptions;

  @NonNull
  public final Group healthConciergeGroup;

  @NonNull
  public final ImageView ic7;

  @NonNull
  public final ImageView ic8;

  @NonNull
  public final ImageView ic9;

  @NonNull
  public final ImageView imgIndicatorTop;

  @NonNull
  public final ImageView imgInfoBookdoc;

  @NonNull
  public final ImageView imgRhb;

  /**
   * A custom view class from the app's common views package. The layout must declare this class or
   * a subclass under img_status_progress, because the typed lookup in bind casts to it.
   */
  @NonNull
  public final HalfCircleProgressNew imgStatusProgress;

  @NonNull
  public final ImageView ivBMI;

  @NonNull
  public final ImageView ivCalories;

  @NonNull
  public final ImageView ivChallengeTrophy;

  @NonNull
  public final ImageView ivChallengeTrophyLong;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivFootstep;

  @NonNull
  public final ImageView ivHealthCoach;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRefreshData;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final ImageView ivSyncWith;

  @NonNull
  public final ImageView ivWeight;

  @NonNull
  public final ConstraintLayout layoutCalories;

  @NonNull
  public final ConstraintLayout layoutDistance;

  /**
   * Typed as View rather than a layout class, so only View members are reachable through this
   * field; code that needs its children must cast it first.
   */
  @NonNull
  public final View layoutProgressStatus;

  @NonNull
  public final ConstraintLayout layoutSleep;

  @NonNull
  public final ConstraintLayout layoutSteps;

  @NonNull
  public final FrameLayout loadingIndicator2;

  @NonNull
  public final FrameLayout loadingView;

  /**
   * A Guideline only supplies a position for other views to constrain against and draws nothing.
   * Repositioning calls such as setGuidelinePercent or setGuidelineBegin shift every view
   * constrained to it.
   */
  @NonNull
  public final Guideline midWidth;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rewardContainer;

  /**
   * sleepContent and sleepEmptyContent are Groups like the bmi and weight pairs; each applies one
   * visibility value to all views it references.
   */
  @NonNull
  public final Group sleepContent;

  @NonNull
  public final Group sleepEmptyContent;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  /**
   * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar. A layout that uses the
   * platform class under this id would fail the cast in bind, because the two classes are
   * unrelated.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiCount;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvChallenges;

  @NonNull
  public final TextView tvChallengesLong;

  @NonNull
  public final TextView tvClaimMessage;

  @NonNull
  public final TextView tvClaimRewardTitle;

  @NonNull
  public final TextView tvClaimRewardWithinDays;

  @NonNull
  public final TextView tvConnectedAt;

  @NonNull
  public final TextView tvConnectedTo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFoodlog;

  @NonNull
  public final TextView tvHealthCoach;

  @NonNull
  public final TextView tvRefreshData;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvSyncWith;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final TextView tvUnit3;

  @NonNull
  public final TextView tvUnit4;

  @NonNull
  public final TextView tvUnit5;

  @NonNull
  public final TextView tvUnit7;

  @NonNull
  public final TextView tvUnitMinute;

  @NonNull
  public final TextView tvUnsync;

  @NonNull
  public final TextView tvViewFoodLog;

  @NonNull
  public final TextView tvViewRewards;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightCount;

  @NonNull
  public final TextView txtBronzeNumber;

  @NonNull
  public final TextView txtGoldNumber;

  @NonNull
  public final TextView txtSilverNumber;

  @NonNull
  public final TextView txtTimeCurrent;

  @NonNull
  public final TextView txtTimeCurrentBmi;

  @NonNull
  public final TextView txtTimeCurrentCalories;

  @NonNull
  public final TextView txtTimeCurrentDistance;

  @NonNull
  public final TextView txtTimeCurrentSleep;

  @NonNull
  public final TextView txtTimeCurrentWeight;

  @NonNull
  public final TextView txtTitleBronze;

  @NonNull
  public final TextView txtTitleGold;

  @NonNull
  public final TextView txtTitleSilver;

  @NonNull
  public final TextView txtTodayCalories;

  @NonNull
  public final TextView txtTodayDistance;

  @NonNull
  public final TextView txtTodaySleepHour;

  @NonNull
  public final TextView txtTodaySleepMinutes;

  @NonNull
  public final TextView txtTodayStep;

  /**
   * One of several plain View fields, along with vRefreshData, vRewards, vTopRewards and
   * viewSnackbar, that expose only View members. Their element class in the layout can change
   * without any change to this binding.
   */
  @NonNull
  public final View vBlackDimmed;

  @NonNull
  public final View vRefreshData;

  @NonNull
  public final View vRewards;

  @NonNull
  public final View vTopRewards;

  @NonNull
  public final View viewSnackbar;

  @NonNull
  public final ConstraintLayout weightContainer;

  @NonNull
  public final Group weightContent;

  @NonNull
  public final Group weightEmptyContent;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check. Most parameters share a type, mostly TextView, so a swapped argument in the
   * call at the end of bind would still compile and silently bind a field to the wrong view.
   * Parameter order here and argument order there must be kept in step.
   */
  private FragmentRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bmiContainer, @NonNull Group bmiContent,
      @NonNull Group bmiEmptyContent, @NonNull View btnBmi, @NonNull View btnBookdocNutritionist,
      @NonNull View btnChallenges, @NonNull ConstraintLayout btnChallengesLongContainer,
      @NonNull ImageView btnCyclingChallenges, @NonNull ImageView btnSwimmingChallenges,
      @NonNull View btnWeight, @NonNull View divConnectedTo, @NonNull ImageView fabAddMeal,
      @NonNull FloatingActionButton fabFoodLog, @NonNull ImageView fabViewFoodLog,
      @NonNull Group groupFoodLogOptions, @NonNull Group healthConciergeGroup,
      @NonNull ImageView ic7, @NonNull ImageView ic8, @NonNull ImageView ic9,
      @NonNull ImageView imgIndicatorTop, @NonNull ImageView imgInfoBookdoc,
      @NonNull ImageView imgRhb, @NonNull HalfCircleProgressNew imgStatusProgress,
      @NonNull ImageView ivBMI, @NonNull ImageView ivCalories, @NonNull ImageView ivChallengeTrophy,
      @NonNull ImageView ivChallengeTrophyLong, @NonNull ImageView ivDistance,
      @NonNull ImageView ivFootstep, @NonNull ImageView ivHealthCoach, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRefreshData, @NonNull ImageView ivSleep, @NonNull ImageView ivSyncWith,
      @NonNull ImageView ivWeight, @NonNull ConstraintLayout layoutCalories,
      @NonNull ConstraintLayout layoutDistance, @NonNull View layoutProgressStatus,
      @NonNull ConstraintLayout layoutSleep, @NonNull ConstraintLayout layoutSteps,
      @NonNull FrameLayout loadingIndicator2, @NonNull FrameLayout loadingView,
      @NonNull Guideline midWidth, @NonNull ProgressBar progressBar2,
      @NonNull ConstraintLayout rewardContainer, @NonNull Group sleepContent,
      @NonNull Group sleepEmptyContent, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull Toolbar toolbar, @NonNull Guideline topGuideline,
      @NonNull TextView tvBmi, @NonNull TextView tvBmiCount, @NonNull TextView tvCalories,
      @NonNull TextView tvChallenges, @NonNull TextView tvChallengesLong,
      @NonNull TextView tvClaimMessage, @NonNull TextView tvClaimRewardTitle,
      @NonNull TextView tvClaimRewardWithinDays, @NonNull TextView tvConnectedAt,
      @NonNull TextView tvConnectedTo, @NonNull TextView tvDate, @NonNull TextView tvDistance,
      @NonNull TextView tvFoodlog, @NonNull TextView tvHealthCoach, @NonNull TextView tvRefreshData,
      @NonNull TextView tvSleep, @NonNull TextView tvSteps, @NonNull TextView tvSyncWith,
      @NonNull TextView tvUnit, @NonNull TextView tvUnit2, @NonNull TextView tvUnit3,
      @NonNull TextView tvUnit4, @NonNull TextView tvUnit5, @NonNull TextView tvUnit7,
      @NonNull TextView tvUnitMinute, @NonNull TextView tvUnsync, @NonNull TextView tvViewFoodLog,
      @NonNull TextView tvViewRewards, @NonNull TextView tvWeight, @NonNull TextView tvWeightCount,
      @NonNull TextView txtBronzeNumber, @NonNull TextView txtGoldNumber,
      @NonNull TextView txtSilverNumber, @NonNull TextView txtTimeCurrent,
      @NonNull TextView txtTimeCurrentBmi, @NonNull TextView txtTimeCurrentCalories,
      @NonNull TextView txtTimeCurrentDistance, @NonNull TextView txtTimeCurrentSleep,
      @NonNull TextView txtTimeCurrentWeight, @NonNull TextView txtTitleBronze,
      @NonNull TextView txtTitleGold, @NonNull TextView txtTitleSilver,
      @NonNull TextView txtTodayCalories, @NonNull TextView txtTodayDistance,
      @NonNull TextView txtTodaySleepHour, @NonNull TextView txtTodaySleepMinutes,
      @NonNull TextView txtTodayStep, @NonNull View vBlackDimmed, @NonNull View vRefreshData,
      @NonNull View vRewards, @NonNull View vTopRewards, @NonNull View viewSnackbar,
      @NonNull ConstraintLayout weightContainer, @NonNull Group weightContent,
      @NonNull Group weightEmptyContent) {
    // Plain assignments with no checks. The @NonNull annotations guide callers and lint tools and
    // do not reject null at runtime; the non-null guarantee comes from the checks in bind.
    this.rootView = rootView;
    this.bmiContainer = bmiContainer;
    this.bmiContent = bmiContent;
    this.bmiEmptyContent = bmiEmptyContent;
    this.btnBmi = btnBmi;
    this.btnBookdocNutritionist = btnBookdocNutritionist;
    this.btnChallenges = btnChallenges;
    this.btnChallengesLongContainer = btnChallengesLongContainer;
    this.btnCyclingChallenges = btnCyclingChallenges;
    this.btnSwimmingChallenges = btnSwimmingChallenges;
    this.btnWeight = btnWeight;
    this.divConnectedTo = divConnectedTo;
    this.fabAddMeal = fabAddMeal;
    this.fabFoodLog = fabFoodLog;
    this.fabViewFoodLog = fabViewFoodLog;
    this.groupFoodLogOptions = groupFoodLogOptions;
    this.healthConciergeGroup = healthConciergeGroup;
    this.ic7 = ic7;
    this.ic8 = ic8;
    this.ic9 = ic9;
    this.imgIndicatorTop = imgIndicatorTop;
    this.imgInfoBookdoc = imgInfoBookdoc;
    this.imgRhb = imgRhb;
    this.imgStatusProgress = imgStatusProgress;
    this.ivBMI = ivBMI;
    this.ivCalories = ivCalories;
    this.ivChallengeTrophy = ivChallengeTrophy;
    this.ivChallengeTrophyLong = ivChallengeTrophyLong;
    this.ivDistance = ivDistance;
    this.ivFootstep = ivFootstep;
    this.ivHealthCoach = ivHealthCoach;
    this.ivIcon = ivIcon;
    this.ivRefreshData = ivRefreshData;
    this.ivSleep = ivSleep;
    this.ivSyncWith = ivSyncWith;
    this.ivWeight = ivWeight;
    this.layoutCalories = layoutCalories;
    this.layoutDistance = layoutDistance;
    this.layoutProgressStatus = layoutProgressStatus;
    this.layoutSleep = layoutSleep;
    this.layoutSteps = layoutSteps;
    this.loadingIndicator2 = loadingIndicator2;
    this.loadingView = loadingView;
    this.midWidth = midWidth;
    this.progressBar2 = progressBar2;
    this.rewardContainer = rewardContainer;
    this.sleepContent = sleepContent;
    this.sleepEmptyContent = sleepEmptyContent;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.toolbar = toolbar;
    this.topGuideline = topGuideline;
    this.tvBmi = tvBmi;
    this.tvBmiCount = tvBmiCount;
    this.tvCalories = tvCalories;
    this.tvChallenges = tvChallenges;
    this.tvChallengesLong = tvChallengesLong;
    this.tvClaimMessage = tvClaimMessage;
    this.tvClaimRewardTitle = tvClaimRewardTitle;
    this.tvClaimRewardWithinDays = tvClaimRewardWithinDays;
    this.tvConnectedAt = tvConnectedAt;
    this.tvConnectedTo = tvConnectedTo;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvFoodlog = tvFoodlog;
    this.tvHealthCoach = tvHealthCoach;
    this.tvRefreshData = tvRefreshData;
    this.tvSleep = tvSleep;
    this.tvSteps = tvSteps;
    this.tvSyncWith = tvSyncWith;
    this.tvUnit = tvUnit;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
    this.tvUnit4 = tvUnit4;
    this.tvUnit5 = tvUnit5;
    this.tvUnit7 = tvUnit7;
    this.tvUnitMinute = tvUnitMinute;
    this.tvUnsync = tvUnsync;
    this.tvViewFoodLog = tvViewFoodLog;
    this.tvViewRewards = tvViewRewards;
    this.tvWeight = tvWeight;
    this.tvWeightCount = tvWeightCount;
    this.txtBronzeNumber = txtBronzeNumber;
    this.txtGoldNumber = txtGoldNumber;
    this.txtSilverNumber = txtSilverNumber;
    this.txtTimeCurrent = txtTimeCurrent;
    this.txtTimeCurrentBmi = txtTimeCurrentBmi;
    this.txtTimeCurrentCalories = txtTimeCurrentCalories;
    this.txtTimeCurrentDistance = txtTimeCurrentDistance;
    this.txtTimeCurrentSleep = txtTimeCurrentSleep;
    this.txtTimeCurrentWeight = txtTimeCurrentWeight;
    this.txtTitleBronze = txtTitleBronze;
    this.txtTitleGold = txtTitleGold;
    this.txtTitleSilver = txtTitleSilver;
    this.txtTodayCalories = txtTodayCalories;
    this.txtTodayDistance = txtTodayDistance;
    this.txtTodaySleepHour = txtTodaySleepHour;
    this.txtTodaySleepMinutes = txtTodaySleepMinutes;
    this.txtTodayStep = txtTodayStep;
    this.vBlackDimmed = vBlackDimmed;
    this.vRefreshData = vRefreshData;
    this.vRewards = vRewards;
    this.vTopRewards = vTopRewards;
    this.viewSnackbar = viewSnackbar;
    this.weightContainer = weightContainer;
    this.weightContent = weightContent;
    // Adding a view to the binding takes a new field, a constructor parameter, an assignment here,
    // a lookup with its null check in bind, and an argument placed at the matching position in
    // bind's constructor call.
    this.weightEmptyContent = weightEmptyContent;
  }

  /**
   * Returns the root passed to the constructor. The return type narrows View to ConstraintLayout,
   * which Java permits as a covariant override of the ViewBinding method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the tree is inflated detached. Because the inflater gets no parent,
   * the root's layout width and height attributes are not turned into LayoutParams until some
   * container adds the view.
   */
  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false with a null parent keeps the three-argument path away from parent.addView,
    // which would fail on a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so that the root gets LayoutParams suited to that container type, but
   * never lets the inflater attach it. Attaching is done separately, after inflation.
   */
  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, rather than attachToParent, matters because LayoutInflater.inflate
    // returns the parent itself when it attaches. bind needs the layout's own root; otherwise it
    // would search the parent and try to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. With false, parent may be null and serves only to build layout parameters.
    if (attachToParent) {
      // Appends the root after the parent's existing children, keeping the LayoutParams built
      // during inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails, the root has already been added to
    // parent and stays there while the exception propagates.
    return bind(root);
  }

  /**
   * Can also be called directly on a view already inflated from R.layout.fragment_reward. The view
   * passed in must be that layout's root, must be a ConstraintLayout, and must contain every id
   * listed below; otherwise the call throws.
   */
  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which the thrown error then names.
    int id;
    // The checks run in field order and stop at the first failure, so when several ids are
    // missing, only the earliest in this sequence is reported. Fixing it may then reveal the next
    // one.
    missingId: {
      // Example: if the layout lacks bmi_container, the first check breaks out at once, no other
      // lookup runs, and the thrown message ends with that id's full resource name in the
      // package:id/bmi_container form that Resources.getResourceName returns.
      id = R.id.bmi_container;
      // findChildViewById searches below the root for the id and returns the match typed as the
      // declared local. The cast is unchecked inside the call, so a view of the wrong class shows
      // up as a ClassCastException at this assignment rather than as the missing-view error below.
      ConstraintLayout bmiContainer = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view below the root carries this id; only nulls lead to the
      // missing-view exception, while a wrong view class fails earlier at the assignment.
      if (bmiContainer == null) {
        break missingId;
      }

      id = R.id.bmiContent;
      Group bmiContent = ViewBindings.findChildViewById(rootView, id);
      if (bmiContent == null) {
        break missingId;
      }

      id = R.id.bmiEmptyContent;
      Group bmiEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (bmiEmptyContent == null) {
        break missingId;
      }

      id = R.id.btnBmi;
      View btnBmi = ViewBindings.findChildViewById(rootView, id);
      if (btnBmi == null) {
        break missingId;
      }

      id = R.id.btn_bookdoc_nutritionist;
      View btnBookdocNutritionist = ViewBindings.findChildViewById(rootView, id);
      if (btnBookdocNutritionist == null) {
        break missingId;
      }

      id = R.id.btn_challenges;
      View btnChallenges = ViewBindings.findChildViewById(rootView, id);
      if (btnChallenges == null) {
        break missingId;
      }

      id = R.id.btn_challenges_long_container;
      ConstraintLayout btnChallengesLongContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnChallengesLongContainer == null) {
        break missingId;
      }

      id = R.id.btn_cycling_challenges;
      ImageView btnCyclingChallenges = ViewBindings.findChildViewById(rootView, id);
      if (btnCyclingChallenges == null) {
        break missingId;
      }

      id = R.id.btn_swimming_challenges;
      ImageView btnSwimmingChallenges = ViewBindings.findChildViewById(rootView, id);
      if (btnSwimmingChallenges == null) {
        break missingId;
      }

      id = R.id.btnWeight;
      View btnWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnWeight == null) {
        break missingId;
      }

      id = R.id.divConnectedTo;
      View divConnectedTo = ViewBindings.findChildViewById(rootView, id);
      if (divConnectedTo == null) {
        break missingId;
      }

      id = R.id.fab_add_meal;
      ImageView fabAddMeal = ViewBindings.findChildViewById(rootView, id);
      if (fabAddMeal == null) {
        break missingId;
      }

      id = R.id.fab_food_log;
      // The type argument of findChildViewById is inferred from the declared local type, so
      // changing a field's type means changing the matching local here as well, or the assignment
      // will not compile.
      FloatingActionButton fabFoodLog = ViewBindings.findChildViewById(rootView, id);
      if (fabFoodLog == null) {
        break missingId;
      }

      id = R.id.fab_view_food_log;
      ImageView fabViewFoodLog = ViewBindings.findChildViewById(rootView, id);
      if (fabViewFoodLog == null) {
        break missingId;
      }

      id = R.id.group_food_log_options;
      Group groupFoodLogOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupFoodLogOptions == null) {
        break missingId;
      }

      id = R.id.health_concierge_group;
      Group healthConciergeGroup = ViewBindings.findChildViewById(rootView, id);
      if (healthConciergeGroup == null) {
        break missingId;
      }

      id = R.id.ic7;
      ImageView ic7 = ViewBindings.findChildViewById(rootView, id);
      if (ic7 == null) {
        break missingId;
      }

      id = R.id.ic8;
      ImageView ic8 = ViewBindings.findChildViewById(rootView, id);
      if (ic8 == null) {
        break missingId;
      }

      id = R.id.ic9;
      ImageView ic9 = ViewBindings.findChildViewById(rootView, id);
      if (ic9 == null) {
        break missingId;
      }

      id = R.id.img_indicator_top;
      ImageView imgIndicatorTop = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicatorTop == null) {
        break missingId;
      }

      id = R.id.img_info_bookdoc;
      ImageView imgInfoBookdoc = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoBookdoc == null) {
        break missingId;
      }

      id = R.id.img_rhb;
      ImageView imgRhb = ViewBindings.findChildViewById(rootView, id);
      if (imgRhb == null) {
        break missingId;
      }

      id = R.id.img_status_progress;
      // Lookup for the app's own HalfCircleProgressNew class; like every typed lookup, it succeeds
      // only if the layout element is that class or a subclass.
      HalfCircleProgressNew imgStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusProgress == null) {
        break missingId;
      }

      id = R.id.ivBMI;
      ImageView ivBMI = ViewBindings.findChildViewById(rootView, id);
      if (ivBMI == null) {
        break missingId;
      }

      id = R.id.ivCalories;
      ImageView ivCalories = ViewBindings.findChildViewById(rootView, id);
      if (ivCalories == null) {
        break missingId;
      }

      id = R.id.ivChallengeTrophy;
      ImageView ivChallengeTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeTrophy == null) {
        break missingId;
      }

      id = R.id.ivChallengeTrophyLong;
      ImageView ivChallengeTrophyLong = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeTrophyLong == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivFootstep;
      ImageView ivFootstep = ViewBindings.findChildViewById(rootView, id);
      if (ivFootstep == null) {
        break missingId;
      }

      id = R.id.ivHealthCoach;
      ImageView ivHealthCoach = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthCoach == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRefreshData;
      ImageView ivRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshData == null) {
        break missingId;
      }

      id = R.id.ivSleep;
      ImageView ivSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivSleep == null) {
        break missingId;
      }

      id = R.id.ivSyncWith;
      ImageView ivSyncWith = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncWith == null) {
        break missingId;
      }

      id = R.id.ivWeight;
      ImageView ivWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeight == null) {
        break missingId;
      }

      id = R.id.layout_calories;
      ConstraintLayout layoutCalories = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalories == null) {
        break missingId;
      }

      id = R.id.layout_distance;
      ConstraintLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layout_progress_status;
      View layoutProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressStatus == null) {
        break missingId;
      }

      id = R.id.layout_sleep;
      ConstraintLayout layoutSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleep == null) {
        break missingId;
      }

      id = R.id.layout_steps;
      ConstraintLayout layoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSteps == null) {
        break missingId;
      }

      id = R.id.loading_indicator_2;
      FrameLayout loadingIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator2 == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.midWidth;
      // Guidelines are found like any other child, since Guideline is a View placed inside the
      // ConstraintLayout. A missing Guideline id fails the same way as a missing widget.
      Guideline midWidth = ViewBindings.findChildViewById(rootView, id);
      if (midWidth == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // The root itself rather than a child: it is not searched for, not null-checked and never
      // breaks out of the block, and the cast throws ClassCastException if the layout root is some
      // other ViewGroup. Its position among the lookups does not change which missing id is
      // reported.
      ConstraintLayout rewardContainer = (ConstraintLayout) rootView;

      id = R.id.sleepContent;
      Group sleepContent = ViewBindings.findChildViewById(rootView, id);
      if (sleepContent == null) {
        break missingId;
      }

      id = R.id.sleepEmptyContent;
      Group sleepEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (sleepEmptyContent == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvBmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_count;
      TextView tvBmiCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiCount == null) {
        break missingId;
      }

      id = R.id.tvCalories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvChallenges;
      TextView tvChallenges = ViewBindings.findChildViewById(rootView, id);
      if (tvChallenges == null) {
        break missingId;
      }

      id = R.id.tvChallengesLong;
      TextView tvChallengesLong = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengesLong == null) {
        break missingId;
      }

      id = R.id.tvClaimMessage;
      TextView tvClaimMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimMessage == null) {
        break missingId;
      }

      id = R.id.tvClaimRewardTitle;
      TextView tvClaimRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimRewardTitle == null) {
        break missingId;
      }

      id = R.id.tvClaimRewardWithinDays;
      TextView tvClaimRewardWithinDays = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimRewardWithinDays == null) {
        break missingId;
      }

      id = R.id.tvConnectedAt;
      TextView tvConnectedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedAt == null) {
        break missingId;
      }

      id = R.id.tvConnectedTo;
      TextView tvConnectedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedTo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFoodlog;
      TextView tvFoodlog = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodlog == null) {
        break missingId;
      }

      id = R.id.tvHealthCoach;
      TextView tvHealthCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCoach == null) {
        break missingId;
      }

      id = R.id.tvRefreshData;
      TextView tvRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshData == null) {
        break missingId;
      }

      id = R.id.tvSleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tvSteps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tvSyncWith;
      TextView tvSyncWith = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncWith == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUnit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      id = R.id.tvUnit3;
      TextView tvUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit3 == null) {
        break missingId;
      }

      id = R.id.tvUnit4;
      TextView tvUnit4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit4 == null) {
        break missingId;
      }

      id = R.id.tvUnit5;
      TextView tvUnit5 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit5 == null) {
        break missingId;
      }

      id = R.id.tvUnit7;
      TextView tvUnit7 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit7 == null) {
        break missingId;
      }

      id = R.id.tvUnitMinute;
      TextView tvUnitMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitMinute == null) {
        break missingId;
      }

      id = R.id.tvUnsync;
      TextView tvUnsync = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsync == null) {
        break missingId;
      }

      id = R.id.tvViewFoodLog;
      TextView tvViewFoodLog = ViewBindings.findChildViewById(rootView, id);
      if (tvViewFoodLog == null) {
        break missingId;
      }

      id = R.id.tvViewRewards;
      TextView tvViewRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRewards == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_count;
      TextView tvWeightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightCount == null) {
        break missingId;
      }

      id = R.id.txt_bronze_number;
      TextView txtBronzeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtBronzeNumber == null) {
        break missingId;
      }

      id = R.id.txt_gold_number;
      TextView txtGoldNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldNumber == null) {
        break missingId;
      }

      id = R.id.txt_silver_number;
      TextView txtSilverNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSilverNumber == null) {
        break missingId;
      }

      id = R.id.txt_time_current;
      TextView txtTimeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeCurrent == null) {
        break missingId;
      }

      id = R.id.txt_time_current_bmi;
      TextView txtTimeCurrentBmi = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeCurrentBmi == null) {
        break missingId;
      }

      id = R.id.txt_time_current_calories;
      TextView txtTimeCurrentCalories = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeCurrentCalories == null) {
        break missingId;
      }

      id = R.id.txt_time_current_distance;
      TextView txtTimeCurrentDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeCurrentDistance == null) {
        break missingId;
      }

      id = R.id.txt_time_current_sleep;
      TextView txtTimeCurrentSleep = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeCurrentSleep == null) {
        break missingId;
      }

      id = R.id.txt_time_current_weight;
      TextView txtTimeCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeCurrentWeight == null) {
        break missingId;
      }

      id = R.id.txt_title_bronze;
      TextView txtTitleBronze = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBronze == null) {
        break missingId;
      }

      id = R.id.txt_title_gold;
      TextView txtTitleGold = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleGold == null) {
        break missingId;
      }

      id = R.id.txt_title_silver;
      TextView txtTitleSilver = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSilver == null) {
        break missingId;
      }

      id = R.id.txt_today_calories;
      TextView txtTodayCalories = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayCalories == null) {
        break missingId;
      }

      id = R.id.txt_today_distance;
      TextView txtTodayDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayDistance == null) {
        break missingId;
      }

      id = R.id.txt_today_sleep_hour;
      TextView txtTodaySleepHour = ViewBindings.findChildViewById(rootView, id);
      if (txtTodaySleepHour == null) {
        break missingId;
      }

      id = R.id.txt_today_sleep_minutes;
      TextView txtTodaySleepMinutes = ViewBindings.findChildViewById(rootView, id);
      if (txtTodaySleepMinutes == null) {
        break missingId;
      }

      id = R.id.txt_today_step;
      TextView txtTodayStep = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayStep == null) {
        break missingId;
      }

      id = R.id.v_black_dimmed;
      View vBlackDimmed = ViewBindings.findChildViewById(rootView, id);
      if (vBlackDimmed == null) {
        break missingId;
      }

      id = R.id.vRefreshData;
      View vRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (vRefreshData == null) {
        break missingId;
      }

      id = R.id.vRewards;
      View vRewards = ViewBindings.findChildViewById(rootView, id);
      if (vRewards == null) {
        break missingId;
      }

      id = R.id.vTopRewards;
      View vTopRewards = ViewBindings.findChildViewById(rootView, id);
      if (vTopRewards == null) {
        break missingId;
      }

      id = R.id.viewSnackbar;
      View viewSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (viewSnackbar == null) {
        break missingId;
      }

      id = R.id.weight_container;
      ConstraintLayout weightContainer = ViewBindings.findChildViewById(rootView, id);
      if (weightContainer == null) {
        break missingId;
      }

      id = R.id.weightContent;
      Group weightContent = ViewBindings.findChildViewById(rootView, id);
      if (weightContent == null) {
        break missingId;
      }

      // Last required lookup. Once it passes, every local above is non-null, so the constructor
      // call below receives no null view.
      id = R.id.weightEmptyContent;
      Group weightEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (weightEmptyContent == null) {
        break missingId;
      }

      // Reached only when no break occurred. The root is cast again for the private rootView
      // field, so rootView and rewardContainer end up as the same object. The arguments follow the
      // constructor's parameter order exactly.
      return new FragmentRewardBinding((ConstraintLayout) rootView, bmiContainer, bmiContent,
          bmiEmptyContent, btnBmi, btnBookdocNutritionist, btnChallenges,
          btnChallengesLongContainer, btnCyclingChallenges, btnSwimmingChallenges, btnWeight,
          divConnectedTo, fabAddMeal, fabFoodLog, fabViewFoodLog, groupFoodLogOptions,
          healthConciergeGroup, ic7, ic8, ic9, imgIndicatorTop, imgInfoBookdoc, imgRhb,
          imgStatusProgress, ivBMI, ivCalories, ivChallengeTrophy, ivChallengeTrophyLong, ivDistance,
          ivFootstep, ivHealthCoach, ivIcon, ivRefreshData, ivSleep, ivSyncWith, ivWeight,
          layoutCalories, layoutDistance, layoutProgressStatus, layoutSleep, layoutSteps,
          loadingIndicator2, loadingView, midWidth, progressBar2, rewardContainer, sleepContent,
          sleepEmptyContent, textView17, textView18, textView19, toolbar, topGuideline, tvBmi,
          tvBmiCount, tvCalories, tvChallenges, tvChallengesLong, tvClaimMessage,
          tvClaimRewardTitle, tvClaimRewardWithinDays, tvConnectedAt, tvConnectedTo, tvDate,
          tvDistance, tvFoodlog, tvHealthCoach, tvRefreshData, tvSleep, tvSteps, tvSyncWith, tvUnit,
          tvUnit2, tvUnit3, tvUnit4, tvUnit5, tvUnit7, tvUnitMinute, tvUnsync, tvViewFoodLog,
          tvViewRewards, tvWeight, tvWeightCount, txtBronzeNumber, txtGoldNumber, txtSilverNumber,
          txtTimeCurrent, txtTimeCurrentBmi, txtTimeCurrentCalories, txtTimeCurrentDistance,
          txtTimeCurrentSleep, txtTimeCurrentWeight, txtTitleBronze, txtTitleGold, txtTitleSilver,
          txtTodayCalories, txtTodayDistance, txtTodaySleepHour, txtTodaySleepMinutes, txtTodayStep,
          vBlackDimmed, vRefreshData, vRewards, vTopRewards, viewSnackbar, weightContainer,
          weightContent, weightEmptyContent);
    }
    // Runs only after a break, with id holding the first absent view. getResourceName turns the
    // integer into a readable package-qualified name; every id passed here comes from this
    // package's R class.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so code that wants to catch a layout
    // mismatch must catch that type. For a layout missing tvDate, the message reads "Missing
    // required view with ID: " followed by the qualified name ending in id/tvDate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
