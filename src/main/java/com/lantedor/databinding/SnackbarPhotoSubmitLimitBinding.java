/*
 * Gives typed access to a close button and label that the layout places into an existing container
 * passed by the caller. inflate refuses a null parent, inflates into it and calls bind on that
 * same parent, so getRoot returns the container. bind searches for the two ids in order and stops
 * at the first absent one with a NullPointerException naming it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binding class for the layout file [snackbar_photo_submit_limit.xml]. This class is
 * used with view binding and provides direct access to views in the layout file.
 */
public final class SnackbarPhotoSubmitLimitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView tvLabel;

  private SnackbarPhotoSubmitLimitBinding(@NonNull View rootView, @NonNull ImageButton btnClose,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarPhotoSubmitLimitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not enforce non-null at runtime, so a null parent is rejected here with
    // the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches at once, so parent holds the new views before bind looks them up.
    inflater.inflate(R.layout.snackbar_photo_submit_limit, parent);
    return bind(parent);
  }

  @NonNull
  public static SnackbarPhotoSubmitLimitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // No cast: the root keeps whatever View type parent had.
      return new SnackbarPhotoSubmitLimitBinding(rootView, btnClose, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
