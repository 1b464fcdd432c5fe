/*
 * Binds the views of the fragment_foodlog_home_tab layout to typed final fields, so callers read
 * fields instead of searching the tree by ID. Control runs from either inflate overload to bind
 * and then to the private constructor. inflate builds the view tree from the layout resource. bind
 * looks up each required child in a fixed order and throws on the first one it cannot find. The
 * constructor stores what was found. The upgrade section is held as its own nested
 * LayoutFoodLogUpgradeBinding instead of a bare view. A built instance keeps only these references
 * and never searches the tree again.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lantedor.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private. Every field is final and set exactly once there, so a binding always points at the
 * single hierarchy it was built from.
 */
public final class FragmentFoodlogHomeTabBinding implements ViewBinding {
  /**
   * Holds the view that bind received, already cast to CoordinatorLayout. It is private and
   * reached only through getRoot, unlike the child fields below.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnAddMealBreakfast;

  @NonNull
  public final Button btnAddMealDinner;

  @NonNull
  public final Button btnAddMealLunch;

  @NonNull
  public final Button btnAddMealSnack;

  @NonNull
  public final Button btnDateMoodBoard;

  @NonNull
  public final MaterialButton btnUpgrade;

  @NonNull
  public final ConstraintLayout clAddMealContainer;

  @NonNull
  public final ConstraintLayout clBreakfastHeader;

  @NonNull
  public final ConstraintLayout clDinnerHeader;

  @NonNull
  public final ConstraintLayout clLunchHeader;

  @NonNull
  public final ConstraintLayout clSnacksHeader;

  @NonNull
  public final ConstraintLayout clUpgradeReminder;

  @NonNull
  public final DotsIndicator dotsIndicatorBanners;

  @NonNull
  public final FloatingActionButton fabAddMeal;

  /**
   * A ConstraintLayout Group has no drawing of its own. Changing its visibility applies to the
   * views it references, so the free-user and premium-user calorie views can be switched as sets
   * through these two fields.
   */
  @NonNull
  public final Group groupCaloriesFreeUser;

  @NonNull
  public final Group groupCaloriesPremiumUser;

  @NonNull
  public final ImageView ivArrowBreakfast;

  @NonNull
  public final ImageView ivArrowDinner;

  @NonNull
  public final ImageView ivArrowLunch;

  @NonNull
  public final ImageView ivArrowSnacks;

  /**
   * Holds a nested binding object rather than a view. Its views are reached through this object's
   * own fields, and bind builds it from the subtree whose ID is layoutFoodLogUpgrade.
   */
  @NonNull
  public final LayoutFoodLogUpgradeBinding layoutFoodLogUpgrade;

  @NonNull
  public final CircularProgressIndicator progressBurned;

  @NonNull
  public final CircularProgressIndicator progressEaten;

  @NonNull
  public final RecyclerView rvBanners;

  @NonNull
  public final RecyclerView rvBreakfastContent;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvDinnerContent;

  @NonNull
  public final RecyclerView rvLunchContent;

  @NonNull
  public final RecyclerView rvSnacksContent;

  @NonNull
  public final RecyclerView rvWaterIntake;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvBreakfastCalories;

  @NonNull
  public final TextView tvBreakfastLogCount;

  @NonNull
  public final TextView tvCaloriesBurnedValue;

  @NonNull
  public final TextView tvCaloriesEatenValue;

  @NonNull
  public final TextView tvCaloriesGoalValue;

  @NonNull
  public final TextView tvCaloriesRemainingValue;

  @NonNull
  public final TextView tvDinnerCalories;

  @NonNull
  public final TextView tvDinnerLogCount;

  @NonNull
  public final TextView tvLunchCalories;

  @NonNull
  public final TextView tvLunchLogCount;

  @NonNull
  public final TextView tvSnacksCalories;

  @NonNull
  public final TextView tvSnacksLogCount;

  @NonNull
  public final TextView tvUpgradeReminder;

