/*
 * Binds the region progress layout: it inflates that layout and resolves twenty-two required views
 * under its ConstraintLayout root by id, among them four Barrier and three Guideline helpers,
 * eight numbered star images, a ProgressBar and several text and image views. Both inflate
 * overloads pass through bind, which creates an instance only after every lookup succeeds, so each
 * public field of a returned binding refers to a found view. A missing id ends in an exception
 * that names it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutRegionProgressBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout, matching the cast performed in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helper views; bind treats them like any other
   * required view, so their ids must also be present or binding fails.
   */
  @NonNull
  public final Barrier barrierBottomSection;

  @NonNull
  public final Barrier barrierLeftSection;

  @NonNull
  public final Barrier barrierStarEnd;

  @NonNull
  public final Barrier barrierStarStart;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  /**
   * The eight star images are separate fields rather than an array, so code that handles them as a
   * sequence must name ivStar1 through ivStar8 itself.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final ImageView ivStar6;

  @NonNull
  public final ImageView ivStar7;

  @NonNull
  public final ImageView ivStar8;

  /**
   * pbBackground is bound as an ImageView, while pbSteps below is the ProgressBar; a view of
   * another class at either id makes its assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView pbBackground;

  @NonNull
  public final ProgressBar pbSteps;

  @NonNull
  public final TextView tvInProgress;

  @NonNull
  public final TextView tvRegionTitle;

  @NonNull
  public final TextView tvStepsTitle;

  @NonNull
  public final TextView tvStepsValue;

  @NonNull
  public final ImageView weight;

  /**
   * Private, so instances come only from bind, which passes the views it found in the same order
   * as these parameters.
   */
  private LayoutRegionProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottomSection, @NonNull Barrier barrierLeftSection,
      @NonNull Barrier barrierStarEnd, @NonNull Barrier barrierStarStart,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart, @NonNull Guideline guideTop,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivStar4, @NonNull ImageView ivStar5, @NonNull ImageView ivStar6,
      @NonNull ImageView ivStar7, @NonNull ImageView ivStar8, @NonNull ImageView pbBackground,
      @NonNull ProgressBar pbSteps, @NonNull TextView tvInProgress, @NonNull TextView tvRegionTitle,
      @NonNull TextView tvStepsTitle, @NonNull TextView tvStepsValue, @NonNull ImageView weight) {
    this.rootView = rootView;
    this.barrierBottomSection = barrierBottomSection;
    this.barrierLeftSection = barrierLeftSection;
    this.barrierStarEnd = barrierStarEnd;
    this.barrierStarStart = barrierStarStart;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivStar6 = ivStar6;
    this.ivStar7 = ivStar7;
    this.ivStar8 = ivStar8;
    this.pbBackground = pbBackground;
    this.pbSteps = pbSteps;
    this.tvInProgress = tvInProgress;
    this.tvRegionTitle = tvRegionTitle;
    this.tvStepsTitle = tvStepsTitle;
    this.tvStepsValue = tvStepsValue;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegionProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the returned view for bind; parent only
    // lends layout params, attaching happens through addView, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_region_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegionProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in declaration order and the first null breaks out with id left at that view's
    // id; e.g. with all barriers and guides present but iv_star_3 missing, iv_star_1 and iv_star_2
    // are found, id stays at R.id.iv_star_3 and later ids are never looked up.
    missingId: {
      id = R.id.barrier_bottom_section;
      // findChildViewById is generic, so the declared type here is enforced only by the cast on
      // assignment; it yields null when no view under rootView has the id.
      Barrier barrierBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomSection == null) {
        break missingId;
      }

      id = R.id.barrier_left_section;
      Barrier barrierLeftSection = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeftSection == null) {
        break missingId;
      }

      id = R.id.barrier_star_end;
      Barrier barrierStarEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierStarEnd == null) {
        break missingId;
      }

      id = R.id.barrier_star_start;
      Barrier barrierStarStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStarStart == null) {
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

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.iv_star_1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.iv_star_6;
      ImageView ivStar6 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar6 == null) {
        break missingId;
      }

      id = R.id.iv_star_7;
      ImageView ivStar7 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar7 == null) {
        break missingId;
      }

      id = R.id.iv_star_8;
      ImageView ivStar8 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar8 == null) {
        break missingId;
      }

      id = R.id.pb_background;
      ImageView pbBackground = ViewBindings.findChildViewById(rootView, id);
      if (pbBackground == null) {
        break missingId;
      }

      id = R.id.pb_steps;
      ProgressBar pbSteps = ViewBindings.findChildViewById(rootView, id);
      if (pbSteps == null) {
        break missingId;
      }

      id = R.id.tv_in_progress;
      TextView tvInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgress == null) {
        break missingId;
      }

      id = R.id.tv_region_title;
      TextView tvRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionTitle == null) {
        break missingId;
      }

      id = R.id.tv_steps_title;
      TextView tvStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsTitle == null) {
        break missingId;
      }

      id = R.id.tv_steps_value;
      TextView tvStepsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsValue == null) {
        break missingId;
      }

      id = R.id.weight;
      ImageView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // Reached only when all twenty-two views were found; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutRegionProgressBinding((ConstraintLayout) rootView, barrierBottomSection,
          barrierLeftSection, barrierStarEnd, barrierStarStart, guideEnd, guideStart, guideTop,
          ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, ivStar6, ivStar7, ivStar8, pbBackground,
          pbSteps, tvInProgress, tvRegionTitle, tvStepsTitle, tvStepsValue, weight);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
