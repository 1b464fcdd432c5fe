/*
 * Binds the checkpoint layout, which has a FrameLayout root, to typed references for its Group,
 * its dismiss image, its text views and one plain View. Either inflate overload builds the view
 * tree and then calls bind. bind checks each id in order and throws, naming the id, if any child
 * is missing. If all are found, it builds the holder object. Fields are final and set only through
 * the private constructor.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAtwCheckpointBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Group, so one visibility change reaches every view it references.
   */
  @NonNull
  public final Group grpGenerateTeam;

  @NonNull
  public final AppCompatImageView ivDismiss;

  @NonNull
  public final AppCompatTextView tvActionRed;

  @NonNull
  public final AppCompatTextView tvCheckpointInfo;

  @NonNull
  public final AppCompatTextView tvCheckpointName;

  @NonNull
  public final AppCompatTextView tvCheckpointStatus;

  @NonNull
  public final AppCompatTextView tvLocked1;

  @NonNull
  public final AppCompatTextView tvLocked2;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvSteps;

  /**
   * Typed as plain View, so any view class in the layout with this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View vTeamChallenge;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private FragmentAtwCheckpointBinding(@NonNull FrameLayout rootView,
      @NonNull Group grpGenerateTeam, @NonNull AppCompatImageView ivDismiss,
      @NonNull AppCompatTextView tvActionRed, @NonNull AppCompatTextView tvCheckpointInfo,
      @NonNull AppCompatTextView tvCheckpointName, @NonNull AppCompatTextView tvCheckpointStatus,
      @NonNull AppCompatTextView tvLocked1, @NonNull AppCompatTextView tvLocked2,
      @NonNull AppCompatTextView tvPoints, @NonNull AppCompatTextView tvSteps,
      @NonNull View vTeamChallenge) {
    this.rootView = rootView;
    this.grpGenerateTeam = grpGenerateTeam;
    this.ivDismiss = ivDismiss;
    this.tvActionRed = tvActionRed;
    this.tvCheckpointInfo = tvCheckpointInfo;
    this.tvCheckpointName = tvCheckpointName;
    this.tvCheckpointStatus = tvCheckpointStatus;
    this.tvLocked1 = tvLocked1;
    this.tvLocked2 = tvLocked2;
    this.tvPoints = tvPoints;
    this.tvSteps = tvSteps;
    this.vTeamChallenge = vTeamChallenge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtwCheckpointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwCheckpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; with attachToParent true, a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_atw_checkpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtwCheckpointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Leaving this block early means a lookup failed, and id still names the view that failed.
    missingId: {
      // Ids mix camel case (grpGenerateTeam, vTeamChallenge) with snake case (tv_points); each
      // must match the layout exactly.
      id = R.id.grpGenerateTeam;
      Group grpGenerateTeam = ViewBindings.findChildViewById(rootView, id);
      if (grpGenerateTeam == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      AppCompatImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tv_action_red;
      AppCompatTextView tvActionRed = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRed == null) {
        break missingId;
      }

      id = R.id.tv_checkpoint_info;
      AppCompatTextView tvCheckpointInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpointInfo == null) {
        break missingId;
      }

      id = R.id.tv_checkpoint_name;
      AppCompatTextView tvCheckpointName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpointName == null) {
        break missingId;
      }

      id = R.id.tv_checkpoint_status;
      AppCompatTextView tvCheckpointStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpointStatus == null) {
        break missingId;
      }

      id = R.id.tv_locked_1;
      AppCompatTextView tvLocked1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocked1 == null) {
        break missingId;
      }

      id = R.id.tv_locked_2;
      AppCompatTextView tvLocked2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocked2 == null) {
        break missingId;
      }

      id = R.id.tv_points;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      AppCompatTextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      // Looked up as a plain View, so only its absence, never its class, can make bind fail here.
      id = R.id.vTeamChallenge;
      View vTeamChallenge = ViewBindings.findChildViewById(rootView, id);
      if (vTeamChallenge == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentAtwCheckpointBinding((FrameLayout) rootView, grpGenerateTeam, ivDismiss,
          tvActionRed, tvCheckpointInfo, tvCheckpointName, tvCheckpointStatus, tvLocked1,
          tvLocked2, tvPoints, tvSteps, vTeamChallenge);
    }
    // For example, if tv_locked_2 is missing, id still holds it, and the thrown message ends in
    // "id/tv_locked_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
