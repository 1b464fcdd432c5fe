/*
 * Keeps direct references to the views of one leaderboard row layout, so callers can update them
 * without repeated lookups. Either inflate overload builds
 * R.layout.item_team_challenge_individual_leaderboard and passes its root to bind. bind finds
 * thirteen views by id, in a fixed order, and only then calls the private constructor. The first
 * view that is not found ends binding with a NullPointerException naming its id, so a holder
 * either has every final field set or is never built.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTeamChallengeIndividualLeaderboardBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the view it is given to ConstraintLayout only after all
   * lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the outer edge of the views it references,
   * and views constrained to it move when those views resize.
   */
  @NonNull
  public final Barrier barrierLeftTotalPoints;

  @NonNull
  public final Barrier barrierLeftTotalSteps;

  /**
   * Despite the cl prefix this is a CardView found under the root, not the ConstraintLayout root
   * itself.
   */
  @NonNull
  public final CardView clContainer;

  /**
   * Setting a Group's visibility applies it to every view the Group references in the layout.
   */
  @NonNull
  public final Group grpTotalPoints;

  /**
   * Looked up by R.id.grp_total_steps, a snake_case id unlike its sibling grpTotalPoints, so
   * search the layout for that exact form when renaming.
   */
  @NonNull
  public final Group grpTotalSteps;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNo;

  /**
   * Bound from R.id.tv_team; as with grpTotalSteps, the field name does not match the id spelling.
   */
  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final TextView tvTotalPointsTitle;

  @NonNull
  public final TextView tvTotalSteps;

  @NonNull
  public final TextView tvTotalStepsTitle;

  private ItemTeamChallengeIndividualLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLeftTotalPoints, @NonNull Barrier barrierLeftTotalSteps,
      @NonNull CardView clContainer, @NonNull Group grpTotalPoints, @NonNull Group grpTotalSteps,
      @NonNull RoundedImageView ivPhoto, @NonNull TextView tvName, @NonNull TextView tvRankNo,
      @NonNull TextView tvTeam, @NonNull TextView tvTotalPoints, @NonNull TextView tvTotalPointsTitle,
      @NonNull TextView tvTotalSteps, @NonNull TextView tvTotalStepsTitle) {
    this.rootView = rootView;
    this.barrierLeftTotalPoints = barrierLeftTotalPoints;
    this.barrierLeftTotalSteps = barrierLeftTotalSteps;
    this.clContainer = clContainer;
    this.grpTotalPoints = grpTotalPoints;
    this.grpTotalSteps = grpTotalSteps;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvRankNo = tvRankNo;
    this.tvTeam = tvTeam;
    this.tvTotalPoints = tvTotalPoints;
    this.tvTotalPointsTitle = tvTotalPointsTitle;
    this.tvTotalSteps = tvTotalSteps;
    this.tvTotalStepsTitle = tvTotalStepsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamChallengeIndividualLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container when it is inflated, and it
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamChallengeIndividualLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root and not
    // the parent; a given parent only supplies LayoutParams, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_team_challenge_individual_leaderboard, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamChallengeIndividualLeaderboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in this order, so when several views are absent the earliest one is reported;
    // for example, with both tvName and tv_team gone the message names tvName.
    missingId: {
      id = R.id.barrierLeftTotalPoints;
      Barrier barrierLeftTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeftTotalPoints == null) {
        break missingId;
      }

      id = R.id.barrierLeftTotalSteps;
      Barrier barrierLeftTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeftTotalSteps == null) {
        break missingId;
      }

      id = R.id.clContainer;
      CardView clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.grpTotalPoints;
      Group grpTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (grpTotalPoints == null) {
        break missingId;
      }

      id = R.id.grp_total_steps;
      Group grpTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (grpTotalSteps == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRankNo;
      TextView tvRankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNo == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.tvTotalPointsTitle;
      TextView tvTotalPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPointsTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalSteps;
      TextView tvTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSteps == null) {
        break missingId;
      }

      id = R.id.tvTotalStepsTitle;
      TextView tvTotalStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStepsTitle == null) {
        break missingId;
      }

      return new ItemTeamChallengeIndividualLeaderboardBinding((ConstraintLayout) rootView,
          barrierLeftTotalPoints, barrierLeftTotalSteps, clContainer, grpTotalPoints, grpTotalSteps,
          ivPhoto, tvName, tvRankNo, tvTeam, tvTotalPoints, tvTotalPointsTitle, tvTotalSteps,
          tvTotalStepsTitle);
    }
    // id still holds the constant of the lookup that failed, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
