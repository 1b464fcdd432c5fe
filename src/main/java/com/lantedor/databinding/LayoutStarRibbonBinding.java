/*
 * Holds typed references to the views of the star ribbon layout, so callers can reach them without
 * repeated id lookups. Either inflate overload inflates the layout resource, optionally adds it to
 * a parent, and passes the root to bind. bind looks up each child by id in a fixed order. It
 * either returns a fully populated holder or throws NullPointerException naming the first id it
 * could not find, so every public field is set once a holder exists. The root must be a
 * ConstraintLayout because bind casts it.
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

public final class LayoutStarRibbonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final View paddingView;

  @NonNull
  public final TextView tvRegionTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutStarRibbonBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutStarRibbonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStarRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the attaching is done below by a separate addView. With attachToParent
    // true and a null parent, that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_star_ribbon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStarRibbonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // id is recorded before each lookup so that after a break it holds exactly the missing view.
      // For example, if iv_star_2 is absent the message names iv_star_2, and iv_star_3 and later
      // ids are never checked.
      id = R.id.guide_center;
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.iv_ribbon_left;
      ImageView ivRibbonLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRibbonLeft == null) {
        break missingId;
      }

      id = R.id.iv_ribbon_right;
      ImageView ivRibbonRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRibbonRight == null) {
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

      id = R.id.paddingView;
      View paddingView = ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.tv_region_title;
      TextView tvRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // all eight children were found.
      return new LayoutStarRibbonBinding((ConstraintLayout) rootView, guideCenter, ivRibbonLeft,
          ivRibbonRight, ivStar1, ivStar2, ivStar3, paddingView, tvRegionTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
