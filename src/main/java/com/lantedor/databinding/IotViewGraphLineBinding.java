/*
 * Inflates one layout with a RelativeLayout root and binds four descendants by ID, an ImageView, a
 * TextView, a LinearLayout and a plain View, plus the root itself as relativeView. bind checks
 * each ID in field order and throws on the first one missing, so a returned binding never holds a
 * null view. Beyond the extra viewDot field it works like the other graph-line binding.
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

public final class IotViewGraphLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgGraph;

  @NonNull
  public final TextView labelDot;

  /**
   * Holds the root again; bind casts rootView instead of looking this up, so it cannot be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout relativeView;

  @NonNull
  public final LinearLayout startDot;

  @NonNull
  public final View viewDot;

  private IotViewGraphLineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgGraph,
      @NonNull TextView labelDot, @NonNull RelativeLayout relativeView,
      @NonNull LinearLayout startDot, @NonNull View viewDot) {
    this.rootView = rootView;
    this.bgGraph = bgGraph;
    this.labelDot = labelDot;
    this.relativeView = relativeView;
    this.startDot = startDot;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotViewGraphLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotViewGraphLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root; with true it would return parent and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.iot_view_graph_line, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotViewGraphLineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Four ID lookups plus one cast; e.g. with labelDot and viewDot both missing, the exception
    // names labelDot.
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

      // Fails with ClassCastException if the layout's root is not a RelativeLayout, after bgGraph
      // and labelDot have been found.
      RelativeLayout relativeView = (RelativeLayout) rootView;

      id = R.id.startDot;
      LinearLayout startDot = ViewBindings.findChildViewById(rootView, id);
      if (startDot == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      return new IotViewGraphLineBinding((RelativeLayout) rootView, bgGraph, labelDot, relativeView,
          startDot, viewDot);
    }
    // id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
