/*
 * Inflates one layout whose root is a RelativeLayout and binds two of its descendants by ID, a
 * plain View and an ImageView. bind also stores the root a second time as relativeView, so
 * relativeView and getRoot return the same object. Either every field is filled or bind throws.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IotViewGraphBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View barView;

  @NonNull
  public final ImageView bgGraph;

  /**
   * Not looked up by ID: bind assigns the root itself here, so it equals rootView.
   */
  @NonNull
  public final RelativeLayout relativeView;

  private IotViewGraphBarBinding(@NonNull RelativeLayout rootView, @NonNull View barView,
      @NonNull ImageView bgGraph, @NonNull RelativeLayout relativeView) {
    this.rootView = rootView;
    this.barView = barView;
    this.bgGraph = bgGraph;
    this.relativeView = relativeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotViewGraphBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotViewGraphBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the inflated root rather than parent; attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.iot_view_graph_bar, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotViewGraphBarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Only barView and bgGraph can fail; relativeView needs no lookup and cannot be missing.
    missingId: {
      id = R.id.barView;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bgGraph;
      ImageView bgGraph = ViewBindings.findChildViewById(rootView, id);
      if (bgGraph == null) {
        break missingId;
      }

      // Reuses the root, so a non-RelativeLayout root throws ClassCastException here before the
      // constructor's cast is reached.
      RelativeLayout relativeView = (RelativeLayout) rootView;

      return new IotViewGraphBarBinding((RelativeLayout) rootView, barView, bgGraph, relativeView);
    }
    // id is barView or bgGraph, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
