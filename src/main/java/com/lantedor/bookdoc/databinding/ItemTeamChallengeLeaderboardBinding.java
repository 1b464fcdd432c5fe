/*
 * Binds the views of the item_team_challenge_leaderboard layout, whose root is a CardView, to
 * typed final fields so callers can reach each child without their own lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds every required child by
 * resource id in a fixed order and fails at the first one that is absent, naming that id.
 * Instances come only from bind through the private constructor, so each field of a returned
 * binding holds a view that was actually found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds references only: it sets no text, image, visibility or adapter, so callers fill and toggle
 * these views themselves after binding.
 */
public final class ItemTeamChallengeLeaderboardBinding implements ViewBinding {
  /**
   * Exposed through getRoot(); it is the very same object as cvContainer, because both come from
   * the one rootView passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrierBonusPoints;

  @NonNull
  public final Barrier barrierDailySteps;

  @NonNull
  public final Barrier barrierDivider;

  @NonNull
  public final Barrier barrierTotalPoints;

  @NonNull
  public final Barrier barrierTotalSteps;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Not a separate child: bind takes it by casting the root, so changes made here are changes to
   * getRoot().
   */
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final View dividerBonusPoints;

  @NonNull
  public final View dividerDailySteps;

  @NonNull
  public final View dividerTotalPoints;

  @NonNull
  public final View dividerTotalSteps;

  /**
   * A ConstraintLayout Group pushes its own visibility onto every view it references, so setting
   * the visibility of those member views one by one can be overridden by the group.
   */
  @NonNull
  public final Group grpBonusPoints;

  @NonNull
  public final Group grpDailySteps;

  @NonNull
  public final Group grpTotalPoints;

  @NonNull
  public final Group grpTotalSteps;

  /**
   * Guidelines and barriers only position other views; nothing in this class reads or moves them
   * after binding.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final RoundedImageView ivMore1;

  @NonNull
  public final RoundedImageView ivMore2;

  @NonNull
  public final RoundedImageView ivMore3;

  @NonNull
  public final RoundedImageView ivPhoto;

  /**
   * The binding attaches no adapter, so the list shows nothing until the caller supplies one.
   */
  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final TextView tvBonusPoints;

  @NonNull
  public final TextView tvBonusPointsTitle;

  @NonNull
  public final TextView tvDailySteps;

  @NonNull
  public final TextView tvDailyStepsTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNo;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final TextView tvTotalPointsTitle;

  @NonNull
  public final TextView tvTotalSteps;

  @NonNull
  public final TextView tvTotalStepsTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vHeader;

