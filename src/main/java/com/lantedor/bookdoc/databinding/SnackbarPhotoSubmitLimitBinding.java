/*
 * Binds a close button and a label that are inflated directly into a caller's parent view. inflate
 * adds the layout's views to parent and binds against parent, so the binding's root is that
 * parent, not a new view.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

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
    // Fails with a NullPointerException naming parent before anything is inflated, as the
    // annotation alone does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.snackbar_photo_submit_limit, parent);
    // Binding the parent means getRoot returns the container the caller already holds.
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

      // If either lookup fails, the exception names btn_close or tv_label, whichever comes first
      // in order.
      return new SnackbarPhotoSubmitLimitBinding(rootView, btnClose, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
