/*
 * Gives typed access to the views of the fragment_steps_history layout so callers avoid repeated
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind fetches each
 * required child by ID in a fixed order and constructs the binding only when all five are found.
 * Otherwise it throws a NullPointerException naming the first missing ID. The root must be a
 * CoordinatorLayout and is held twice, as rootView and as coordParent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentStepsHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same instance as rootView: bind fills both from one cast of the root instead of searching for
   * a child.
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final ImageView ivSvgEmpty;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final NestedScrollView scrollViewEmptyLayout;

  @NonNull
  public final TextView tvEmpty1;

  @NonNull
  public final TextView tvEmpty2;

  private FragmentStepsHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordParent, @NonNull ImageView ivSvgEmpty,
      @NonNull RecyclerView rvContent, @NonNull NestedScrollView scrollViewEmptyLayout,
      @NonNull TextView tvEmpty1, @NonNull TextView tvEmpty2) {
    this.rootView = rootView;
    this.coordParent = coordParent;
    this.ivSvgEmpty = ivSvgEmpty;
    this.rvContent = rvContent;
    this.scrollViewEmptyLayout = scrollViewEmptyLayout;
    this.tvEmpty1 = tvEmpty1;
    this.tvEmpty2 = tvEmpty2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs. When
    // attachToParent is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_steps_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepsHistoryBinding bind(@NonNull View rootView) {
    // Runs before any lookup, so a root that is not a CoordinatorLayout fails with
    // ClassCastException rather than a missing-ID error.
    CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_svg_empty;
      ImageView ivSvgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivSvgEmpty == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.scroll_view_empty_layout;
      NestedScrollView scrollViewEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewEmptyLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_1;
      TextView tvEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty1 == null) {
        break missingId;
      }

      id = R.id.tv_empty_2;
      TextView tvEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty2 == null) {
        break missingId;
      }

      return new FragmentStepsHistoryBinding((CoordinatorLayout) rootView, coordParent, ivSvgEmpty,
          rvContent, scrollViewEmptyLayout, tvEmpty1, tvEmpty2);
    }
    // Reached only when a lookup broke out of the block, and id still holds the ID that failed.
    // For example, an absent rv_content yields a message ending in its full resource name, of the
    // form package:id/rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
