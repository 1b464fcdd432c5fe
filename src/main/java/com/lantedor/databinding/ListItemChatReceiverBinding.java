/*
 * Binds a received chat message row. Its ConstraintLayout root holds two barriers, three buttons,
 * a nested bubble layout, a divider, a media image, a progress bar and three text views. The
 * inflate overloads create the root and delegate to bind, which resolves all twelve children by id
 * in declaration order and stops at the first one absent, throwing with that view's resource name.
 * The private constructor is reached only from bind, so each field of a returned instance refers
 * to a view that was found. The fields are final, so the binding stays tied to the one row it was
 * built from.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.google.android.material.divider.MaterialDivider;

public final class ListItemChatReceiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierMessageContent;

  @NonNull
  public final Barrier barrierName;

  @NonNull
  public final Button btnBefriender;

  @NonNull
  public final Button btnHealthCoach;

  @NonNull
  public final Button btnTalianKasih;

  @NonNull
  public final ConstraintLayout clBubble;

  @NonNull
  public final MaterialDivider dividerFlag;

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
   * Takes the root and twelve children in the order bind finds them; it stores them and checks
   * nothing itself.
   */
  private ListItemChatReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierMessageContent, @NonNull Barrier barrierName,
      @NonNull Button btnBefriender, @NonNull Button btnHealthCoach, @NonNull Button btnTalianKasih,
      @NonNull ConstraintLayout clBubble, @NonNull MaterialDivider dividerFlag,
      @NonNull ImageView ivMedia, @NonNull ProgressBar pbLoading, @NonNull TextView tvMessageText,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.barrierMessageContent = barrierMessageContent;
    this.barrierName = barrierName;
    this.btnBefriender = btnBefriender;
    this.btnHealthCoach = btnHealthCoach;
    this.btnTalianKasih = btnTalianKasih;
    this.clBubble = clBubble;
    this.dividerFlag = dividerFlag;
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
  public static ListItemChatReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but never attached by the
    // inflater; attaching is done by the addView below only when requested.
    View root = inflater.inflate(R.layout.list_item_chat_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatReceiverBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Twelve lookups run in field order. If, for example, ivMedia and tvTime are both missing, the
    // break fires at ivMedia after seven successful lookups, so ivMedia is reported and the last
    // four are never checked.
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

      id = R.id.btn_befriender;
      Button btnBefriender = ViewBindings.findChildViewById(rootView, id);
      if (btnBefriender == null) {
        break missingId;
      }

      id = R.id.btn_health_coach;
      Button btnHealthCoach = ViewBindings.findChildViewById(rootView, id);
      if (btnHealthCoach == null) {
        break missingId;
      }

      id = R.id.btn_talian_kasih;
      Button btnTalianKasih = ViewBindings.findChildViewById(rootView, id);
      if (btnTalianKasih == null) {
        break missingId;
      }

      id = R.id.cl_bubble;
      // clBubble is found by id like the other children, not taken from the root by cast, so
      // getRoot and clBubble are set independently.
      ConstraintLayout clBubble = ViewBindings.findChildViewById(rootView, id);
      if (clBubble == null) {
        break missingId;
      }

      id = R.id.divider_flag;
      MaterialDivider dividerFlag = ViewBindings.findChildViewById(rootView, id);
      if (dividerFlag == null) {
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

      // The root is cast only after all twelve children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ListItemChatReceiverBinding((ConstraintLayout) rootView, barrierMessageContent,
          barrierName, btnBefriender, btnHealthCoach, btnTalianKasih, clBubble, dividerFlag, ivMedia,
          pbLoading, tvMessageText, tvName, tvTime);
    }
    // Reached only by a break, with id holding the first entry not found; getResourceName turns it
    // into the name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
