/*
 * Wraps the chat-sender list row, a ConstraintLayout, and exposes eight of its children as final
 * fields so callers need no repeated lookups. Callers either call inflate, which builds
 * R.layout.list_item_chat_sender and then calls bind, or pass an already inflated row straight to
 * bind. bind finds every child by id and throws at the first one that is absent, so any instance
 * it returns has every field set.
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

public final class ListItemChatSenderBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to ConstraintLayout, and getRoot hands it
   * back so callers can place the row in a parent.
   */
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
   * Private, so bind is the only way to build an instance, and bind calls it only with views
   * already checked to be non-null.
   */
  private ListItemChatSenderBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemChatSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // parent's type without adding the view yet. The view is then added by hand only when
    // attachToParent is true, and parent must be non-null in that case or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_chat_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatSenderBinding bind(@NonNull View rootView) {
    // The first missing required child view breaks out with its id.
    int id;
    // The labelled block lets each failed lookup skip the return and reach the error path while id
    // still holds the id that was being looked up.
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

      // This cast throws ClassCastException if the root of the row is not a ConstraintLayout.
      return new ListItemChatSenderBinding((ConstraintLayout) rootView, barrierMessageContent,
          barrierName, clBubble, ivMedia, pbLoading, tvMessageText, tvName, tvTime);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if both
    // tv_name and tvTime are absent, tv_name is checked first, so the message ends in
    // "id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
