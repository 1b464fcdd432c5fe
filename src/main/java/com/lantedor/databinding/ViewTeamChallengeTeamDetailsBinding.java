/*
 * Wraps an inflated view_team_challenge_team_details tree in an object that holds a direct
 * reference to each named view. Both inflate overloads go through bind. bind resolves each
 * required child by id in a fixed order and either builds the binding or throws on the first one
 * that is absent. The root must be a ConstraintLayout, and the same object is returned by getRoot
 * and exposed as the public container field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewTeamChallengeTeamDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierContent;

  /**
   * Not looked up by id: bind sets it to the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView ivTeamImage;

  @NonNull
  public final TextView tvEbibTitle;

  @NonNull
  public final TextView tvEbibValue;

  @NonNull
  public final Button tvInvite;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ViewTeamChallengeTeamDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContent, @NonNull ConstraintLayout container,
      @NonNull RoundedImageView ivTeamImage, @NonNull TextView tvEbibTitle,
      @NonNull TextView tvEbibValue, @NonNull Button tvInvite, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.barrierContent = barrierContent;
    this.container = container;
    this.ivTeamImage = ivTeamImage;
    this.tvEbibTitle = tvEbibTitle;
    this.tvEbibValue = tvEbibValue;
    this.tvInvite = tvInvite;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeamChallengeTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so they
    // come from whatever container the root is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeamChallengeTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it, while attaching happens separately below. Passing true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_team_challenge_team_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeamChallengeTeamDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barrier_content;
      Barrier barrierContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierContent == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, after barrier_content has been found but before the later
      // views are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivTeamImage;
      RoundedImageView ivTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamImage == null) {
        break missingId;
      }

      id = R.id.tvEbibTitle;
      TextView tvEbibTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEbibTitle == null) {
        break missingId;
      }

      id = R.id.tvEbibValue;
      TextView tvEbibValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEbibValue == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      Button tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      return new ViewTeamChallengeTeamDetailsBinding((ConstraintLayout) rootView, barrierContent,
          container, ivTeamImage, tvEbibTitle, tvEbibValue, tvInvite, tvTeamName);
    }
    // Reached only through a break, when id still holds the one resource that was not found. For
    // example, if only the invite button is absent, the message carries the full resource name of
    // tv_invite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
