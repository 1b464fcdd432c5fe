/*
 * Wraps the divider layout, whose root is itself the only bound view. bind needs no id lookups and
 * accepts a View of any class.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class LayoutActivityTypeDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerSection;

  private LayoutActivityTypeDividerBinding(@NonNull View rootView, @NonNull View dividerSection) {
    this.rootView = rootView;
    this.dividerSection = dividerSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityTypeDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityTypeDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_type_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityTypeDividerBinding bind(@NonNull View rootView) {
    // There is no lookup that would fail on a null root, so this explicit check is the only guard;
    // its message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as dividerSection, so both fields reference one view, and getRoot returns
    // that same view.
    View dividerSection = rootView;

    return new LayoutActivityTypeDividerBinding(rootView, dividerSection);
  }
}
