/*
 * Holds typed references to the views of the ongoing video call layout and builds them all in one
 * pass. Either inflate overload inflates R.layout.activity_twilio_ongoing_video_call and passes
 * its root to bind. bind looks up seventeen child views by ID in a fixed order, then passes them
 * and the CoordinatorLayout root to the private constructor. An instance is either complete or
 * never created: the first absent ID makes bind throw a NullPointerException that names that ID.
 * Once built, the final fields hold only these view references and never change.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.twilio.video.VideoView;

public final class ActivityTwilioOngoingVideoCallBinding implements ViewBinding {
  /**
   * The root of the inflated layout is kept private and exposed through getRoot, so callers
   * receive it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final ImageView btnSwitchView;

  @NonNull
  public final CardView cvLocalVideoView;

  @NonNull
  public final FloatingActionButton fabEndCall;

  /**
   * A ConstraintLayout Group is a helper view with its own ID, so bind finds it the same way as
   * any other child.
   */
  @NonNull
  public final Group grpMoreMenu;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivVideo;

  /**
   * localVideoView and remoteVideoView are two distinct com.twilio.video.VideoView instances. Each
   * is bound from its own snake_case ID (local_video_view, remote_video_view), unlike the
   * camelCase IDs of the other views.
   */
  @NonNull
  public final VideoView localVideoView;

  @NonNull
  public final VideoView remoteVideoView;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientTitle;

  @NonNull
  public final TextView tvTimer;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null. The argument order must match the call in bind.
   */
  private ActivityTwilioOngoingVideoCallBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull ImageView btnSwitchView,
      @NonNull CardView cvLocalVideoView, @NonNull FloatingActionButton fabEndCall,
      @NonNull Group grpMoreMenu, @NonNull ImageView ivChat, @NonNull ImageView ivCollapse,
      @NonNull ImageView ivMicrophone, @NonNull ImageView ivMore, @NonNull ImageView ivPlaceholder,
      @NonNull ImageView ivSwitchCamera, @NonNull ImageView ivVideo, @NonNull VideoView localVideoView,
      @NonNull VideoView remoteVideoView, @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientTitle, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.btnSwitchView = btnSwitchView;
    this.cvLocalVideoView = cvLocalVideoView;
    this.fabEndCall = fabEndCall;
    this.grpMoreMenu = grpMoreMenu;
    this.ivChat = ivChat;
    this.ivCollapse = ivCollapse;
    this.ivMicrophone = ivMicrophone;
    this.ivMore = ivMore;
    this.ivPlaceholder = ivPlaceholder;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivVideo = ivVideo;
    this.localVideoView = localVideoView;
    this.remoteVideoView = remoteVideoView;
    this.tvPatientName = tvPatientName;
    this.tvPatientTitle = tvPatientTitle;
    this.tvTimer = tvTimer;
  }

  /**
   * Returns the stored root without any lookup, so every call returns the same instance.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToParent false, so the root gets no layout params from a
   * container and stays detached.
   */
  @NonNull
  public static ActivityTwilioOngoingVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwilioOngoingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params here.
    // LayoutInflater returns the parent when it attaches, so attaching separately below guarantees
    // that bind receives the layout root.
    View root = inflater.inflate(R.layout.activity_twilio_ongoing_video_call, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView itself must be a CoordinatorLayout, or the cast in the constructor call throws
   * ClassCastException. Each lookup searches rootView's descendants and returns null when none has
   * the ID. The first null skips every later check.
   */
  @NonNull
  public static ActivityTwilioOngoingVideoCallBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below. The block ends
    // with a return, so it cannot fall through.
    missingId: {
      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.btnSwitchView;
      ImageView btnSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchView == null) {
        break missingId;
      }

      id = R.id.cvLocalVideoView;
      CardView cvLocalVideoView = ViewBindings.findChildViewById(rootView, id);
      if (cvLocalVideoView == null) {
        break missingId;
      }

      id = R.id.fabEndCall;
      FloatingActionButton fabEndCall = ViewBindings.findChildViewById(rootView, id);
      if (fabEndCall == null) {
        break missingId;
      }

      id = R.id.grpMoreMenu;
      Group grpMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (grpMoreMenu == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivCollapse;
      ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.ivMicrophone;
      ImageView ivMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (ivMicrophone == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPlaceholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.local_video_view;
      VideoView localVideoView = ViewBindings.findChildViewById(rootView, id);
      if (localVideoView == null) {
        break missingId;
      }

      id = R.id.remote_video_view;
      VideoView remoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoView == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvPatientTitle;
      TextView tvPatientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientTitle == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // This point is reached only when all seventeen lookups returned a view.
      return new ActivityTwilioOngoingVideoCallBinding((CoordinatorLayout) rootView, bottomAppBar,
          btnSwitchView, cvLocalVideoView, fabEndCall, grpMoreMenu, ivChat, ivCollapse, ivMicrophone,
          ivMore, ivPlaceholder, ivSwitchCamera, ivVideo, localVideoView, remoteVideoView,
          tvPatientName, tvPatientTitle, tvTimer);
    }
    // id still holds the ID whose lookup failed. For example, if ivChat is absent, id is
    // R.id.ivChat and the message reads "Missing required view with ID: " followed by ivChat's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
