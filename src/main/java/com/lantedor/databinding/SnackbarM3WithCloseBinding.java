/*
 * Wraps a layout whose root is itself a SnackbarM3View and which exposes no child views, so the
 * binding is only a typed handle on that root. Both inflate overloads reach bind, which rejects
 * null and casts the view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;
import com.lantedor.newArch.ui.snackbar.SnackbarM3View;

/**
 * A view binding class for the layout file [snackbar_m3_with_close.xml]. This class is
 * used with view binding and provides direct access to views in the layout file.
 */
public final class SnackbarM3WithCloseBinding implements ViewBinding {
  @NonNull
  private final SnackbarM3View rootView;

  private SnackbarM3WithCloseBinding(@NonNull SnackbarM3View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SnackbarM3View getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarM3WithCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarM3WithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag; attachToParent true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.snackbar_m3_with_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarM3WithCloseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a SnackbarM3View; no child ids are checked.
    return new SnackbarM3WithCloseBinding((SnackbarM3View) rootView);
  }
}
