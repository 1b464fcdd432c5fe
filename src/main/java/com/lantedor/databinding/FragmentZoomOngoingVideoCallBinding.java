/*
 * Binds the fragment_zoom_ongoing_video_call layout to typed final fields. Its root is a
 * CoordinatorLayout that holds a toolbar, a bottom app bar, a floating action button, image and
 * text views, a card view, and two ZoomVideoSDKVideoView instances. Both inflate overloads feed
 * into bind, which resolves all twenty child views by id in a fixed order and passes them to the
 * private constructor together with the cast root. If any view is absent, bind throws instead of
 * leaving a field null, so once a binding exists every public field can be used without a null
 * check.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import us.zoom.sdk.ZoomVideoSDKVideoView;

/**
 * Every public field is final and is set once by the constructor, and nothing in the class changes
 * it later.
 */
public final class FragmentZoomOngoingVideoCallBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final Button btnHelp;

  /**
   * Typed as ImageView despite its btn prefix, and bind fetches it with that type.
   */
  @NonNull
  public final ImageView btnSwitchView;

  @NonNull
  public final CardView cvLocalVideoView;

  @NonNull
  public final FloatingActionButton fabEndCall;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivVideo;

  /**
   * localVideoView and remoteVideoView share one type and are told apart only by their ids,
   * local_video_view and remote_video_view.
   */
  @NonNull
  public final ZoomVideoSDKVideoView localVideoView;

  @NonNull
  public final ZoomVideoSDKVideoView remoteVideoView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChatLabel;

  @NonNull
  public final TextView tvMicLabel;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSwitchLabel;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentZoomOngoingVideoCallBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull Button btnHelp, @NonNull ImageView btnSwitchView,
      @NonNull CardView cvLocalVideoView, @NonNull FloatingActionButton fabEndCall,
      @NonNull ImageView ivChat, @NonNull ImageView ivMicrophone, @NonNull ImageView ivPlaceholder,
      @NonNull ImageView ivSwitchCamera, @NonNull ImageView ivVideo,
      @NonNull ZoomVideoSDKVideoView localVideoView, @NonNull ZoomVideoSDKVideoView remoteVideoView,
      @NonNull Toolbar toolbar, @NonNull TextView tvChatLabel, @NonNull TextView tvMicLabel,
      @NonNull TextView tvSubtitle, @NonNull TextView tvSwitchLabel, @NonNull TextView tvTimer,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoLabel) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.btnHelp = btnHelp;
    this.btnSwitchView = btnSwitchView;
    this.cvLocalVideoView = cvLocalVideoView;
    this.fabEndCall = fabEndCall;
    this.ivChat = ivChat;
    this.ivMicrophone = ivMicrophone;
    this.ivPlaceholder = ivPlaceholder;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivVideo = ivVideo;
    this.localVideoView = localVideoView;
    this.remoteVideoView = remoteVideoView;
    this.toolbar = toolbar;
    this.tvChatLabel = tvChatLabel;
    this.tvMicLabel = tvMicLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvSwitchLabel = tvSwitchLabel;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvVideoLabel = tvVideoLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoomOngoingVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is inflated without parent layout params
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoomOngoingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and false defers any
    // attaching to the branch below.
    View root = inflater.inflate(R.layout.fragment_zoom_ongoing_video_call, parent, false);
    if (attachToParent) {
      // Calling with true and a null parent throws NullPointerException at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoomOngoingVideoCallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Each step stores its id before the lookup and breaks on null. For example, if tvTimer were
    // absent, the checks from bottomAppBar through tv_switch_label would pass, id would be left at
    // R.id.tvTimer, and the lookups for tv_title and tv_video_label would never run.
    missingId: {
      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.btn_help;
      Button btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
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

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivMicrophone;
      ImageView ivMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (ivMicrophone == null) {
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
      ZoomVideoSDKVideoView localVideoView = ViewBindings.findChildViewById(rootView, id);
      if (localVideoView == null) {
        break missingId;
      }

      id = R.id.remote_video_view;
      ZoomVideoSDKVideoView remoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_chat_label;
      TextView tvChatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChatLabel == null) {
        break missingId;
      }

      id = R.id.tv_mic_label;
      TextView tvMicLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMicLabel == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_switch_label;
      TextView tvSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLabel == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_label;
      TextView tvVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLabel == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a CoordinatorLayout.
      return new FragmentZoomOngoingVideoCallBinding((CoordinatorLayout) rootView, bottomAppBar,
          btnHelp, btnSwitchView, cvLocalVideoView, fabEndCall, ivChat, ivMicrophone, ivPlaceholder,
          ivSwitchCamera, ivVideo, localVideoView, remoteVideoView, toolbar, tvChatLabel, tvMicLabel,
          tvSubtitle, tvSwitchLabel, tvTimer, tvTitle, tvVideoLabel);
    }
    // getResourceName turns the numeric id left by the failed step into a readable name of the
    // form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
