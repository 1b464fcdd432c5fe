/*
 * Inflates one layout with a RelativeLayout root and binds a TextView and a plain View found by
 * ID, plus the root itself stored as relativeView. bind either fills all three fields or throws
 * naming the first missing ID. The returned holder only exposes these views.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IotViewGraphLineLabel2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelDot;

  @NonNull
  public final View labelLine;

  /**
   * Not searched for: bind assigns the cast root, so this and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeView;

  private IotViewGraphLineLabel2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView labelDot, @NonNull View labelLine, @NonNull RelativeLayout relativeView) {
    this.rootView = rootView;
    this.labelDot = labelDot;
    this.labelLine = labelLine;
    this.relativeView = relativeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotViewGraphLineLabel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotViewGraphLineLabel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root instead of parent, so bind gets the right
    // tree; parent still supplies layout params.
    View root = inflater.inflate(R.layout.iot_view_graph_line_label2, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotViewGraphLineLabel2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // labelDot is checked before labelLine, so when both are missing only labelDot is reported.
    missingId: {
      id = R.id.labelDot;
      TextView labelDot = ViewBindings.findChildViewById(rootView, id);
      if (labelDot == null) {
        break missingId;
      }

      id = R.id.labelLine;
      View labelLine = ViewBindings.findChildViewById(rootView, id);
      if (labelLine == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-view exception.
      RelativeLayout relativeView = (RelativeLayout) rootView;

      return new IotViewGraphLineLabel2Binding((RelativeLayout) rootView, labelDot, labelLine,
          relativeView);
    }
    // id is the ID of whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
