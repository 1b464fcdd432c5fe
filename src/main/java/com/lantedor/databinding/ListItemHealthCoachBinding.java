/*
 * Wraps the list_item_health_coach layout, a ConstraintLayout root with a barrier, a group, two
 * image views and four text views, and exposes each as a final field for callers that fill in a
 * row. inflate inflates the layout, adds it to a parent if asked, and delegates to bind. bind
 * finds all eight children by id and constructs the holder. The first child it cannot find ends
 * the lookup with a NullPointerException carrying that child's resource name.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemHealthCoachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are constraint helpers rather than drawn content, but bind still requires
   * them, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierRight;

  /**
   * When visibility is set on this Group, ConstraintLayout applies it to each view the group
   * references.
   */
  @NonNull
  public final Group grpUnreadMessages;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivUnreadMessages;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvLastTimestamp;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvUnreadMessages;

  private ListItemHealthCoachBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRight, @NonNull Group grpUnreadMessages, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivUnreadMessages, @NonNull TextView tvCoachName,
      @NonNull TextView tvLastTimestamp, @NonNull TextView tvPreview,
      @NonNull TextView tvUnreadMessages) {
    this.rootView = rootView;
    this.barrierRight = barrierRight;
    this.grpUnreadMessages = grpUnreadMessages;
    this.ivAvatar = ivAvatar;
    this.ivUnreadMessages = ivUnreadMessages;
    this.tvCoachName = tvCoachName;
    this.tvLastTimestamp = tvLastTimestamp;
    this.tvPreview = tvPreview;
    this.tvUnreadMessages = tvUnreadMessages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHealthCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params from a parent are applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHealthCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. If attachToParent is true, the root is added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_health_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHealthCoachBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Because id is reassigned before each lookup, after a break it names the child that failed.
    // For example, if the barrier, the group and both image views are present but tv_coach_name is
    // missing, the message uses tv_coach_name and the last three lookups are skipped.
    missingId: {
      id = R.id.barrier_right;
      Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.grp_unread_messages;
      Group grpUnreadMessages = ViewBindings.findChildViewById(rootView, id);
      if (grpUnreadMessages == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_unread_messages;
      ImageView ivUnreadMessages = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadMessages == null) {
        break missingId;
      }

      id = R.id.tv_coach_name;
      TextView tvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachName == null) {
        break missingId;
      }

      id = R.id.tv_last_timestamp;
      TextView tvLastTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_unread_messages;
      TextView tvUnreadMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMessages == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the root must be a ConstraintLayout or
      // this cast throws.
      return new ListItemHealthCoachBinding((ConstraintLayout) rootView, barrierRight,
          grpUnreadMessages, ivAvatar, ivUnreadMessages, tvCoachName, tvLastTimestamp, tvPreview,
          tvUnreadMessages);
    }
    // The label and this String are both named missingId, which Java allows because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
