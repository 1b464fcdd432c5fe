/*
 * Binds the tab_doctor_photos layout, a LinearLayout root containing a NonScrollableGridView, a
 * RecyclerView and a description text view. Both inflate overloads end in bind, which finds the
 * three children in a fixed order. It then either returns a binding holding them with the root or
 * throws a NullPointerException naming the first id not found.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.oldArch.common.views.NonScrollableGridView;

/**
 * A view binding class for the view layout {@link R.layout#tab_doctor_photos}.
 */
@SuppressWarnings("unused")
public final class TabDoctorPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's NonScrollableGridView. If grid_photos is some other view class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NonScrollableGridView gridPhotos;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvPropertyDesc;

  private TabDoctorPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull NonScrollableGridView gridPhotos, @NonNull RecyclerView rvPhotos,
      @NonNull TextView tvPropertyDesc) {
    this.rootView = rootView;
    this.gridPhotos = gridPhotos;
    this.rvPhotos = rvPhotos;
    this.tvPropertyDesc = tvPropertyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDoctorPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDoctorPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take layout params from it. The attach
    // flag is then honoured by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_doctor_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDoctorPhotosBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.grid_photos;
      NonScrollableGridView gridPhotos = ViewBindings.findChildViewById(rootView, id);
      if (gridPhotos == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tvPropertyDesc;
      TextView tvPropertyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyDesc == null) {
        break missingId;
      }

      return new TabDoctorPhotosBinding((LinearLayout) rootView, gridPhotos, rvPhotos,
          tvPropertyDesc);
    }
    // For example, with grid_photos and rvPhotos present but tvPropertyDesc absent, id is
    // R.id.tvPropertyDesc when the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
