/*
 * Holds typed references to the views of the item_region_start_h layout so callers skip repeated
 * id lookups. Both inflate overloads build the view tree and then pass its root to bind. bind
 * finds five guidelines, two images and three included sub-layouts by id, wraps each sub-layout in
 * its own binding, and stores everything with the root in final fields. If a required view is
 * absent, bind stops at the first one and throws rather than returning a partly filled object.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

@SuppressWarnings("UnusedReturnValue")
public final class ItemRegionStartHBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSegment;

  /**
   * Wraps the view found under R.id.layout_map, so the included layout's own children are reached
   * through this nested binding, not from this class.
   */
  @NonNull
  public final LayoutHomecomingRegionMapBinding layoutMap;

  @NonNull
  public final LayoutRegionProgressBinding layoutProgress;

  @NonNull
  public final LayoutStarRibbonBinding layoutRibbon;

  /**
   * Private, so instances come only from bind, which has already found every reference passed
   * here.
   */
  private ItemRegionStartHBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideBottom, @NonNull Guideline guideCenter,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull Guideline guideTop,
      @NonNull ImageView ivLock, @NonNull ImageView ivSegment,
      @NonNull LayoutHomecomingRegionMapBinding layoutMap,
      @NonNull LayoutRegionProgressBinding layoutProgress,
      @NonNull LayoutStarRibbonBinding layoutRibbon) {
    this.rootView = rootView;
    this.guideBottom = guideBottom;
    this.guideCenter = guideCenter;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideTop = guideTop;
    this.ivLock = ivLock;
    this.ivSegment = ivSegment;
    this.layoutMap = layoutMap;
    this.layoutProgress = layoutProgress;
    this.layoutRibbon = layoutRibbon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionStartHBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionStartHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent and still
    // return the layout's own root. With true it would return the parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_region_start_h, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionStartHBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labelled block. That skips the return and reaches the
    // throw below, with id still holding the view that was not found.
    missingId: {
      id = R.id.guide_bottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guide_center;
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_segment;
      ImageView ivSegment = ViewBindings.findChildViewById(rootView, id);
      if (ivSegment == null) {
        break missingId;
      }

      id = R.id.layout_map;
      View layoutMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutMap == null) {
        break missingId;
      }
      // The include only has to be present here; what it must contain is checked by the nested
      // class's bind.
      LayoutHomecomingRegionMapBinding binding_layoutMap = LayoutHomecomingRegionMapBinding.bind(layoutMap);

      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutRegionProgressBinding binding_layoutProgress = LayoutRegionProgressBinding.bind(layoutProgress);

      id = R.id.layout_ribbon;
      View layoutRibbon = ViewBindings.findChildViewById(rootView, id);
      if (layoutRibbon == null) {
        break missingId;
      }
      LayoutStarRibbonBinding binding_layoutRibbon = LayoutStarRibbonBinding.bind(layoutRibbon);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises a
      // ClassCastException.
      return new ItemRegionStartHBinding((ConstraintLayout) rootView, guideBottom, guideCenter,
          guideLeft, guideRight, guideTop, ivLock, ivSegment, binding_layoutMap,
          binding_layoutProgress, binding_layoutRibbon);
    }
    // Example: if guide_bottom and guide_center are found but guide_left is not, id equals
    // R.id.guide_left, and getResourceName turns it into a readable package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
