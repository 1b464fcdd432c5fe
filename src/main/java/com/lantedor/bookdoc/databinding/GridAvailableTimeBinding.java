/*
 * Binds the grid_available_time layout, whose root, a NonScrollableGridView, is itself the only
 * bound view. bind does no id lookups and simply casts the root, so gridTimes and getRoot return
 * the same object.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.views.NonScrollableGridView;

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
    View root = inflater.inflate(R.layout.grid_available_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridAvailableTimeBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the id lookups, giving a named
    // NullPointerException for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the inflated root is not a NonScrollableGridView, and
    // the same reference fills both constructor arguments.
    NonScrollableGridView gridTimes = (NonScrollableGridView) rootView;
    return new GridAvailableTimeBinding((NonScrollableGridView) rootView, gridTimes);
  }
}
