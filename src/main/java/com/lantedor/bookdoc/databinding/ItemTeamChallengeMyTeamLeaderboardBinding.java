/*
 * Wraps one inflated leaderboard row card and holds direct references to its child views, so
 * callers can set text, images and visibility without searching the tree again. A caller gets an
 * instance through inflate, which builds the view tree from the layout resource and hands it to
 * bind, or through bind on a card inflated by other code. bind finds each required child in a
 * fixed order and fails with the resource name of the first one it cannot find. It calls the
 * private constructor only after that, so every public field is non-null on any instance. The
 * fields are final and set once, and the binding holds no other state.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTeamChallengeMyTeamLeaderboardBinding implements ViewBinding {
  /**
   * The card the layout inflates to. It is kept private and exposed only through getRoot, so
   * callers attach or show the whole row through that one view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Barriers draw nothing themselves; their position follows the farthest edge of the views they
   * reference, and the constraints that depend on them move with it.
   */
  @NonNull
  public final Barrier barrierAvgDailySteps;

  @NonNull
  public final Barrier barrierTotalPoints;

  @NonNull
  public final Barrier barrierTotalSteps;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * These dividers are typed only as View, so through these fields callers get generic View
   * operations such as visibility and background.
   */
  @NonNull
  public final View dividerAvgDailySteps;

  @NonNull
  public final View dividerTotalPoints;

  @NonNull
  public final View dividerTotalSteps;

  /**
   * Each Group applies its own visibility to every view it references in the layout, so changing a
   * group's visibility shows or hides those views together rather than one at a time.
   */
  @NonNull
  public final Group grpAvgDailySteps;

  @NonNull
  public final Group grpLeave;

  @NonNull
  public final Group grpTotalPoints;

  @NonNull
  public final Group grpTotalSteps;

  @NonNull
  public final ImageView ivCaptainHat;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvAvgDailySteps;

  @NonNull
  public final TextView tvAvgDailyStepsTitle;

  @NonNull
  public final TextView tvCaptain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNo;

  @NonNull
  public final TextView tvRemoveLeave;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final TextView tvTotalPointsTitle;

  @NonNull
  public final TextView tvTotalSteps;

  @NonNull
  public final TextView tvTotalStepsTitle;

  @NonNull
  public final View vAction;

  /**
   * Private, so bind is the only path to an instance. It only stores the references and checks
   * nothing, relying on bind to have rejected any missing child.
   */
  private ItemTeamChallengeMyTeamLeaderboardBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierAvgDailySteps, @NonNull Barrier barrierTotalPoints,
      @NonNull Barrier barrierTotalSteps, @NonNull ConstraintLayout clContainer,
      @NonNull View dividerAvgDailySteps, @NonNull View dividerTotalPoints,
      @NonNull View dividerTotalSteps, @NonNull Group grpAvgDailySteps, @NonNull Group grpLeave,
      @NonNull Group grpTotalPoints, @NonNull Group grpTotalSteps, @NonNull ImageView ivCaptainHat,
      @NonNull RoundedImageView ivPhoto, @NonNull ImageView ivRemove,
      @NonNull TextView tvAvgDailySteps, @NonNull TextView tvAvgDailyStepsTitle,
      @NonNull TextView tvCaptain, @NonNull TextView tvName, @NonNull TextView tvRankNo,
      @NonNull TextView tvRemoveLeave, @NonNull TextView tvTotalPoints,
      @NonNull TextView tvTotalPointsTitle, @NonNull TextView tvTotalSteps,
      @NonNull TextView tvTotalStepsTitle, @NonNull View vAction) {
    this.rootView = rootView;
    this.barrierAvgDailySteps = barrierAvgDailySteps;
    this.barrierTotalPoints = barrierTotalPoints;
    this.barrierTotalSteps = barrierTotalSteps;
    this.clContainer = clContainer;
    this.dividerAvgDailySteps = dividerAvgDailySteps;
    this.dividerTotalPoints = dividerTotalPoints;
    this.dividerTotalSteps = dividerTotalSteps;
    this.grpAvgDailySteps = grpAvgDailySteps;
    this.grpLeave = grpLeave;
    this.grpTotalPoints = grpTotalPoints;
    this.grpTotalSteps = grpTotalSteps;
    this.ivCaptainHat = ivCaptainHat;
    this.ivPhoto = ivPhoto;
    this.ivRemove = ivRemove;
    this.tvAvgDailySteps = tvAvgDailySteps;
    this.tvAvgDailyStepsTitle = tvAvgDailyStepsTitle;
    this.tvCaptain = tvCaptain;
    this.tvName = tvName;
    this.tvRankNo = tvRankNo;
    this.tvRemoveLeave = tvRemoveLeave;
    this.tvTotalPoints = tvTotalPoints;
    this.tvTotalPointsTitle = tvTotalPointsTitle;
    this.tvTotalSteps = tvTotalSteps;
    this.tvTotalStepsTitle = tvTotalStepsTitle;
    this.vAction = vAction;
  }

  /**
   * Returns the same object passed to the constructor. It is typed as CardView because bind
   * already cast the root to that type.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. With no parent, the inflater cannot turn the
   * root's layout_ attributes into layout parameters, so the card is returned detached and without
   * them.
   */
  @NonNull
  public static ItemTeamChallengeMyTeamLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamChallengeMyTeamLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Because
    // attach is always false here, the inflater returns the card itself rather than the parent,
    // and bind needs the card as its root.
    View root = inflater.inflate(R.layout.item_team_challenge_my_team_leaderboard, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a CardView holding the expected children, whether it was
   * inflated by this class or elsewhere.
   */
  @NonNull
  public static ItemTeamChallengeMyTeamLeaderboardBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the identifier of
    // the lookup that failed.
    int id;
    missingId: {
      // Each step stores its identifier in id before the lookup and breaks out on null. Because
      // the order is fixed, if both barrier_total_points and tvName were absent, the message would
      // name barrier_total_points.
      id = R.id.barrier_avg_daily_steps;
      // The generic result of findChildViewById takes its type from this variable. A child with
      // this id but of another class therefore fails here with a ClassCastException, not with the
      // missing-view message.
      Barrier barrierAvgDailySteps = ViewBindings.findChildViewById(rootView, id);
      if (barrierAvgDailySteps == null) {
        break missingId;
      }

      id = R.id.barrier_total_points;
      Barrier barrierTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (barrierTotalPoints == null) {
        break missingId;
      }

      id = R.id.barrier_total_steps;
      Barrier barrierTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (barrierTotalSteps == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.divider_avg_daily_steps;
      View dividerAvgDailySteps = ViewBindings.findChildViewById(rootView, id);
      if (dividerAvgDailySteps == null) {
        break missingId;
      }

      id = R.id.divider_total_points;
      View dividerTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (dividerTotalPoints == null) {
        break missingId;
      }

      id = R.id.divider_total_steps;
      View dividerTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (dividerTotalSteps == null) {
        break missingId;
      }

      id = R.id.grp_avg_daily_steps;
      Group grpAvgDailySteps = ViewBindings.findChildViewById(rootView, id);
      if (grpAvgDailySteps == null) {
        break missingId;
      }

      id = R.id.grpLeave;
      Group grpLeave = ViewBindings.findChildViewById(rootView, id);
      if (grpLeave == null) {
        break missingId;
      }

      id = R.id.grp_total_points;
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

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_avg_daily_steps;
      TextView tvAvgDailySteps = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgDailySteps == null) {
        break missingId;
      }

      id = R.id.tv_avg_daily_steps_title;
      TextView tvAvgDailyStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgDailyStepsTitle == null) {
        break missingId;
      }

      id = R.id.tvCaptain;
      TextView tvCaptain = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptain == null) {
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

      id = R.id.tvRemoveLeave;
      TextView tvRemoveLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveLeave == null) {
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

      id = R.id.vAction;
      View vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Casting the root to CardView is the last check,
      // so a root of another type fails with a ClassCastException only after all its children were
      // found.
      return new ItemTeamChallengeMyTeamLeaderboardBinding((CardView) rootView, barrierAvgDailySteps,
          barrierTotalPoints, barrierTotalSteps, clContainer, dividerAvgDailySteps,
          dividerTotalPoints, dividerTotalSteps, grpAvgDailySteps, grpLeave, grpTotalPoints,
          grpTotalSteps, ivCaptainHat, ivPhoto, ivRemove, tvAvgDailySteps, tvAvgDailyStepsTitle,
          tvCaptain, tvName, tvRankNo, tvRemoveLeave, tvTotalPoints, tvTotalPointsTitle,
          tvTotalSteps, tvTotalStepsTitle, vAction);
    }
    // Reached only through a break. It turns the failing numeric id into its full resource name so
    // the exception says which view is absent, and throws instead of building a binding with an
    // empty field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
