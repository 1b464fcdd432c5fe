/*
 * Holds direct references to the layout_homecoming_region_map_overlay layout: a lock image and two
 * nested bindings, one for progress and one for the star ribbon. The item_region_start and
 * item_region_end bindings call bind on their mapOverlays child. This bind then calls bind on the
 * nested layouts in turn, so one call resolves the whole overlay subtree. A missing view at any
 * depth aborts the chain with an exception from the bind that could not find it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutHomecomingRegionMapOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LayoutHomecomingRegionProgressBinding layoutProgress;

  @NonNull
  public final LayoutHomecomingStarRibbonBinding layoutRibbon;

  private LayoutHomecomingRegionMapOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLock, @NonNull LayoutHomecomingRegionProgressBinding layoutProgress,
      @NonNull LayoutHomecomingStarRibbonBinding layoutRibbon) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.layoutProgress = layoutProgress;
    this.layoutRibbon = layoutRibbon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomecomingRegionMapOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomecomingRegionMapOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the overlay root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_homecoming_region_map_overlay, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomecomingRegionMapOverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      // Looked up as a plain View because it is only handed on to the nested binding, which does
      // its own type checks on its children.
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // Runs before the ribbon lookup. A failure inside the progress layout is therefore reported
      // under that layout's id, even if layoutRibbon is also missing.
      LayoutHomecomingRegionProgressBinding binding_layoutProgress = LayoutHomecomingRegionProgressBinding.bind(layoutProgress);

      id = R.id.layoutRibbon;
      View layoutRibbon = ViewBindings.findChildViewById(rootView, id);
      if (layoutRibbon == null) {
        break missingId;
      }
      LayoutHomecomingStarRibbonBinding binding_layoutRibbon = LayoutHomecomingStarRibbonBinding.bind(layoutRibbon);

      // Built only after the lock image and both nested bindings exist, so every field is
      // non-null.
      return new LayoutHomecomingRegionMapOverlayBinding((ConstraintLayout) rootView, ivLock,
          binding_layoutProgress, binding_layoutRibbon);
    }
    // For example, if ivLock and layoutProgress resolve but layoutRibbon does not, id holds
    // R.id.layoutRibbon and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
