/*
 * Holds typed references into the activity_check_health_data layout, whose root is a
 * ConstraintLayout with no other bound children. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. getRoot then returns that root for use as the screen's content.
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

public final class ActivityCheckHealthDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the one root view for both arguments.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityCheckHealthDataBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCheckHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_health_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckHealthDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout view = (ConstraintLayout) rootView;

    return new ActivityCheckHealthDataBinding((ConstraintLayout) rootView, view);
  }
}
