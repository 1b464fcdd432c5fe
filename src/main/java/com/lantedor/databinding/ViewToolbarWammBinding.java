/*
 * Wraps view_toolbar_wamm, whose root is an AppBarLayout with no child views bound. bind does no
 * lookups, so it can fail only on a null root or a root of another type. Both getRoot and the
 * public appBar field return that one root object.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ViewToolbarWammBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  private ViewToolbarWammBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBar) {
    this.rootView = rootView;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarWammBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must attach the returned AppBarLayout to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarWammBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toolbar_wamm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarWammBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps a null from being stored in
    // both fields. It throws with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppBarLayout throws ClassCastException here, since nothing else is
    // checked.
    AppBarLayout appBar = (AppBarLayout) rootView;

    return new ViewToolbarWammBinding((AppBarLayout) rootView, appBar);
  }
}
