/*
 * Wraps one inflated leaderboard row whose root is a CardView, holding a typed reference to each
 * required child view so callers read fields instead of looking views up. inflate builds the view
 * tree from the row layout, optionally adds it to a parent, and then passes the root to bind. bind
 * can also be called directly on a tree that already exists. bind looks up each child by id in a
 * fixed order, then either builds the binding from all of them or throws, naming the first id it
 * could not find. The fields are final and set once in the private constructor, so a binding
 * always refers to the same views.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemChallengePointsLeaderboardBinding implements ViewBinding {
  /**
   * The row's top-level view, returned by getRoot; it is the same object that was passed to bind,
   * cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Barriers and Groups are ConstraintLayout helpers. A Group changes the visibility of the views
   * it references together, and a Barrier follows the outermost edge of its referenced views. Both
   * are found by id like any other child.
   */
  @NonNull
  public final Barrier barrierBonusPoints;

  @NonNull
  public final Barrier barrierTotalSteps;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View dividerBonusPoints;

  @NonNull
  public final View dividerTotalPoints;

  @NonNull
  public final View dividerTotalSteps;

  @NonNull
  public final Group grpBonusPoints;

  @NonNull
  public final Group grpLeave;

  @NonNull
  public final Group grpTotalPoints;

  @NonNull
  public final Group grpTotalSteps;

  @NonNull
  public final ImageView ivArrowExpand;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivRemove;

  /**
   * Nested list inside the row; nothing in this binding attaches an adapter or layout manager to
   * it.
   */
  @NonNull
  public final RecyclerView rvPointTypes;

  @NonNull
  public final TextView tvBonusPoints;

  @NonNull
  public final TextView tvBonusPointsTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPointBreakdownTitle;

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
   * Private, so instances come only from bind, which passes only non-null views found in the same
   * tree.
   */
  private ItemChallengePointsLeaderboardBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierBonusPoints, @NonNull Barrier barrierTotalSteps,
      @NonNull ConstraintLayout clContainer, @NonNull View dividerBonusPoints,
      @NonNull View dividerTotalPoints, @NonNull View dividerTotalSteps,
      @NonNull Group grpBonusPoints, @NonNull Group grpLeave, @NonNull Group grpTotalPoints,
      @NonNull Group grpTotalSteps, @NonNull ImageView ivArrowExpand,
      @NonNull RoundedImageView ivPhoto, @NonNull ImageView ivRemove,
      @NonNull RecyclerView rvPointTypes, @NonNull TextView tvBonusPoints,
      @NonNull TextView tvBonusPointsTitle, @NonNull TextView tvName,
      @NonNull TextView tvPointBreakdownTitle, @NonNull TextView tvRankNo,
      @NonNull TextView tvRemoveLeave, @NonNull TextView tvTotalPoints,
      @NonNull TextView tvTotalPointsTitle, @NonNull TextView tvTotalSteps,
      @NonNull TextView tvTotalStepsTitle, @NonNull View vAction) {
    this.rootView = rootView;
    this.barrierBonusPoints = barrierBonusPoints;
    this.barrierTotalSteps = barrierTotalSteps;
    this.clContainer = clContainer;
    this.dividerBonusPoints = dividerBonusPoints;
    this.dividerTotalPoints = dividerTotalPoints;
    this.dividerTotalSteps = dividerTotalSteps;
    this.grpBonusPoints = grpBonusPoints;
    this.grpLeave = grpLeave;
    this.grpTotalPoints = grpTotalPoints;
    this.grpTotalSteps = grpTotalSteps;
    this.ivArrowExpand = ivArrowExpand;
    this.ivPhoto = ivPhoto;
    this.ivRemove = ivRemove;
    this.rvPointTypes = rvPointTypes;
    this.tvBonusPoints = tvBonusPoints;
    this.tvBonusPointsTitle = tvBonusPointsTitle;
    this.tvName = tvName;
    this.tvPointBreakdownTitle = tvPointBreakdownTitle;
    this.tvRankNo = tvRankNo;
    this.tvRemoveLeave = tvRemoveLeave;
    this.tvTotalPoints = tvTotalPoints;
    this.tvTotalPointsTitle = tvTotalPointsTitle;
    this.tvTotalSteps = tvTotalSteps;
    this.tvTotalStepsTitle = tvTotalStepsTitle;
    this.vAction = vAction;
  }

  /**
   * Meets the ViewBinding contract with a narrowed CardView return type, so callers get the card
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengePointsLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no parent to turn them into
    // LayoutParams; the caller must supply any when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengePointsLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Passing parent still lets the inflater build LayoutParams for
    // the root, and attaching separately below means bind receives the row's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_challenge_points_leaderboard, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengePointsLeaderboardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below; only a complete set of views reaches the constructor.
    missingId: {
      // Lookups run in this order, so when several ids are missing the exception names the first
      // one. For example, with both tvName and vAction absent, the message names tvName.
      id = R.id.barrier_bonus_points;
      Barrier barrierBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (barrierBonusPoints == null) {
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

      id = R.id.divider_bonus_points;
      View dividerBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (dividerBonusPoints == null) {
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

      id = R.id.grp_bonus_points;
      Group grpBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (grpBonusPoints == null) {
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

      id = R.id.ivArrowExpand;
      ImageView ivArrowExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowExpand == null) {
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

      id = R.id.rv_point_types;
      RecyclerView rvPointTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvPointTypes == null) {
        break missingId;
      }

      id = R.id.tv_bonus_points;
      TextView tvBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPoints == null) {
        break missingId;
      }

      id = R.id.tv_bonus_points_title;
      TextView tvBonusPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPointsTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPointBreakdownTitle;
      TextView tvPointBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointBreakdownTitle == null) {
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

      // The cast to CardView happens only after every child was found, so a root of another type
      // fails here with ClassCastException rather than the missing-view error.
      return new ItemChallengePointsLeaderboardBinding((CardView) rootView, barrierBonusPoints,
          barrierTotalSteps, clContainer, dividerBonusPoints, dividerTotalPoints, dividerTotalSteps,
          grpBonusPoints, grpLeave, grpTotalPoints, grpTotalSteps, ivArrowExpand, ivPhoto, ivRemove,
          rvPointTypes, tvBonusPoints, tvBonusPointsTitle, tvName, tvPointBreakdownTitle, tvRankNo,
          tvRemoveLeave, tvTotalPoints, tvTotalPointsTitle, tvTotalSteps, tvTotalStepsTitle,
          vAction);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends in
    // id/barrier_total_steps when that barrier is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
