/*
 * Binds the grid_available_time layout, whose root is itself a NonScrollableGridView, so no child
 * lookups are needed. bind only checks for null and casts, which means rootView and gridTimes
 * refer to the same grid and getRoot returns it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;
import com.lantedor.oldArch.common.views.NonScrollableGridView;

public final class GridAvailableTimeBinding implements ViewBinding {
  @NonNull
  private final NonScrollableGridView rootView;

  @NonNull
  public final NonScrollableGridView gridTimes;

  private GridAvailableTimeBinding(@NonNull NonScrollableGridView rootView,
      @NonNull NonScrollableGridView gridTimes) {
    this.rootView = rootView;
    this.gridTimes = gridTimes;
  }

  @Override
  @NonNull
  public NonScrollableGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridAvailableTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridAvailableTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves the grid detached, and parent is used only for layout params.
    View root = inflater.inflate(R.layout.grid_available_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridAvailableTimeBinding bind(@NonNull View rootView) {
    // With no child id to report, a null root fails here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The grid is the root itself, so a root of any other type throws ClassCastException here.
    NonScrollableGridView gridTimes = (NonScrollableGridView) rootView;

    return new GridAvailableTimeBinding((NonScrollableGridView) rootView, gridTimes);
  }
}
