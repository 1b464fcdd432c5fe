/*
 * Wraps the dialog_activ_reward_redeem_questionaire_camera layout, a ConstraintLayout holding a
 * Group, three image views and a title text view, in a holder of typed references. inflate
 * produces the tree and delegates to bind. bind looks up each child by id, in field order, and
 * throws with the resource name of the first one it cannot find. The references are fixed at
 * construction and belong to the tree returned by getRoot.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogActivRewardRedeemQuestionaireCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group only changes the visibility of the views it references; it is still a
   * View, so it is found and null-checked like the others.
   */
  @NonNull
  public final Group grpCameraPic;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all five lookups succeed, so none of the stored references is
   * null.
   */
  private DialogActivRewardRedeemQuestionaireCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group grpCameraPic, @NonNull ImageView ivCamera, @NonNull ImageView ivPicture,
      @NonNull ImageView ivPreview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.grpCameraPic = grpCameraPic;
    this.ivCamera = ivCamera;
    this.ivPicture = ivPicture;
    this.ivPreview = ivPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivRewardRedeemQuestionaireCameraBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivRewardRedeemQuestionaireCameraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater. Asking for it would make inflate return the
    // parent, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_activ_reward_redeem_questionaire_camera, parent, false);
    // When this flag is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivRewardRedeemQuestionaireCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The Group is checked first, so its absence is reported even if the image views are also
      // missing.
      id = R.id.grpCameraPic;
      Group grpCameraPic = ViewBindings.findChildViewById(rootView, id);
      if (grpCameraPic == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogActivRewardRedeemQuestionaireCameraBinding((ConstraintLayout) rootView,
          grpCameraPic, ivCamera, ivPicture, ivPreview, tvTitle);
    }
    // id holds the last attempted lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
