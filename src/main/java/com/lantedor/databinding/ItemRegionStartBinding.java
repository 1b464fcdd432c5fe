/*
 * Holds direct references to the item_region_start layout: a segment image, the region map binding
 * and the map overlay binding. Its fields and lookups match the item_region_end binding and differ
 * only in the layout resource that is inflated. inflate inflates the layout and passes it to bind.
 * bind fills the fields in one pass or throws on the first missing id.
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

public final class ItemRegionStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSegment;

  @NonNull
  public final LayoutHomecomingRegionMapBinding layoutMap;

  @NonNull
  public final LayoutHomecomingRegionMapOverlayBinding mapOverlays;

  private ItemRegionStartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSegment,
      @NonNull LayoutHomecomingRegionMapBinding layoutMap,
      @NonNull LayoutHomecomingRegionMapOverlayBinding mapOverlays) {
    this.rootView = rootView;
    this.ivSegment = ivSegment;
    this.layoutMap = layoutMap;
    this.mapOverlays = mapOverlays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind needs. Any attaching is
    // done afterwards with addView.
    View root = inflater.inflate(R.layout.item_region_start, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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
      LayoutHomecomingRegionMapBinding binding_layoutMap = LayoutHomecomingRegionMapBinding.bind(layoutMap);

      id = R.id.mapOverlays;
      View mapOverlays = ViewBindings.findChildViewById(rootView, id);
      if (mapOverlays == null) {
        break missingId;
      }
      // Binding the overlay also resolves the overlay's own lock image, progress and ribbon
      // children, so failures there surface from this call.
      LayoutHomecomingRegionMapOverlayBinding binding_mapOverlays = LayoutHomecomingRegionMapOverlayBinding.bind(mapOverlays);

      return new ItemRegionStartBinding((ConstraintLayout) rootView, ivSegment, binding_layoutMap,
          binding_mapOverlays);
    }
    // For example, with ivSegment and layoutMap present but mapOverlays absent, id is
    // R.id.mapOverlays and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
