/*
 * Wraps the photos tab layout, a FrameLayout holding one NonScrollableGridView. inflate builds the
 * tree and passes it to bind, which requires that single grid child and casts the root, throwing
 * if either expectation fails.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.oldArch.common.views.NonScrollableGridView;

public final class TabEbDoctorPhotosViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NonScrollableGridView gridPhotos;

  private TabEbDoctorPhotosViewBinding(@NonNull FrameLayout rootView,
      @NonNull NonScrollableGridView gridPhotos) {
    this.rootView = rootView;
    this.gridPhotos = gridPhotos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabEbDoctorPhotosViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabEbDoctorPhotosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_eb_doctor_photos_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabEbDoctorPhotosViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, this labeled block exits either by returning the binding or by falling
    // through to the error with id set to R.id.gridPhotos.
    missingId: {
      id = R.id.gridPhotos;
      NonScrollableGridView gridPhotos = ViewBindings.findChildViewById(rootView, id);
      if (gridPhotos == null) {
        break missingId;
      }

      // The lookup's generic result is cast to NonScrollableGridView on assignment above, so a
      // plain GridView under this id fails with ClassCastException before reaching here.
      return new TabEbDoctorPhotosViewBinding((FrameLayout) rootView, gridPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
