/*
 * Gives typed access to a layout whose root is a RegionSnackbarView and which has no child fields.
 * inflate creates the view, optionally adds it to parent, and bind casts it to build the binding.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.RegionSnackbarView;

public final class SnackbarRegionViewBinding implements ViewBinding {
  @NonNull
  private final RegionSnackbarView rootView;

  private SnackbarRegionViewBinding(@NonNull RegionSnackbarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RegionSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarRegionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarRegionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root still gets layout params from parent when one is
    // given.
    View root = inflater.inflate(R.layout.snackbar_region_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarRegionViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a RegionSnackbarView makes this cast throw ClassCastException.
    return new SnackbarRegionViewBinding((RegionSnackbarView) rootView);
  }
}
