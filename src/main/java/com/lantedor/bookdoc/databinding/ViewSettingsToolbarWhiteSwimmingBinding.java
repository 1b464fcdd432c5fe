/*
 * Binds the white swimming settings toolbar layout, whose root is an AppBarLayout, to typed fields
 * for the app bar, the ivChart and ivUnsync icons and the toolbar. inflate creates the layout,
 * adds it to a parent if asked, and passes the root to bind. bind resolves the three child views
 * in order and either returns the binding or throws naming the first one missing.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ViewSettingsToolbarWhiteSwimmingBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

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
    // attachToRoot is always false so inflate returns the layout root rather than the parent;
    // attaching happens below, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_settings_toolbar_white_swimming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsToolbarWhiteSwimmingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // appBar is rootView itself, taken by cast because findChildViewById searches only below the
      // root; a root of another class fails here with ClassCastException before any lookup runs.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.ivChart;
      ImageView ivChart = ViewBindings.findChildViewById(rootView, id);
      if (ivChart == null) {
        break missingId;
      }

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

      // rootView and appBar refer to one object, so getRoot and appBar return the same view.
      return new ViewSettingsToolbarWhiteSwimmingBinding((AppBarLayout) rootView, appBar, ivChart,
          ivUnsync, toolbar);
    }
    // Reached only through a break; id then holds whichever of ivChart, ivUnsync and toolbar was
    // checked last and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
