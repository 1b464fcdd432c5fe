/*
 * Holds typed references into an inflated view tree whose root is a ConstraintLayout: a zoomable
 * TouchImageView and a close ImageView. Both inflate overloads end in bind, and bind can also be
 * given an existing root directly. bind looks up each child by ID and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.ortiz.touchview.TouchImageView;

public final class ActivityImageAttachmentPreviewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public static ActivityImageAttachmentPreviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageAttachmentPreviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // bind gets that root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_image_attachment_previewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageAttachmentPreviewerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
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

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityImageAttachmentPreviewerBinding((ConstraintLayout) rootView,
          ivChatAttachment, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
