/*
 * Wraps an inflated appbar_challenge layout whose root is an AppBarLayout and exposes only that
 * root, since bind looks up no children.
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

/**
 * View binding for the appbar_challenge layout file.
 */
public final class AppbarChallengeBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  private AppbarChallengeBinding(@NonNull AppBarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached in the next step when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.appbar_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarChallengeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not an AppBarLayout.
    return new AppbarChallengeBinding((AppBarLayout) rootView);
  }
}