  /**
   * Private so that bind is the only way in. Many neighbouring parameters share a type, for
   * example the run of TextViews, so swapping two of them in the call from bind would still
   * compile but would wire each field to the wrong view.
   */
  private ItemTeamChallengeLeaderboardBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierBonusPoints, @NonNull Barrier barrierDailySteps,
      @NonNull Barrier barrierDivider, @NonNull Barrier barrierTotalPoints,
      @NonNull Barrier barrierTotalSteps, @NonNull ConstraintLayout clContainer,
      @NonNull CardView cvContainer, @NonNull View dividerBonusPoints,
      @NonNull View dividerDailySteps, @NonNull View dividerTotalPoints,
      @NonNull View dividerTotalSteps, @NonNull Group grpBonusPoints,
      @NonNull Group grpDailySteps, @NonNull Group grpTotalPoints, @NonNull Group grpTotalSteps,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivMedal, @NonNull RoundedImageView ivMore1,
      @NonNull RoundedImageView ivMore2, @NonNull RoundedImageView ivMore3,
      @NonNull RoundedImageView ivPhoto, @NonNull RecyclerView rvMemberList,
      @NonNull TextView tvBonusPoints, @NonNull TextView tvBonusPointsTitle,
      @NonNull TextView tvDailySteps, @NonNull TextView tvDailyStepsTitle, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvRankNo, @NonNull TextView tvTotalPoints,
      @NonNull TextView tvTotalPointsTitle, @NonNull TextView tvTotalSteps,
      @NonNull TextView tvTotalStepsTitle, @NonNull View vDivider, @NonNull View vHeader) {
    this.rootView = rootView;
    this.barrierBonusPoints = barrierBonusPoints;
    this.barrierDailySteps = barrierDailySteps;
    this.barrierDivider = barrierDivider;
    this.barrierTotalPoints = barrierTotalPoints;
    this.barrierTotalSteps = barrierTotalSteps;
    this.clContainer = clContainer;
    this.cvContainer = cvContainer;
    this.dividerBonusPoints = dividerBonusPoints;
    this.dividerDailySteps = dividerDailySteps;
    this.dividerTotalPoints = dividerTotalPoints;
    this.dividerTotalSteps = dividerTotalSteps;
    this.grpBonusPoints = grpBonusPoints;
    this.grpDailySteps = grpDailySteps;
    this.grpTotalPoints = grpTotalPoints;
    this.grpTotalSteps = grpTotalSteps;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.ivArrowDown = ivArrowDown;
    this.ivMedal = ivMedal;
    this.ivMore1 = ivMore1;
    this.ivMore2 = ivMore2;
    this.ivMore3 = ivMore3;
    this.ivPhoto = ivPhoto;
    this.rvMemberList = rvMemberList;
    this.tvBonusPoints = tvBonusPoints;
    this.tvBonusPointsTitle = tvBonusPointsTitle;
    this.tvDailySteps = tvDailySteps;
    this.tvDailyStepsTitle = tvDailyStepsTitle;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvRankNo = tvRankNo;
    this.tvTotalPoints = tvTotalPoints;
    this.tvTotalPointsTitle = tvTotalPointsTitle;
    this.tvTotalSteps = tvTotalSteps;
    this.tvTotalStepsTitle = tvTotalStepsTitle;
    this.vDivider = vDivider;
    this.vHeader = vHeader;
  }

  /**
   * Returns the CardView that bind received, which is what a caller adds to a parent or hands to a
   * list item holder.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build LayoutParams from. The root's
   * layout_ attributes then take effect only once the root is added somewhere.
   */
  @NonNull
  public static ItemTeamChallengeLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamChallengeLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the new root rather than the
    // parent, and bind needs that root. Passing parent still lets the root's LayoutParams be
    // generated from it.
    View root = inflater.inflate(R.layout.item_team_challenge_leaderboard, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so an exception from bind leaves the root already added to
    // parent.
    return bind(root);
  }

  /**
   * The view must be the root of this layout. A missing id gives a NullPointerException, and a
   * root that is not a CardView gives a ClassCastException at the cast below, reached only once
   * the first six lookups succeed.
   */
  @NonNull
  public static ItemTeamChallengeLeaderboardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // id always holds the id of the lookup being tried, so after a break it names exactly the view
    // that was absent and no later lookup runs.
    missingId: {
      id = R.id.barrier_bonus_points;
      Barrier barrierBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (barrierBonusPoints == null) {
        break missingId;
      }

      id = R.id.barrier_daily_steps;
      Barrier barrierDailySteps = ViewBindings.findChildViewById(rootView, id);
      if (barrierDailySteps == null) {
        break missingId;
      }

      id = R.id.barrierDivider;
      Barrier barrierDivider = ViewBindings.findChildViewById(rootView, id);
      if (barrierDivider == null) {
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

      // Taken by cast rather than by lookup, since this is the root view itself and not one of its
      // descendants.
      CardView cvContainer = (CardView) rootView;

      id = R.id.divider_bonus_points;
      View dividerBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (dividerBonusPoints == null) {
        break missingId;
      }

      id = R.id.divider_daily_steps;
      View dividerDailySteps = ViewBindings.findChildViewById(rootView, id);
      if (dividerDailySteps == null) {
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

      id = R.id.grpBonusPoints;
      Group grpBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (grpBonusPoints == null) {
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

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.ivMore1;
      RoundedImageView ivMore1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore1 == null) {
        break missingId;
      }

      id = R.id.ivMore2;
      RoundedImageView ivMore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore2 == null) {
        break missingId;
      }

      id = R.id.ivMore3;
      RoundedImageView ivMore3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore3 == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rvMemberList;
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
        break missingId;
      }

      id = R.id.tvBonusPoints;
      TextView tvBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPoints == null) {
        break missingId;
      }

      id = R.id.tvBonusPointsTitle;
      TextView tvBonusPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPointsTitle == null) {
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

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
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

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vHeader;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups have returned a view, so no constructor argument
      // is null.
      return new ItemTeamChallengeLeaderboardBinding((CardView) rootView, barrierBonusPoints,
          barrierDailySteps, barrierDivider, barrierTotalPoints, barrierTotalSteps, clContainer,
          cvContainer, dividerBonusPoints, dividerDailySteps, dividerTotalPoints, dividerTotalSteps,
          grpBonusPoints, grpDailySteps, grpTotalPoints, grpTotalSteps, guideLeft, guideRight,
          ivArrowDown, ivMedal, ivMore1, ivMore2, ivMore3, ivPhoto, rvMemberList, tvBonusPoints,
          tvBonusPointsTitle, tvDailySteps, tvDailyStepsTitle, tvMore, tvName, tvRankNo,
          tvTotalPoints, tvTotalPointsTitle, tvTotalSteps, tvTotalStepsTitle, vDivider, vHeader);
    }
    // getResourceName gives the full package:type/entry name. For example, if ivMore2 is the first
    // view missing, the message ends in a name of the form package:id/ivMore2, even when tvName is
    // missing as well, because ivMore2 is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
