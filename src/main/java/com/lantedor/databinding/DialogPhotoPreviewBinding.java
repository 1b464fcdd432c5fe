/*
 * Binds dialog_photo_preview, a ConstraintLayout root with a close button, two image views and two
 * text views. inflate builds the hierarchy and bind fetches each child by ID in a fixed order,
 * throwing on the first absent one, so a returned instance has all five fields set.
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

public final class DialogPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  /**
   * ivPreview and ivTeamPhoto share the ImageView type, so swapping them compiles; only their IDs
   * tell them apart.
   */
  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivTeamPhoto;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Private, so instances come only from bind, once every view was found.
   */
  private DialogPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull ImageView ivPreview,
      @NonNull ImageView ivTeamPhoto, @NonNull TextView tvTeamName, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.ivPreview = ivPreview;
    this.ivTeamPhoto = ivTeamPhoto;
    this.tvTeamName = tvTeamName;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and has no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_team_photo;
      ImageView ivTeamPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamPhoto == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type throws ClassCastException only after all five
      // children were found.
      return new DialogPhotoPreviewBinding((ConstraintLayout) rootView, btnDialogClose, ivPreview,
          ivTeamPhoto, tvTeamName, tvTimestamp);
    }
    // For example, if iv_team_photo and tv_timestamp are both absent, iv_team_photo is checked
    // first, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
