/*
 * Binds a close button, icon and label that the layout places directly into a container the caller
 * supplies. inflate adds the layout's views to parent and then binds parent itself, so getRoot
 * returns that container rather than a new view. bind checks the three ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binding class for the layout file [snackbar_homecoming_region.xml]. This class is
 * used with view binding and provides direct access to views in the layout file.
 */
public final class SnackbarHomecomingRegionBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  private SnackbarHomecomingRegionBinding(@NonNull View rootView, @NonNull ImageButton btnClose,
      @NonNull ImageView ivIcon, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarHomecomingRegionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not enforce non-null at runtime, so a null parent is rejected here with
    // the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so the lookups in bind search
    // parent's descendants.
    inflater.inflate(R.layout.snackbar_homecoming_region, parent);
    return bind(parent);
  }

  @NonNull
  public static SnackbarHomecomingRegionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // No cast: any View that contains the three ids is accepted as the root.
      return new SnackbarHomecomingRegionBinding(rootView, btnClose, ivIcon, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
