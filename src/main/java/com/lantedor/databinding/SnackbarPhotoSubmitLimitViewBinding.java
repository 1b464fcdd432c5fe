/*
 * Wraps a layout whose root is a PhotoSubmitLimitSnackbarView and exposes nothing else, so the
 * binding only carries that typed root. Both inflate overloads end in bind, which rejects null and
 * casts the view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.snackbar.PhotoSubmitLimitSnackbarView;

/**
 * A view binding class for the layout file [snackbar_photo_submit_limit_view.xml]. This class is
 * used with view binding and provides direct access to views in the layout file.
 */
public final class SnackbarPhotoSubmitLimitViewBinding implements ViewBinding {
  @NonNull
  private final PhotoSubmitLimitSnackbarView rootView;

  private SnackbarPhotoSubmitLimitViewBinding(@NonNull PhotoSubmitLimitSnackbarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PhotoSubmitLimitSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarPhotoSubmitLimitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarPhotoSubmitLimitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.snackbar_photo_submit_limit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarPhotoSubmitLimitViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException; no child lookups happen.
    return new SnackbarPhotoSubmitLimitViewBinding((PhotoSubmitLimitSnackbarView) rootView);
  }
}
