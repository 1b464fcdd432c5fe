/*
 * Typed handle on a layout whose root is a SnackbarWithLeftIconView; no child views are looked up.
 * Both inflate overloads funnel into bind, which rejects a null view and casts it to that type.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;
import com.lantedor.newArch.ui.snackbar.SnackbarWithLeftIconView;

/**
 * A view binding class for the layout file [snackbar_with_left_icon.xml]. This class is
 * used with view binding and provides direct access to views in the layout file.
 */
public final class SnackbarWithLeftIconBinding implements ViewBinding {
  @NonNull
  private final SnackbarWithLeftIconView rootView;

  private SnackbarWithLeftIconBinding(@NonNull SnackbarWithLeftIconView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SnackbarWithLeftIconView getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarWithLeftIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarWithLeftIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps adding under the flag's control; parent must be non-null when the
    // flag is true.
    View root = inflater.inflate(R.layout.snackbar_with_left_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarWithLeftIconBinding bind(@NonNull View rootView) {
    // Needed even though the parameter is annotated, since the annotation does not stop a null at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of the wrong type fails here with ClassCastException.
    return new SnackbarWithLeftIconBinding((SnackbarWithLeftIconView) rootView);
  }
}
