/*
 * Holds direct references to the item_region_h layout, with the same eleven views and nested
 * bindings as the item_region_end_h binding: five guidelines, lock and segment images, and map,
 * progress and ribbon sub-layouts. Views reach the fields either through inflate, which inflates
 * R.layout.item_region_h and then calls bind, or through bind on a tree inflated elsewhere. bind
 * checks the children one by one in declaration order and constructs the object only once all of
 * them are present. Otherwise it throws, naming the first missing id.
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

public final class ItemRegionHBinding implements ViewBinding {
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

  @NonNull
  public final LayoutHomecomingRegionMapBinding layoutMap;

  @NonNull
  public final LayoutRegionProgressBinding layoutProgress;

  @NonNull
  public final LayoutStarRibbonBinding layoutRibbon;

  private ItemRegionHBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideBottom,
      @NonNull Guideline guideCenter, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull Guideline guideTop, @NonNull ImageView ivLock, @NonNull ImageView ivSegment,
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
  public static ItemRegionHBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is this layout's root; attaching, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_region_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionHBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break from any step leaves the id of
    // the view that was not found.
    missingId: {
      id = R.id.guideBottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guideCenter;
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.guideTop;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivSegment;
      ImageView ivSegment = ViewBindings.findChildViewById(rootView, id);
      if (ivSegment == null) {
        break missingId;
      }

      id = R.id.layoutMap;
      View layoutMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutMap == null) {
        break missingId;
      }
      // This nested binding is created from the found child before moving on, so its own required
      // children are checked at this point in the order.
      LayoutHomecomingRegionMapBinding binding_layoutMap = LayoutHomecomingRegionMapBinding.bind(layoutMap);

      id = R.id.layoutProgress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutRegionProgressBinding binding_layoutProgress = LayoutRegionProgressBinding.bind(layoutProgress);

      id = R.id.layoutRibbon;
      View layoutRibbon = ViewBindings.findChildViewById(rootView, id);
      if (layoutRibbon == null) {
        break missingId;
      }
      LayoutStarRibbonBinding binding_layoutRibbon = LayoutStarRibbonBinding.bind(layoutRibbon);

      // Reached only when every lookup above returned non-null, so every constructor argument is
      // non-null.
      return new ItemRegionHBinding((ConstraintLayout) rootView, guideBottom, guideCenter,
          guideLeft, guideRight, guideTop, ivLock, ivSegment, binding_layoutMap,
          binding_layoutProgress, binding_layoutRibbon);
    }
    // The missing-id message is built only on the failure path, after the labeled block has been
    // left with break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
