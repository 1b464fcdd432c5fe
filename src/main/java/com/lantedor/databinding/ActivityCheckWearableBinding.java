/*
 * Wraps the activity_check_wearable layout, whose root ConstraintLayout is the only view it
 * exposes. The inflate overloads build the view tree and hand it to bind, while bind alone serves
 * a tree inflated elsewhere; either path yields a binding whose getRoot returns that root.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ActivityCheckWearableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityCheckWearableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckWearableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckWearableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, so the parent only supplies layout params;
    // attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_wearable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckWearableBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout view = (ConstraintLayout) rootView;

    return new ActivityCheckWearableBinding((ConstraintLayout) rootView, view);
  }
}
