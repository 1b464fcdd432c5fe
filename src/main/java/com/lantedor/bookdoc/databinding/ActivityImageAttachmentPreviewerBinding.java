/*
 * Wraps one inflated activity_image_attachment_previewer tree, rooted at a ConstraintLayout, with
 * references to a TouchImageView and an ImageView named ivClose. Inflation flows into bind, which
 * requires both ids to resolve before building the instance. Nothing else is stored, so any image
 * content or listeners must be set on these views by whoever holds the binding.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.ortiz.touchview.TouchImageView;

public final class ActivityImageAttachmentPreviewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * TouchImageView from the com.ortiz.touchview library; if the view with id iv_chat_attachment is
   * some other type, the assignment of the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TouchImageView ivChatAttachment;

  @NonNull
  public final ImageView ivClose;

  private ActivityImageAttachmentPreviewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchImageView ivChatAttachment, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivChatAttachment = ivChatAttachment;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageAttachmentPreviewerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageAttachmentPreviewerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is decided separately, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_attachment_previewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageAttachmentPreviewerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_chat_attachment;
      TouchImageView ivChatAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivChatAttachment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new ActivityImageAttachmentPreviewerBinding((ConstraintLayout) rootView, ivChatAttachment,
          ivClose);
    }
    // For example, with iv_chat_attachment present and iv_close missing, id is R.id.iv_close and
    // the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
