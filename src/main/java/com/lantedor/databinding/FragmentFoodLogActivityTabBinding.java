/*
 * Holds direct references to the views of the fragment_food_log_activity_tab layout, so callers
 * read fields instead of repeating ID lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind resolves each required ID in a fixed order and stops at the first
 * one it cannot find. bind can also be called on its own, for a tree that was inflated elsewhere.
 * The resulting object never changes: every field is final and is set once by the private
 * constructor, and only bind calls that constructor.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentFoodLogActivityTabBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. It is the same object as
   * coordParent, because bind fills both from the rootView it was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The Barrier fields here and the Guideline fields further down are ConstraintLayout helpers
   * that position other views and draw nothing themselves. They are still required, so bind throws
   * if the layout stops declaring them.
   */
  @NonNull
  public final Barrier barrierBmi;

  @NonNull
  public final Barrier barrierStats;

  @NonNull
  public final ConstraintLayout clBmi;

  /**
   * Only the container view is held here, not whatever fragment is placed inside it.
   */
  @NonNull
  public final FragmentContainerView containerFoodIntake;

  /**
   * Not found by ID. bind fills it by casting the root itself, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final View dividerAge;

  @NonNull
  public final View dividerHeight;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivArrowRightBmi;

  @NonNull
  public final ImageView ivBodyOutline;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAgeTitle;

  @NonNull
  public final TextView tvAgeValue;

  @NonNull
  public final TextView tvBmiRangeLabel;

  @NonNull
  public final TextView tvBmiTitle;

  @NonNull
  public final TextView tvBmiUpdateTime;

  @NonNull
  public final TextView tvBmiValue;

  @NonNull
  public final TextView tvFoodIntakeTitle;

  @NonNull
  public final TextView tvHeightTitle;

  @NonNull
  public final TextView tvHeightValue;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvWeightTitle;

  @NonNull
  public final TextView tvWeightValue;

  /**
   * Stores the views exactly as bind found them and does no checks of its own. The parameter order
   * must match the call in bind. Many parameters share a type, such as the TextViews, so swapping
   * two of them would still compile but would bind the wrong view to a field.
   */
  private FragmentFoodLogActivityTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Barrier barrierBmi, @NonNull Barrier barrierStats,
      @NonNull ConstraintLayout clBmi, @NonNull FragmentContainerView containerFoodIntake,
      @NonNull CoordinatorLayout coordParent, @NonNull View dividerAge, @NonNull View dividerHeight,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart, @NonNull ImageView ivArrowRightBmi,
      @NonNull ImageView ivBodyOutline, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAgeTitle, @NonNull TextView tvAgeValue,
      @NonNull TextView tvBmiRangeLabel, @NonNull TextView tvBmiTitle,
      @NonNull TextView tvBmiUpdateTime, @NonNull TextView tvBmiValue,
      @NonNull TextView tvFoodIntakeTitle, @NonNull TextView tvHeightTitle,
      @NonNull TextView tvHeightValue, @NonNull TextView tvProgressTitle,
      @NonNull TextView tvWeightTitle, @NonNull TextView tvWeightValue) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrierBmi = barrierBmi;
    this.barrierStats = barrierStats;
    this.clBmi = clBmi;
    this.containerFoodIntake = containerFoodIntake;
    this.coordParent = coordParent;
    this.dividerAge = dividerAge;
    this.dividerHeight = dividerHeight;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivArrowRightBmi = ivArrowRightBmi;
    this.ivBodyOutline = ivBodyOutline;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAgeTitle = tvAgeTitle;
    this.tvAgeValue = tvAgeValue;
    this.tvBmiRangeLabel = tvBmiRangeLabel;
    this.tvBmiTitle = tvBmiTitle;
    this.tvBmiUpdateTime = tvBmiUpdateTime;
    this.tvBmiValue = tvBmiValue;
    this.tvFoodIntakeTitle = tvFoodIntakeTitle;
    this.tvHeightTitle = tvHeightTitle;
    this.tvHeightValue = tvHeightValue;
    this.tvProgressTitle = tvProgressTitle;
    this.tvWeightTitle = tvWeightTitle;
    this.tvWeightValue = tvWeightValue;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use the
   * coordinator's methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout params from the XML therefore have no parent to be
   * resolved against; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentFoodLogActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodLogActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attach=false, so the parent only supplies layout params, and addView then
    // attaches the root by hand. A caller that passes attachToParent=true must also pass a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_food_log_activity_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens right away, so a layout that lacks any required ID throws here rather than
    // later, when a field would be used.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a CoordinatorLayout, not only one built by inflate. With
   * another root type, the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentFoodLogActivityTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so when a lookup returns null the break
    // leaves id holding exactly the missing ID. Lookups run in the order written, so if several
    // views are missing, only the first in that order is reported. For example, if both toolbar
    // and tv_age_title are absent, the message names toolbar.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrier_bmi;
      Barrier barrierBmi = ViewBindings.findChildViewById(rootView, id);
      if (barrierBmi == null) {
        break missingId;
      }

      id = R.id.barrier_stats;
      Barrier barrierStats = ViewBindings.findChildViewById(rootView, id);
      if (barrierStats == null) {
        break missingId;
      }

      id = R.id.cl_bmi;
      ConstraintLayout clBmi = ViewBindings.findChildViewById(rootView, id);
      if (clBmi == null) {
        break missingId;
      }

      id = R.id.container_food_intake;
      FragmentContainerView containerFoodIntake = ViewBindings.findChildViewById(rootView, id);
      if (containerFoodIntake == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no lookup and no null check, and id is left
      // unchanged. That is harmless because no break can happen before the next assignment to id.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

      id = R.id.divider_age;
      View dividerAge = ViewBindings.findChildViewById(rootView, id);
      if (dividerAge == null) {
        break missingId;
      }

      id = R.id.divider_height;
      View dividerHeight = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeight == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_bmi;
      ImageView ivArrowRightBmi = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightBmi == null) {
        break missingId;
      }

      id = R.id.iv_body_outline;
      ImageView ivBodyOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyOutline == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_age_title;
      TextView tvAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_age_value;
      TextView tvAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeValue == null) {
        break missingId;
      }

      id = R.id.tv_bmi_range_label;
      TextView tvBmiRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiRangeLabel == null) {
        break missingId;
      }

      id = R.id.tv_bmi_title;
      TextView tvBmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTitle == null) {
        break missingId;
      }

      id = R.id.tv_bmi_update_time;
      TextView tvBmiUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value;
      TextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_food_intake_title;
      TextView tvFoodIntakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodIntakeTitle == null) {
        break missingId;
      }

      id = R.id.tv_height_title;
      TextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_height_value;
      TextView tvHeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightValue == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed. rootView is cast again for the constructor's
      // root parameter, so the same object is passed as coordParent.
      return new FragmentFoodLogActivityTabBinding((CoordinatorLayout) rootView, appBar,
          barrierBmi, barrierStats, clBmi, containerFoodIntake, coordParent, dividerAge,
          dividerHeight, guideEnd, guideStart, ivArrowRightBmi, ivBodyOutline, scrollView, toolbar,
          tvAgeTitle, tvAgeValue, tvBmiRangeLabel, tvBmiTitle, tvBmiUpdateTime, tvBmiValue,
          tvFoodIntakeTitle, tvHeightTitle, tvHeightValue, tvProgressTitle, tvWeightTitle,
          tvWeightValue);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry resource name, which is easier to match against the layout XML than the
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
