/*
 * Holds typed references to the receiver preview list item: a ConstraintLayout root with two
 * Barriers, an inner ConstraintLayout, an ImageView, a ProgressBar and three TextViews. The
 * inflate overloads create the tree from R.layout.list_item_preview_receiver and pass it to bind.
 * bind resolves the eight children by id one after another and builds the binding through the
 * private constructor. The class keeps no other state, so each binding stays tied to the single
 * view tree it was built from.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemPreviewReceiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierMessageContent;

  @NonNull
  public final Barrier barrierName;

  @NonNull
  public final ConstraintLayout clBubble;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvMessageText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ListItemPreviewReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierMessageContent, @NonNull Barrier barrierName,
      @NonNull ConstraintLayout clBubble, @NonNull ImageView ivMedia,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvMessageText, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.barrierMessageContent = barrierMessageContent;
    this.barrierName = barrierName;
    this.clBubble = clBubble;
    this.ivMedia = ivMedia;
    this.pbLoading = pbLoading;
    this.tvMessageText = tvMessageText;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPreviewReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPreviewReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is never attached by the inflater itself.
    // The root is added explicitly only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_preview_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPreviewReceiverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in declaration order, and the first missing view ends the block with
    // id still holding that view's id. If ivMedia is absent, for instance, the three earlier
    // lookups succeed, the later five never run, and the error names ivMedia.
    missingId: {
      id = R.id.barrier_message_content;
      Barrier barrierMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierMessageContent == null) {
        break missingId;
      }

      id = R.id.barrier_name;
      Barrier barrierName = ViewBindings.findChildViewById(rootView, id);
      if (barrierName == null) {
        break missingId;
      }

      id = R.id.cl_bubble;
      ConstraintLayout clBubble = ViewBindings.findChildViewById(rootView, id);
      if (clBubble == null) {
        break missingId;
      }

      id = R.id.ivMedia;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvMessageText;
      TextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast is unchecked until here, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException only after all eight children were found.
      return new ListItemPreviewReceiverBinding((ConstraintLayout) rootView, barrierMessageContent,
          barrierName, clBubble, ivMedia, pbLoading, tvMessageText, tvName, tvTime);
    }
    // The numeric id is converted to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
