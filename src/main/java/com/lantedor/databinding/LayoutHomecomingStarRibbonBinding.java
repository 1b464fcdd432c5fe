/*
 * Gives typed access to the star ribbon layout: a center guideline, left and right ribbon images,
 * three star images, a spacer view and the region title text. Callers get an instance from either
 * inflate overload, or from bind on an existing view. bind looks each view up in turn and fails on
 * the first missing id, so an instance always holds all eight views.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Holds references only; the private constructor is reached only through bind.
 */
public final class LayoutHomecomingStarRibbonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline draws nothing, yet bind still requires it to exist.
   */
  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final ImageView ivRibbonLeft;

  @NonNull
  public final ImageView ivRibbonRight;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  /**
   * Typed as a plain View, so any widget with the paddingView id satisfies the lookup.
   */
  @NonNull
  public final View paddingView;

  @NonNull
  public final TextView tvRegionTitle;

  private LayoutHomecomingStarRibbonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideCenter, @NonNull ImageView ivRibbonLeft,
      @NonNull ImageView ivRibbonRight, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull View paddingView, @NonNull TextView tvRegionTitle) {
    this.rootView = rootView;
    this.guideCenter = guideCenter;
    this.ivRibbonLeft = ivRibbonLeft;
    this.ivRibbonRight = ivRibbonRight;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.paddingView = paddingView;
    this.tvRegionTitle = tvRegionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomecomingStarRibbonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomecomingStarRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the ribbon's own root, which bind
    // needs.
    View root = inflater.inflate(R.layout.layout_homecoming_star_ribbon, parent, false);
    // When attachToParent is true, the root is added to parent only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomecomingStarRibbonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so leaving this block leaves it at the view that was not
    // found. For example, it is R.id.ivStar2 if the guideline, both ribbons and ivStar1 resolved
    // but ivStar2 did not.
    missingId: {
      // findChildViewById returns the generic type requested, so a view with this id that is not a
      // Guideline fails here with ClassCastException rather than returning null.
      id = R.id.guideCenter;
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.ivRibbonLeft;
      ImageView ivRibbonLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRibbonLeft == null) {
        break missingId;
      }

      id = R.id.ivRibbonRight;
      ImageView ivRibbonRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRibbonRight == null) {
        break missingId;
      }

      id = R.id.ivStar1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.ivStar2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.ivStar3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.paddingView;
      View paddingView = ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.tvRegionTitle;
      TextView tvRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root must itself be a
      // ConstraintLayout or the cast throws.
      return new LayoutHomecomingStarRibbonBinding((ConstraintLayout) rootView, guideCenter,
          ivRibbonLeft, ivRibbonRight, ivStar1, ivStar2, ivStar3, paddingView, tvRegionTitle);
    }
    // The message names the missing view by its full resource name rather than by its raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
