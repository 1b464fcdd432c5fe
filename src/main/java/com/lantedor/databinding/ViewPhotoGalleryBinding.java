/*
 * Wraps a layout whose root is a RelativeLayout holding a LinearLayout and a TouchImageView from
 * the app's own view package. inflate creates the tree and passes it to bind. bind finds both
 * children by id before building the holder, or throws naming the first one it could not find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.oldArch.common.views.TouchImageView;

public final class ViewPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loadingProgressView;

  @NonNull
  public final TouchImageView touchImageView;

  private ViewPhotoGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout loadingProgressView, @NonNull TouchImageView touchImageView) {
    this.rootView = rootView;
    this.loadingProgressView = loadingProgressView;
    this.touchImageView = touchImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is done by hand. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoGalleryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.loading_progress_view;
      LinearLayout loadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressView == null) {
        break missingId;
      }

      // The result is assigned to a TouchImageView, so a view with this id but of another class
      // fails with ClassCastException rather than with the missing-view exception.
      id = R.id.touch_image_view;
      TouchImageView touchImageView = ViewBindings.findChildViewById(rootView, id);
      if (touchImageView == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a RelativeLayout.
      return new ViewPhotoGalleryBinding((RelativeLayout) rootView, loadingProgressView,
          touchImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
