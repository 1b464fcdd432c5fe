/*
 * Inflates one layout with a LinearLayout root and binds a TextView and a plain View found by ID,
 * plus the root itself stored as relativeView. bind either fills every field or throws naming the
 * first missing ID. It matches the RelativeLayout variant except for the root type.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IotViewGraphLineLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelDot;

  @NonNull
  public final View labelLine;

  /**
   * Typed LinearLayout and set to the same object as rootView, since bind casts the root instead
   * of looking it up.
   */
  @NonNull
  public final LinearLayout relativeView;

  private IotViewGraphLineLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView labelDot,
      @NonNull View labelLine, @NonNull LinearLayout relativeView) {
    this.rootView = rootView;
    this.labelDot = labelDot;
    this.labelLine = labelLine;
    this.relativeView = relativeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotViewGraphLineLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotViewGraphLineLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root; passing true would return
    // parent and bind would search parent instead.
    View root = inflater.inflate(R.layout.iot_view_graph_line_label, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotViewGraphLineLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // labelDot is looked up before labelLine, so it is the one named when both are absent.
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

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException.
      LinearLayout relativeView = (LinearLayout) rootView;

      return new IotViewGraphLineLabelBinding((LinearLayout) rootView, labelDot, labelLine,
          relativeView);
    }
    // Only reached by a break; id holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