  @NonNull
  public final TextView tvWaterIntakeValue;

  /**
   * Typed only as View, so only the base View API is available here without a cast.
   */
  @NonNull
  public final View vBlackDimmed;

  /**
   * Each argument is stored as is. Many neighbouring parameters share a type, such as the five
   * Buttons or the many TextViews. If this order and the argument order in bind's return statement
   * fell out of step, the code would still compile but fields would point at the wrong views.
   */
  private FragmentFoodlogHomeTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnAddMealBreakfast,
      @NonNull Button btnAddMealDinner, @NonNull Button btnAddMealLunch,
      @NonNull Button btnAddMealSnack, @NonNull Button btnDateMoodBoard,
      @NonNull MaterialButton btnUpgrade, @NonNull ConstraintLayout clAddMealContainer,
      @NonNull ConstraintLayout clBreakfastHeader, @NonNull ConstraintLayout clDinnerHeader,
      @NonNull ConstraintLayout clLunchHeader, @NonNull ConstraintLayout clSnacksHeader,
      @NonNull ConstraintLayout clUpgradeReminder, @NonNull DotsIndicator dotsIndicatorBanners,
      @NonNull FloatingActionButton fabAddMeal, @NonNull Group groupCaloriesFreeUser,
      @NonNull Group groupCaloriesPremiumUser, @NonNull ImageView ivArrowBreakfast,
      @NonNull ImageView ivArrowDinner, @NonNull ImageView ivArrowLunch,
      @NonNull ImageView ivArrowSnacks, @NonNull LayoutFoodLogUpgradeBinding layoutFoodLogUpgrade,
      @NonNull CircularProgressIndicator progressBurned,
      @NonNull CircularProgressIndicator progressEaten, @NonNull RecyclerView rvBanners,
      @NonNull RecyclerView rvBreakfastContent, @NonNull RecyclerView rvDate,
      @NonNull RecyclerView rvDinnerContent, @NonNull RecyclerView rvLunchContent,
      @NonNull RecyclerView rvSnacksContent, @NonNull RecyclerView rvWaterIntake,
      @NonNull Toolbar toolbar, @NonNull TextView tvBannerTitle,
      @NonNull TextView tvBreakfastCalories, @NonNull TextView tvBreakfastLogCount,
      @NonNull TextView tvCaloriesBurnedValue, @NonNull TextView tvCaloriesEatenValue,
      @NonNull TextView tvCaloriesGoalValue, @NonNull TextView tvCaloriesRemainingValue,
      @NonNull TextView tvDinnerCalories, @NonNull TextView tvDinnerLogCount,
      @NonNull TextView tvLunchCalories, @NonNull TextView tvLunchLogCount,
      @NonNull TextView tvSnacksCalories, @NonNull TextView tvSnacksLogCount,
      @NonNull TextView tvUpgradeReminder, @NonNull TextView tvWaterIntakeValue,
      @NonNull View vBlackDimmed) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAddMealBreakfast = btnAddMealBreakfast;
    this.btnAddMealDinner = btnAddMealDinner;
    this.btnAddMealLunch = btnAddMealLunch;
    this.btnAddMealSnack = btnAddMealSnack;
    this.btnDateMoodBoard = btnDateMoodBoard;
    this.btnUpgrade = btnUpgrade;
    this.clAddMealContainer = clAddMealContainer;
    this.clBreakfastHeader = clBreakfastHeader;
    this.clDinnerHeader = clDinnerHeader;
    this.clLunchHeader = clLunchHeader;
    this.clSnacksHeader = clSnacksHeader;
    this.clUpgradeReminder = clUpgradeReminder;
    this.dotsIndicatorBanners = dotsIndicatorBanners;
    this.fabAddMeal = fabAddMeal;
    this.groupCaloriesFreeUser = groupCaloriesFreeUser;
    this.groupCaloriesPremiumUser = groupCaloriesPremiumUser;
    this.ivArrowBreakfast = ivArrowBreakfast;
    this.ivArrowDinner = ivArrowDinner;
    this.ivArrowLunch = ivArrowLunch;
    this.ivArrowSnacks = ivArrowSnacks;
    this.layoutFoodLogUpgrade = layoutFoodLogUpgrade;
    this.progressBurned = progressBurned;
    this.progressEaten = progressEaten;
    this.rvBanners = rvBanners;
    this.rvBreakfastContent = rvBreakfastContent;
    this.rvDate = rvDate;
    this.rvDinnerContent = rvDinnerContent;
    this.rvLunchContent = rvLunchContent;
    this.rvSnacksContent = rvSnacksContent;
    this.rvWaterIntake = rvWaterIntake;
    this.toolbar = toolbar;
    this.tvBannerTitle = tvBannerTitle;
    this.tvBreakfastCalories = tvBreakfastCalories;
    this.tvBreakfastLogCount = tvBreakfastLogCount;
    this.tvCaloriesBurnedValue = tvCaloriesBurnedValue;
    this.tvCaloriesEatenValue = tvCaloriesEatenValue;
    this.tvCaloriesGoalValue = tvCaloriesGoalValue;
    this.tvCaloriesRemainingValue = tvCaloriesRemainingValue;
    this.tvDinnerCalories = tvDinnerCalories;
    this.tvDinnerLogCount = tvDinnerLogCount;
    this.tvLunchCalories = tvLunchCalories;
    this.tvLunchLogCount = tvLunchLogCount;
    this.tvSnacksCalories = tvSnacksCalories;
    this.tvSnacksLogCount = tvSnacksLogCount;
    this.tvUpgradeReminder = tvUpgradeReminder;
    this.tvWaterIntakeValue = tvWaterIntakeValue;
    this.vBlackDimmed = vBlackDimmed;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodlogHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodlogHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot. With true, LayoutInflater would return the parent
    // instead of the inflated root, and bind would then search and cast the wrong view. Attaching
    // is done by hand just below instead.
    View root = inflater.inflate(R.layout.fragment_foodlog_home_tab, parent, false);
    if (attachToParent) {
      // Runs only after inflation, so the root is added already carrying the LayoutParams the
      // inflater built from this parent.
      parent.addView(root);
    }
    // Any missing view therefore surfaces from inflate as the same exception that bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentFoodlogHomeTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. Code after the
    // block runs only on failure, because success returns from inside the block.
    missingId: {
      // id is assigned before each lookup and left unchanged on a miss. After a break it therefore
      // still names the ID that was not found, which the error message needs.
      id = R.id.appBar;
      // The search covers the views under rootView and returns null when no view has the ID. The
      // result is assigned straight to the declared type, so a view with the right ID but a
      // different class would fail at the cast rather than here.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnAddMealBreakfast;
      Button btnAddMealBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMealBreakfast == null) {
        break missingId;
      }

      id = R.id.btnAddMealDinner;
      Button btnAddMealDinner = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMealDinner == null) {
        break missingId;
      }

      id = R.id.btnAddMealLunch;
      Button btnAddMealLunch = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMealLunch == null) {
        break missingId;
      }

      id = R.id.btnAddMealSnack;
      Button btnAddMealSnack = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMealSnack == null) {
        break missingId;
      }

      id = R.id.btnDateMoodBoard;
      Button btnDateMoodBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnDateMoodBoard == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      MaterialButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.clAddMealContainer;
      ConstraintLayout clAddMealContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAddMealContainer == null) {
        break missingId;
      }

      id = R.id.clBreakfastHeader;
      ConstraintLayout clBreakfastHeader = ViewBindings.findChildViewById(rootView, id);
      if (clBreakfastHeader == null) {
        break missingId;
      }

      id = R.id.clDinnerHeader;
      ConstraintLayout clDinnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (clDinnerHeader == null) {
        break missingId;
      }

      id = R.id.clLunchHeader;
      ConstraintLayout clLunchHeader = ViewBindings.findChildViewById(rootView, id);
      if (clLunchHeader == null) {
        break missingId;
      }

      id = R.id.clSnacksHeader;
      ConstraintLayout clSnacksHeader = ViewBindings.findChildViewById(rootView, id);
      if (clSnacksHeader == null) {
        break missingId;
      }

      id = R.id.clUpgradeReminder;
      ConstraintLayout clUpgradeReminder = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradeReminder == null) {
        break missingId;
      }

      id = R.id.dotsIndicatorBanners;
      DotsIndicator dotsIndicatorBanners = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorBanners == null) {
        break missingId;
      }

      id = R.id.fabAddMeal;
      FloatingActionButton fabAddMeal = ViewBindings.findChildViewById(rootView, id);
      if (fabAddMeal == null) {
        break missingId;
      }

      id = R.id.groupCaloriesFreeUser;
      Group groupCaloriesFreeUser = ViewBindings.findChildViewById(rootView, id);
      if (groupCaloriesFreeUser == null) {
        break missingId;
      }

      id = R.id.groupCaloriesPremiumUser;
      Group groupCaloriesPremiumUser = ViewBindings.findChildViewById(rootView, id);
      if (groupCaloriesPremiumUser == null) {
        break missingId;
      }

      // These IDs use underscores in the layout while the fields use camelCase. Searches must use
      // the resource names as written, such as iv_arrow_breakfast.
      id = R.id.iv_arrow_breakfast;
      ImageView ivArrowBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBreakfast == null) {
        break missingId;
      }

      id = R.id.iv_arrow_dinner;
      ImageView ivArrowDinner = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDinner == null) {
        break missingId;
      }

      id = R.id.iv_arrow_lunch;
      ImageView ivArrowLunch = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLunch == null) {
        break missingId;
      }

      id = R.id.iv_arrow_snacks;
      ImageView ivArrowSnacks = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSnacks == null) {
        break missingId;
      }

      id = R.id.layoutFoodLogUpgrade;
      // Found first as a plain View, because it only serves as the root handed to the nested
      // binding's bind.
      View layoutFoodLogUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoodLogUpgrade == null) {
        break missingId;
      }
      // Built at this point in the sequence, so the nested binding's own lookups run before the
      // remaining views here are searched. Anything it throws leaves this method before the outer
      // missingId check is reached.
      LayoutFoodLogUpgradeBinding binding_layoutFoodLogUpgrade = LayoutFoodLogUpgradeBinding.bind(layoutFoodLogUpgrade);

      id = R.id.progressBurned;
      CircularProgressIndicator progressBurned = ViewBindings.findChildViewById(rootView, id);
      if (progressBurned == null) {
        break missingId;
      }

      id = R.id.progressEaten;
      CircularProgressIndicator progressEaten = ViewBindings.findChildViewById(rootView, id);
      if (progressEaten == null) {
        break missingId;
      }

      id = R.id.rvBanners;
      RecyclerView rvBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvBanners == null) {
        break missingId;
      }

      id = R.id.rvBreakfastContent;
      RecyclerView rvBreakfastContent = ViewBindings.findChildViewById(rootView, id);
      if (rvBreakfastContent == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rvDinnerContent;
      RecyclerView rvDinnerContent = ViewBindings.findChildViewById(rootView, id);
      if (rvDinnerContent == null) {
        break missingId;
      }

      id = R.id.rvLunchContent;
      RecyclerView rvLunchContent = ViewBindings.findChildViewById(rootView, id);
      if (rvLunchContent == null) {
        break missingId;
      }

      id = R.id.rvSnacksContent;
      RecyclerView rvSnacksContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSnacksContent == null) {
        break missingId;
      }

      id = R.id.rvWaterIntake;
      RecyclerView rvWaterIntake = ViewBindings.findChildViewById(rootView, id);
      if (rvWaterIntake == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tvBreakfastCalories;
      TextView tvBreakfastCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakfastCalories == null) {
        break missingId;
      }

      id = R.id.tvBreakfastLogCount;
      TextView tvBreakfastLogCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakfastLogCount == null) {
        break missingId;
      }

      id = R.id.tvCaloriesBurnedValue;
      TextView tvCaloriesBurnedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesBurnedValue == null) {
        break missingId;
      }

      id = R.id.tvCaloriesEatenValue;
      TextView tvCaloriesEatenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesEatenValue == null) {
        break missingId;
      }

      id = R.id.tvCaloriesGoalValue;
      TextView tvCaloriesGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesGoalValue == null) {
        break missingId;
      }

      id = R.id.tvCaloriesRemainingValue;
      TextView tvCaloriesRemainingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesRemainingValue == null) {
        break missingId;
      }

      id = R.id.tvDinnerCalories;
      TextView tvDinnerCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvDinnerCalories == null) {
        break missingId;
      }

      id = R.id.tvDinnerLogCount;
      TextView tvDinnerLogCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDinnerLogCount == null) {
        break missingId;
      }

      id = R.id.tvLunchCalories;
      TextView tvLunchCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvLunchCalories == null) {
        break missingId;
      }

      id = R.id.tvLunchLogCount;
      TextView tvLunchLogCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLunchLogCount == null) {
        break missingId;
      }

      id = R.id.tvSnacksCalories;
      TextView tvSnacksCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvSnacksCalories == null) {
        break missingId;
      }

      id = R.id.tvSnacksLogCount;
      TextView tvSnacksLogCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSnacksLogCount == null) {
        break missingId;
      }

      id = R.id.tvUpgradeReminder;
      TextView tvUpgradeReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeReminder == null) {
        break missingId;
      }

      id = R.id.tvWaterIntakeValue;
      TextView tvWaterIntakeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterIntakeValue == null) {
        break missingId;
      }

      id = R.id.v_black_dimmed;
      View vBlackDimmed = ViewBindings.findChildViewById(rootView, id);
      if (vBlackDimmed == null) {
        break missingId;
      }

      // The cast is only checked at runtime. If the root is not a CoordinatorLayout it throws
      // ClassCastException, even though every child was found.
      return new FragmentFoodlogHomeTabBinding((CoordinatorLayout) rootView, appBar,
          btnAddMealBreakfast, btnAddMealDinner, btnAddMealLunch, btnAddMealSnack, btnDateMoodBoard,
          btnUpgrade, clAddMealContainer, clBreakfastHeader, clDinnerHeader, clLunchHeader,
          clSnacksHeader, clUpgradeReminder, dotsIndicatorBanners, fabAddMeal,
          groupCaloriesFreeUser, groupCaloriesPremiumUser, ivArrowBreakfast, ivArrowDinner,
          ivArrowLunch, ivArrowSnacks, binding_layoutFoodLogUpgrade, progressBurned, progressEaten,
          rvBanners, rvBreakfastContent, rvDate, rvDinnerContent, rvLunchContent, rvSnacksContent,
          rvWaterIntake, toolbar, tvBannerTitle, tvBreakfastCalories, tvBreakfastLogCount,
          tvCaloriesBurnedValue, tvCaloriesEatenValue, tvCaloriesGoalValue,
          tvCaloriesRemainingValue, tvDinnerCalories, tvDinnerLogCount, tvLunchCalories,
          tvLunchLogCount, tvSnacksCalories, tvSnacksLogCount, tvUpgradeReminder,
          tvWaterIntakeValue, vBlackDimmed);
    }
    // getResourceName returns the full name of the form package:type/entry. For example, if every
    // view up to btnAddMealLunch is found but btnAddMealSnack is not, id holds
    // R.id.btnAddMealSnack and the message ends with package:id/btnAddMealSnack.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch it must catch that type. The message
    // text comes only from the one missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
