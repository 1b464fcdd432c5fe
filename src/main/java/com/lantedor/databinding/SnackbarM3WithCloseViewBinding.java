/*
 * Binds a close button and label that the layout adds straight into a container the caller gives,
 * and uses that container as the root. inflate rejects a null parent, inflates into it and binds
 * it. bind looks up the two ids in order and throws a NullPointerException naming the first one
 * missing.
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
 * A view binding class for the layout file [snackbar_m3_with_close_view.xml]. This class is
 * used with view binding and provides direct access to views in the layout file.
 */
public final class SnackbarM3WithCloseViewBinding implements ViewBinding {
  /**
   * Plain View, since the root is the caller's container rather than a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView tvLabel;

  private SnackbarM3WithCloseViewBinding(@NonNull View rootView, @NonNull ImageButton btnClose,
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
  public static SnackbarM3WithCloseViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the new views to parent, which is why bind receives parent
    // itself.
    inflater.inflate(R.layout.snackbar_m3_with_close_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SnackbarM3WithCloseViewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed, and the code after the block turns it into
    // a message.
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

      return new SnackbarM3WithCloseViewBinding(rootView, btnClose, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
