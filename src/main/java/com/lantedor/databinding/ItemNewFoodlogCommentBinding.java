/*
 * Binds the item_new_foodlog_comment layout: a ConstraintLayout root with a delete button, a
 * RoundedImageView and four text views. inflate creates the tree, and bind fills the six fields by
 * id lookups in declared order. If an id is absent, bind throws a NullPointerException with the
 * resource name of the first one missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNewFoodlogCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the resource id btn_delete; the field name is the camel-case form of that id.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final RoundedImageView ivProfilePicture;

  /**
   * Bound from tv_ai_powered; like btnDelete, its id is snake_case while the other ids here are
   * camel case.
   */
  @NonNull
  public final TextView tvAiPowered;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemNewFoodlogCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDelete, @NonNull RoundedImageView ivProfilePicture,
      @NonNull TextView tvAiPowered, @NonNull TextView tvComment, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivProfilePicture = ivProfilePicture;
    this.tvAiPowered = tvAiPowered;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFoodlogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFoodlogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the check below, and a true
    // attachToParent with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.item_new_foodlog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFoodlogCommentBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btn_delete and ivProfilePicture are found but tv_ai_powered is not, id holds
    // R.id.tv_ai_powered when the block breaks, so that name goes into the message and the last
    // three lookups are skipped.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivProfilePicture;
      RoundedImageView ivProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      id = R.id.tv_ai_powered;
      TextView tvAiPowered = ViewBindings.findChildViewById(rootView, id);
      if (tvAiPowered == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast is the last check here that can
      // fail.
      return new ItemNewFoodlogCommentBinding((ConstraintLayout) rootView, btnDelete,
          ivProfilePicture, tvAiPowered, tvComment, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
