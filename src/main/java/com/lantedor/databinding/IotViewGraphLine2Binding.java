/*
 * Inflates one layout with a RelativeLayout root and binds three descendants by ID, an ImageView,
 * a TextView and a LinearLayout, plus the root itself as relativeView. bind resolves the fields in
 * order and throws on the first missing ID, so a returned binding has every field non-null. The
 * holder has no behaviour beyond exposing these views.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IotViewGraphLine2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgGraph;

  @NonNull
  public final TextView labelDot;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout relativeView;

  @NonNull
  public final LinearLayout startDot;

  private IotViewGraphLine2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView bgGraph,
      @NonNull TextView labelDot, @NonNull RelativeLayout relativeView,
      @NonNull LinearLayout startDot) {
    this.rootView = rootView;
    this.bgGraph = bgGraph;
    this.labelDot = labelDot;
    this.relativeView = relativeView;
    this.startDot = startDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotViewGraphLine2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotViewGraphLine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the return value the inflated root, which is what bind must search;
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.iot_view_graph_line2, parent, false);
    // Calls addView on parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotViewGraphLine2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookup order is bgGraph, labelDot, startDot; a missing bgGraph is reported even if startDot
    // is also absent.
    missingId: {
      id = R.id.bgGraph;
      ImageView bgGraph = ViewBindings.findChildViewById(rootView, id);
      if (bgGraph == null) {
        break missingId;
      }

      id = R.id.labelDot;
      TextView labelDot = ViewBindings.findChildViewById(rootView, id);
      if (labelDot == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, between the labelDot
      // and startDot lookups.
      RelativeLayout relativeView = (RelativeLayout) rootView;

      id = R.id.startDot;
      LinearLayout startDot = ViewBindings.findChildViewById(rootView, id);
      if (startDot == null) {
        break missingId;
      }

      return new IotViewGraphLine2Binding((RelativeLayout) rootView, bgGraph, labelDot,
          relativeView, startDot);
    }
    // id names whichever of the three lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
