/*
 * Holds references to a horizontally scrolling root containing two LinearLayouts, one for graph
 * bars and one for their labels. inflate builds the view unattached, adds it to the parent when
 * attachToParent is true, and then calls bind. bind looks up graphLayout and then
 * graphLayoutLabel, and throws a NullPointerException naming the first id it cannot find.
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

public final class ViewBarGraphBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout graphLayout;

  @NonNull
  public final LinearLayout graphLayoutLabel;

  private ViewBarGraphBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout graphLayout, @NonNull LinearLayout graphLayoutLabel) {
    this.rootView = rootView;
    this.graphLayout = graphLayout;
    this.graphLayoutLabel = graphLayoutLabel;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBarGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller places getRoot() into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBarGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is always this
    // layout's root, ready for bind.
    View root = inflater.inflate(R.layout.view_bar_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBarGraphBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed in a fixed order, so when both children are missing only graphLayout is
    // reported.
    missingId: {
      id = R.id.graphLayout;
      LinearLayout graphLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphLayout == null) {
        break missingId;
      }

      id = R.id.graphLayoutLabel;
      LinearLayout graphLayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (graphLayoutLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a HorizontalScrollView; another root type throws
      // ClassCastException.
      return new ViewBarGraphBinding((HorizontalScrollView) rootView, graphLayout,
          graphLayoutLabel);
    }
    // id names the lookup that returned null, and getResourceName renders it as a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
