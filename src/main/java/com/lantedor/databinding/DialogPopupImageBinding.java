/*
 * Inflates the dialog_popup_image layout and binds its close button, image and timer text view
 * into public final fields. inflate passes the root to bind, which requires all three children. If
 * any cannot be found, bind throws, naming the first absent one.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogPopupImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCloseTimer;

  private DialogPopupImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ImageView ivImage, @NonNull TextView tvCloseTimer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivImage = ivImage;
    this.tvCloseTimer = tvCloseTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is consulted only for layout params; attachment happens separately below when
    // requested.
    View root = inflater.inflate(R.layout.dialog_popup_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupImageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order is btn_close, iv_image, tv_close_timer. A root missing both the image and the
    // timer reports only R.id.iv_image, because the block is left at the first miss.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_close_timer;
      TextView tvCloseTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTimer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the three locals are non-null here.
      return new DialogPopupImageBinding((ConstraintLayout) rootView, btnClose, ivImage,
          tvCloseTimer);
    }
    // Only reached via break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
