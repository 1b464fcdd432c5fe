/*
 * Gives typed access to the views of the fragment_new_foodlog_mydiary_tab layout, so callers do
 * not have to repeat findViewById lookups and casts. Control runs from either inflate overload,
 * which inflates the layout and may attach it to a parent, into bind. bind resolves each required
 * view under the root and only then calls the private constructor. The resulting object holds
 * nothing but final references into that one view tree, plus a nested binding for the included
 * upgrade button. If any required view is absent, bind throws a NullPointerException that names
 * the missing id.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.bookdoc.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once an object exists. Callers read the fields directly, and none of them can be
 * reassigned.
 */
public final class FragmentNewFoodlogMydiaryTabBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was handed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views rather than draw
   * content, but bind still requires them, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierMonthPick;

  /**
   * Holds a nested binding, not a view: bind finds the included layout's root by R.id.btnUpgrade
   * and passes it to ViewBtnNewFoodlogUpgradeBinding.bind, so the button's inner views are reached
   * through this object.
   */
  @NonNull
  public final ViewBtnNewFoodlogUpgradeBinding btnUpgrade;

  @NonNull
  public final ConstraintLayout clCalories;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cvCalories;

  @NonNull
  public final CardView cvWaterIntake;

  @NonNull
  public final Guideline guideMonthPick;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCaretLeft;

  @NonNull
  public final ImageView ivCaretRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivViewCalories;

  @NonNull
  public final ImageView ivWeightLossZone;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvWaterIntake;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvCaloriesTitle;

  @NonNull
  public final TextView tvCurrentMonthYear;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvLockedTitle;

  @NonNull
  public final TextView tvMaxWeightLossZone;

  @NonNull
  public final TextView tvMinWeightLossZone;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvWeightLossZone;

  /**
   * Typed as plain View, so any view class in the layout with this id satisfies bind without a
   * narrower cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final ConstraintLayout vLocked;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores the references it receives, since every lookup and null check has already happened
   * in bind. Several neighbouring parameters share a type, so swapping two arguments in the call
   * from bind would still compile but would bind the wrong views.
   */
  private FragmentNewFoodlogMydiaryTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Barrier barrierMonthPick,
      @NonNull ViewBtnNewFoodlogUpgradeBinding btnUpgrade,
      @NonNull ConstraintLayout clCalories, @NonNull ConstraintLayout container,
      @NonNull CardView cvCalories, @NonNull CardView cvWaterIntake,
      @NonNull Guideline guideMonthPick, @NonNull ImageView ivBanner,
      @NonNull ImageView ivCaretLeft, @NonNull ImageView ivCaretRight, @NonNull ImageView ivIcon,
      @NonNull ImageView ivViewCalories, @NonNull ImageView ivWeightLossZone,
      @NonNull ProgressBar pbProgress, @NonNull RecyclerView rvDate,
      @NonNull RecyclerView rvWaterIntake, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvCalories, @NonNull TextView tvCaloriesTitle,
      @NonNull TextView tvCurrentMonthYear, @NonNull TextView tvLater,
      @NonNull TextView tvLockedTitle, @NonNull TextView tvMaxWeightLossZone,
      @NonNull TextView tvMinWeightLossZone, @NonNull TextView tvWarning,
      @NonNull TextView tvWeightLossZone, @NonNull View vLine, @NonNull ConstraintLayout vLocked,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrierMonthPick = barrierMonthPick;
    this.btnUpgrade = btnUpgrade;
    this.clCalories = clCalories;
    this.container = container;
    this.cvCalories = cvCalories;
    this.cvWaterIntake = cvWaterIntake;
    this.guideMonthPick = guideMonthPick;
    this.ivBanner = ivBanner;
    this.ivCaretLeft = ivCaretLeft;
    this.ivCaretRight = ivCaretRight;
    this.ivIcon = ivIcon;
    this.ivViewCalories = ivViewCalories;
    this.ivWeightLossZone = ivWeightLossZone;
    this.pbProgress = pbProgress;
    this.rvDate = rvDate;
    this.rvWaterIntake = rvWaterIntake;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCalories = tvCalories;
    this.tvCaloriesTitle = tvCaloriesTitle;
    this.tvCurrentMonthYear = tvCurrentMonthYear;
    this.tvLater = tvLater;
    this.tvLockedTitle = tvLockedTitle;
    this.tvMaxWeightLossZone = tvMaxWeightLossZone;
    this.tvMinWeightLossZone = tvMinWeightLossZone;
    this.tvWarning = tvWarning;
    this.tvWeightLossZone = tvWeightLossZone;
    this.vLine = vLine;
    this.vLocked = vLocked;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The public fields all point into this tree, so they stay tied to whichever inflation
    // produced this root.
    return rootView;
  }

  @NonNull
  public static FragmentNewFoodlogMydiaryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_* attributes are therefore not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFoodlogMydiaryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent to the inflater but never lets it attach, so the parent can supply layout
    // params for the root while attaching stays a separate, explicit step.
    View root = inflater.inflate(R.layout.fragment_new_foodlog_mydiary_tab, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    // Binding happens after attaching, but the lookups search only below root, so the parent's
    // other children never match.
    return bind(root);
  }

  @NonNull
  public static FragmentNewFoodlogMydiaryTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the code after this block, with id still set to the
    // view that was absent. Lookups run in the order written, so only the first missing view is
    // reported. For example, if appBar is found but barrier_month_pick is not, bind stops there
    // and later ids are never checked.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrier_month_pick;
      Barrier barrierMonthPick = ViewBindings.findChildViewById(rootView, id);
      if (barrierMonthPick == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      View btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }
      // Runs only after the include root is confirmed present, so a missing btnUpgrade id is
      // reported through missingId. An exception thrown inside the nested bind propagates
      // unchanged instead of passing through this block.
      ViewBtnNewFoodlogUpgradeBinding binding_btnUpgrade = ViewBtnNewFoodlogUpgradeBinding.bind(btnUpgrade);

      id = R.id.clCalories;
      ConstraintLayout clCalories = ViewBindings.findChildViewById(rootView, id);
      if (clCalories == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cvCalories;
      CardView cvCalories = ViewBindings.findChildViewById(rootView, id);
      if (cvCalories == null) {
        break missingId;
      }

      id = R.id.cvWaterIntake;
      CardView cvWaterIntake = ViewBindings.findChildViewById(rootView, id);
      if (cvWaterIntake == null) {
        break missingId;
      }

      id = R.id.guide_month_pick;
      Guideline guideMonthPick = ViewBindings.findChildViewById(rootView, id);
      if (guideMonthPick == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivCaretLeft;
      ImageView ivCaretLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretLeft == null) {
        break missingId;
      }

      id = R.id.ivCaretRight;
      ImageView ivCaretRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretRight == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivViewCalories;
      ImageView ivViewCalories = ViewBindings.findChildViewById(rootView, id);
      if (ivViewCalories == null) {
        break missingId;
      }

      id = R.id.ivWeightLossZone;
      ImageView ivWeightLossZone = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightLossZone == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rvWaterIntake;
      RecyclerView rvWaterIntake = ViewBindings.findChildViewById(rootView, id);
      if (rvWaterIntake == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCalories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvCaloriesTitle;
      TextView tvCaloriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentMonthYear;
      TextView tvCurrentMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonthYear == null) {
        break missingId;
      }

      id = R.id.tvLater;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvLockedTitle;
      TextView tvLockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedTitle == null) {
        break missingId;
      }

      id = R.id.tvMaxWeightLossZone;
      TextView tvMaxWeightLossZone = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxWeightLossZone == null) {
        break missingId;
      }

      id = R.id.tvMinWeightLossZone;
      TextView tvMinWeightLossZone = ViewBindings.findChildViewById(rootView, id);
      if (tvMinWeightLossZone == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tvWeightLossZone;
      TextView tvWeightLossZone = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossZone == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLocked;
      ConstraintLayout vLocked = ViewBindings.findChildViewById(rootView, id);
      if (vLocked == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the view given to bind is a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new FragmentNewFoodlogMydiaryTabBinding((CoordinatorLayout) rootView, appBar,
          barrierMonthPick, binding_btnUpgrade, clCalories, container, cvCalories, cvWaterIntake,
          guideMonthPick, ivBanner, ivCaretLeft, ivCaretRight, ivIcon, ivViewCalories,
          ivWeightLossZone, pbProgress, rvDate, rvWaterIntake, tabLayout, toolbar, tvCalories,
          tvCaloriesTitle, tvCurrentMonthYear, tvLater, tvLockedTitle, tvMaxWeightLossZone,
          tvMinWeightLossZone, tvWarning, tvWeightLossZone, vLine, vLocked, viewPager);
    }
    // getResourceName returns the package:type/entry form. For example, if tvWarning is the first
    // view not found, the message ends with the entry tvWarning qualified by its package and the
    // id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
