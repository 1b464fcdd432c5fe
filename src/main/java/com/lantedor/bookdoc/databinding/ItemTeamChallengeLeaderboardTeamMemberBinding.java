/*
 * Binds the views of the item_team_challenge_leaderboard_team_member layout, whose root is a
 * ConstraintLayout, to typed final fields. It follows the same path as the leaderboard binding:
 * inflate builds the tree, and bind looks up each required child in a fixed order, throwing with
 * the first missing id. Several ids, such as tvName, ivPhoto and grp_daily_steps, share names with
 * that layout, but each bind searches only beneath its own root, so the two bindings never pick up
 * each other's views.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds references only, so a caller must fill the text, images and group visibility on every
 * bind.
 */
public final class ItemTeamChallengeLeaderboardTeamMemberBinding implements ViewBinding {
  /**
   * Unlike the leaderboard card, this root has no separate container field; only getRoot() exposes
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierDailySteps;

  @NonNull
  public final Barrier barrierForDivider;

  @NonNull
  public final Barrier barrierTotalSteps;

  @NonNull
  public final View divider;

  @NonNull
  public final Group grpDailySteps;

  @NonNull
  public final Group grpTotalPoints;

  @NonNull
  public final Group grpTotalSteps;

  @NonNull
  public final ImageView ivCaptainHat;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final TextView tvCaptain;

  @NonNull
  public final TextView tvDailySteps;

  @NonNull
  public final TextView tvDailyStepsTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final TextView tvTotalPointsTitle;

  @NonNull
  public final TextView tvTotalSteps;

  @NonNull
  public final TextView tvTotalStepsTitle;

  /**
   * Parameter order must match the call in bind exactly. Many of the parameters are TextViews, so
   * a swap would compile and silently misassign fields.
   */
  private ItemTeamChallengeLeaderboardTeamMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDailySteps, @NonNull Barrier barrierForDivider,
      @NonNull Barrier barrierTotalSteps, @NonNull View divider, @NonNull Group grpDailySteps,
      @NonNull Group grpTotalPoints, @NonNull Group grpTotalSteps, @NonNull ImageView ivCaptainHat,
      @NonNull RoundedImageView ivPhoto, @NonNull TextView tvCaptain,
      @NonNull TextView tvDailySteps, @NonNull TextView tvDailyStepsTitle, @NonNull TextView tvName,
      @NonNull TextView tvTotalPoints, @NonNull TextView tvTotalPointsTitle,
      @NonNull TextView tvTotalSteps, @NonNull TextView tvTotalStepsTitle) {
    this.rootView = rootView;
    this.barrierDailySteps = barrierDailySteps;
    this.barrierForDivider = barrierForDivider;
    this.barrierTotalSteps = barrierTotalSteps;
    this.divider = divider;
    this.grpDailySteps = grpDailySteps;
    this.grpTotalPoints = grpTotalPoints;
    this.grpTotalSteps = grpTotalSteps;
    this.ivCaptainHat = ivCaptainHat;
    this.ivPhoto = ivPhoto;
    this.tvCaptain = tvCaptain;
    this.tvDailySteps = tvDailySteps;
    this.tvDailyStepsTitle = tvDailyStepsTitle;
    this.tvName = tvName;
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

  /**
   * With no parent, the root's layout_ attributes are not applied until the root is added to one.
   */
  @NonNull
  public static ItemTeamChallengeLeaderboardTeamMemberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamChallengeLeaderboardTeamMemberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new root, which bind requires. The
    // parent is still passed so that LayoutParams can be built from it.
    View root = inflater.inflate(R.layout.item_team_challenge_leaderboard_team_member, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must come from this layout. A missing child gives a NullPointerException naming its
   * id, and a root that is not a ConstraintLayout fails only at the cast in the return, after all
   * lookups have passed.
   */
  @NonNull
  public static ItemTeamChallengeLeaderboardTeamMemberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.barrier_daily_steps;
      Barrier barrierDailySteps = ViewBindings.findChildViewById(rootView, id);
      if (barrierDailySteps == null) {
        break missingId;
      }

      id = R.id.barrier_for_divider;
      Barrier barrierForDivider = ViewBindings.findChildViewById(rootView, id);
      if (barrierForDivider == null) {
        break missingId;
      }

      id = R.id.barrier_total_steps;
      Barrier barrierTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (barrierTotalSteps == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.grp_daily_steps;
      Group grpDailySteps = ViewBindings.findChildViewById(rootView, id);
      if (grpDailySteps == null) {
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

      id = R.id.ivCaptainHat;
      ImageView ivCaptainHat = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptainHat == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvCaptain;
      TextView tvCaptain = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptain == null) {
        break missingId;
      }

      id = R.id.tv_daily_steps;
      TextView tvDailySteps = ViewBindings.findChildViewById(rootView, id);
      if (tvDailySteps == null) {
        break missingId;
      }

      id = R.id.tv_daily_steps_title;
      TextView tvDailyStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyStepsTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // The root is cast only here. A wrong root type is therefore reported only when every child
      // id was found, unlike the leaderboard binding, where the cast comes partway through its
      // lookups.
      return new ItemTeamChallengeLeaderboardTeamMemberBinding((ConstraintLayout) rootView,
          barrierDailySteps, barrierForDivider, barrierTotalSteps, divider, grpDailySteps,
          grpTotalPoints, grpTotalSteps, ivCaptainHat, ivPhoto, tvCaptain, tvDailySteps,
          tvDailyStepsTitle, tvName, tvTotalPoints, tvTotalPointsTitle, tvTotalSteps,
          tvTotalStepsTitle);
    }
    // The message carries the full resource name of the first absent view in lookup order. For
    // example, if both divider and tvCaptain are missing, only divider is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
