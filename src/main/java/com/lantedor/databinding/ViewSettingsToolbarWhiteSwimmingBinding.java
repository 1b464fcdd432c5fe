/*
 * Binds a white swimming settings toolbar layout: an AppBarLayout root holding two icons and a
 * Toolbar. inflate creates the tree and calls bind. bind casts the root to get appBar, then finds
 * ivChart, ivUnsync and toolbar in that order, stopping at the first one that is absent. Only a
 * complete set of views produces a binding; otherwise a NullPointerException names the missing ID.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding for the layout R.layout.view_settings_toolbar_white_swimming.
 */
public final class ViewSettingsToolbarWhiteSwimmingBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself instead of
   * searching for it.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView ivUnsync;

  @NonNull
  public final Toolbar toolbar;

  private ViewSettingsToolbarWhiteSwimmingBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView ivChart, @NonNull ImageView ivUnsync,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivChart = ivChart;
    this.ivUnsync = ivUnsync;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsToolbarWhiteSwimmingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsToolbarWhiteSwimmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // requires in order to cast it to AppBarLayout.
    View root = inflater.inflate(R.layout.view_settings_toolbar_white_swimming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsToolbarWhiteSwimmingBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the ID of the first missing view in id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException. In
      // that case id is never read.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.ivChart;
      ImageView ivChart = ViewBindings.findChildViewById(rootView, id);
      if (ivChart == null) {
        break missingId;
      }

      // Example: if ivChart is found but ivUnsync is not, the break leaves id as R.id.ivUnsync,
      // and the toolbar lookup never runs.
      id = R.id.ivUnsync;
      ImageView ivUnsync = ViewBindings.findChildViewById(rootView, id);
      if (ivUnsync == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both the first and second arguments are the same root view, once as rootView and once as
      // appBar.
      return new ViewSettingsToolbarWhiteSwimmingBinding((AppBarLayout) rootView, appBar, ivChart,
          ivUnsync, toolbar);
    }
    // Turning the ID into its resource name makes the thrown message readable without looking up
    // the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
