/*
 * Binds the steps progress layout, whose root LinearLayout is also the container exposed as
 * stepsContainer. inflate creates it unattached, adds it to the parent when requested, and passes
 * it to bind. bind null-checks the root and stores it in both fields without any child lookup.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class StepsProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout stepsContainer;

  private StepsProgressViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stepsContainer) {
    this.rootView = rootView;
    this.stepsContainer = stepsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepsProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the form without a parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepsProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout params, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.steps_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepsProgressViewBinding bind(@NonNull View rootView) {
    // No child lookup runs, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout stepsContainer = (LinearLayout) rootView;

    return new StepsProgressViewBinding((LinearLayout) rootView, stepsContainer);
  }
}
