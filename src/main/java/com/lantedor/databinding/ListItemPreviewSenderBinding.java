/*
 * Holds typed references to the sender preview list item, which has the same nine views as the
 * receiver binding: a ConstraintLayout root with two Barriers, an inner ConstraintLayout, an
 * ImageView, a ProgressBar and three TextViews. The field set, the lookup order and the error path
 * match that class, and only the layout resource R.layout.list_item_preview_sender differs.
 * Callers inflate or bind once, then read the public final fields and getRoot.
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

public final class ListItemPreviewSenderBinding implements ViewBinding {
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

  /**
   * Only bind calls this private constructor, after confirming every view exists, so no field is
   * ever null.
   */
  private ListItemPreviewSenderBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemPreviewSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPreviewSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root correct layout params without attaching it. The
    // addView below does the attaching, so passing attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_preview_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPreviewSenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is reassigned before each search so that it always names the latest view
    // tried. When a search returns null, the break jumps past the return to the error path with
    // that id.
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

      // The root is cast only after every child lookup has passed, so a root of another type
      // surfaces as a ClassCastException at this point.
      return new ListItemPreviewSenderBinding((ConstraintLayout) rootView, barrierMessageContent,
          barrierName, clBubble, ivMedia, pbLoading, tvMessageText, tvName, tvTime);
    }
    // The message carries the resource name of the first missing view rather than its raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
