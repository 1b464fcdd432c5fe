/*
 * Holds typed references to the child views of one inflated progress layout, so callers reach each
 * view through a field instead of looking it up by id. A caller either inflates the layout through
 * one of the inflate overloads or wraps an already-inflated root with bind. Both inflate overloads
 * end in bind, which finds every required child under the root in a fixed order, then passes them
 * all to the private constructor. If any child is absent, bind throws instead of returning a
 * partly filled binding.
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

/**
 * Every field is final and assigned once in the constructor, so the set of views never changes
 * after bind succeeds; the references stay tied to the one root they were found under.
 */
public final class LayoutHomecomingRegionProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier and Guideline fields are ConstraintLayout helpers that position other views; they
   * are bound like the visible views, so they must be present in the layout too.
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
  public final View bgYouAreHere;

  @NonNull
  public final Guideline guide14;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivShoe;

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

  @NonNull
  public final ImageView pbBackground;

  /**
   * The only ProgressBar here; pbBackground, despite its prefix, is bound as an ImageView.
   */
  @NonNull
  public final ProgressBar pbSteps;

  @NonNull
  public final TextView tvRegionTitle;

  @NonNull
  public final TextView tvStepsTitle;

  @NonNull
  public final TextView tvStepsValue;

  @NonNull
  public final TextView tvYouAreHere;

  @NonNull
  public final ImageView weight;

  /**
   * Private, so bind is the single way to build an instance, and it passes a non-null value for
   * every argument.
   */
  private LayoutHomecomingRegionProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottomSection, @NonNull Barrier barrierLeftSection,
      @NonNull Barrier barrierStarEnd, @NonNull Barrier barrierStarStart,
      @NonNull View bgYouAreHere, @NonNull Guideline guide14, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull Guideline guideTop, @NonNull ImageView ivShoe,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivStar4, @NonNull ImageView ivStar5, @NonNull ImageView ivStar6,
      @NonNull ImageView ivStar7, @NonNull ImageView ivStar8, @NonNull ImageView pbBackground,
      @NonNull ProgressBar pbSteps, @NonNull TextView tvRegionTitle, @NonNull TextView tvStepsTitle,
      @NonNull TextView tvStepsValue, @NonNull TextView tvYouAreHere, @NonNull ImageView weight) {
    this.rootView = rootView;
    this.barrierBottomSection = barrierBottomSection;
    this.barrierLeftSection = barrierLeftSection;
    this.barrierStarEnd = barrierStarEnd;
    this.barrierStarStart = barrierStarStart;
    this.bgYouAreHere = bgYouAreHere;
    this.guide14 = guide14;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.ivShoe = ivShoe;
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
    this.tvRegionTitle = tvRegionTitle;
    this.tvStepsTitle = tvStepsTitle;
    this.tvStepsValue = tvStepsValue;
    this.tvYouAreHere = tvYouAreHere;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, which holds because bind casts the
    // root to that type before calling the constructor.
    return rootView;
  }

  @NonNull
  public static LayoutHomecomingRegionProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout_ attributes against a
    // container, so the caller must set layout params when adding the returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomecomingRegionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false so that the returned view is the layout's own root
    // and not the parent. The parent is still passed so the root's layout params are built for it.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.layout_homecoming_region_progress, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The result of inflation goes through the same lookup and checks as an externally supplied
    // root.
    return bind(root);
  }

  @NonNull
  public static LayoutHomecomingRegionProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // error code below. At that point id still holds the resource id of the lookup that failed.
    missingId: {
      id = R.id.barrier_bottom_section;
      // findChildViewById returns null when no view with this id exists under rootView. That null
      // is the only failure checked here. Lookups run in this fixed order, so with two children
      // missing, the one looked up first is reported.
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

      id = R.id.bg_you_are_here;
      View bgYouAreHere = ViewBindings.findChildViewById(rootView, id);
      if (bgYouAreHere == null) {
        break missingId;
      }

      id = R.id.guide_1_4;
      Guideline guide14 = ViewBindings.findChildViewById(rootView, id);
      if (guide14 == null) {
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

      id = R.id.iv_shoe;
      ImageView ivShoe = ViewBindings.findChildViewById(rootView, id);
      if (ivShoe == null) {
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

      id = R.id.tv_you_are_here;
      TextView tvYouAreHere = ViewBindings.findChildViewById(rootView, id);
      if (tvYouAreHere == null) {
        break missingId;
      }

      id = R.id.weight;
      ImageView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups found a view. The cast expects the inflated root
      // to be a ConstraintLayout; any other root type fails here with a ClassCastException rather
      // than the missing-view error.
      return new LayoutHomecomingRegionProgressBinding((ConstraintLayout) rootView,
          barrierBottomSection, barrierLeftSection, barrierStarEnd, barrierStarStart, bgYouAreHere,
          guide14, guideEnd, guideStart, guideTop, ivShoe, ivStar1, ivStar2, ivStar3, ivStar4,
          ivStar5, ivStar6, ivStar7, ivStar8, pbBackground, pbSteps, tvRegionTitle, tvStepsTitle,
          tvStepsValue, tvYouAreHere, weight);
    }
    // Resolves the failing id to its resource name so the message names the view rather than
    // showing a bare integer; the local variable reuses the label's name without conflict, since
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore either returns a binding with every field set or throws; callers never
    // receive a null or partly bound result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
