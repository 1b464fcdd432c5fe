/*
 * Wraps a layout whose root is a PhotoSubmitLimitSnackbarView and which exposes no child views, so
 * the binding only gives typed access to that root. inflate builds the layout and hands it to
 * bind, which casts it.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.snackbar.PhotoSubmitLimitSnackbarView;

public final class SnackbarPhotoSubmitLimitViewBinding implements ViewBinding {
  @NonNull
  private final PhotoSubmitLimitSnackbarView rootView;

  private SnackbarPhotoSubmitLimitViewBinding(@NonNull PhotoSubmitLimitSnackbarView rootView
      ) {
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
    // With attachToParent true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.snackbar_photo_submit_limit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarPhotoSubmitLimitViewBinding bind(@NonNull View rootView) {
    // Checked explicitly so that a null yields a NullPointerException naming rootView rather than
    // a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a PhotoSubmitLimitSnackbarView.
    return new SnackbarPhotoSubmitLimitViewBinding((PhotoSubmitLimitSnackbarView) rootView);
  }
}
