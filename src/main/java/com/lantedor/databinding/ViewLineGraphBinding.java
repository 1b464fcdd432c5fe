/*
 * Wraps a layout whose root is a HorizontalScrollView and exposes four LinearLayout descendants as
 * final fields. Both inflate overloads end in bind. bind looks up each child by id in a fixed
 * order and builds the holder only when all four are found. If any lookup fails, it throws with
 * the resource name of the first id that failed, so callers never get a partly filled holder.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ViewLineGraphBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout graphLayout;

  @NonNull
  public final LinearLayout graphLayout2;

  @NonNull
  public final LinearLayout graphLayoutLabel;

  @NonNull
  public final LinearLayout lineGraph2;

  private ViewLineGraphBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout graphLayout, @NonNull LinearLayout graphLayout2,
      @NonNull LinearLayout graphLayoutLabel, @NonNull LinearLayout lineGraph2) {
    this.rootView = rootView;
    this.graphLayout = graphLayout;
    this.graphLayout2 = graphLayout2;
    this.graphLayoutLabel = graphLayoutLabel;
    this.lineGraph2 = lineGraph2;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the parent supply the root's layout params, and
    // the view is added by hand below. If attachToParent is true, parent must not be null, or
    // addView fails.
    View root = inflater.inflate(R.layout.view_line_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineGraphBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order graphLayout, graphLayout2, graphLayoutLabel, lineGraph2. If
    // graphLayout2 and lineGraph2 are both absent, the break happens at graphLayout2, so only that
    // id is reported.
    missingId: {
      id = R.id.graphLayout;
      LinearLayout graphLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphLayout == null) {
        break missingId;
      }

      id = R.id.graphLayout2;
      LinearLayout graphLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (graphLayout2 == null) {
        break missingId;
      }

      id = R.id.graphLayoutLabel;
      LinearLayout graphLayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (graphLayoutLabel == null) {
        break missingId;
      }

      id = R.id.lineGraph2;
      LinearLayout lineGraph2 = ViewBindings.findChildViewById(rootView, id);
      if (lineGraph2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a HorizontalScrollView.
      return new ViewLineGraphBinding((HorizontalScrollView) rootView, graphLayout, graphLayout2,
          graphLayoutLabel, lineGraph2);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns that
    // number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
