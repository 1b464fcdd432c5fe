/*
 * Carries a typed handle on a layout whose root is a RegionSnackbarView, with no child views
 * exposed. inflate creates the view detached, adds it to parent when asked, and passes it to bind,
 * which rejects null and casts it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.RegionSnackbarView;

/**
 * A view binding class for the layout file [snackbar_region_view.xml]. This class is
 * used with view binding and provides direct access to views in the layout file.
 */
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
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarRegionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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

    // Throws ClassCastException unless the root is a RegionSnackbarView.
    return new SnackbarRegionViewBinding((RegionSnackbarView) rootView);
  }
}
