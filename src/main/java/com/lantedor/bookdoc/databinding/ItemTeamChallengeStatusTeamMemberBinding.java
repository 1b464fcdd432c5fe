/*
 * Holds the child views of one team member status card so callers reach each of them directly
 * instead of searching the tree. inflate builds the card from its layout resource and passes it to
 * bind, and bind can also be called alone on a card inflated elsewhere. bind looks up each child
 * in a fixed order and throws with the name of the first one that is absent. It builds the binding
 * only when all of them are present, so every public field is non-null on a live instance.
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

public final class ItemTeamChallengeStatusTeamMemberBinding implements ViewBinding {
  /**
   * The inflated card. getRoot hands back this view, and every lookup in bind searches beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrierProfile;

  /**
   * grpAverageSteps, grpTodaySteps and grpTotalPoints each apply one visibility to all the views
   * they reference in the layout, so hiding a group hides those views as a unit.
   */
  @NonNull
  public final Group grpAverageSteps;

  @NonNull
  public final Group grpTodaySteps;

  @NonNull
  public final Group grpTotalPoints;

  @NonNull
  public final ImageView ivCaptainHat;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvAverageSteps;

  @NonNull
  public final TextView tvAverageStepsTitle;

  @NonNull
  public final TextView tvCaptain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsTitle;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvStepsTitle;

  /**
   * Stores the references without checks, since bind has already found each one before calling it.
   */
  private ItemTeamChallengeStatusTeamMemberBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierProfile, @NonNull Group grpAverageSteps, @NonNull Group grpTodaySteps,
      @NonNull Group grpTotalPoints, @NonNull ImageView ivCaptainHat, @NonNull RoundedImageView ivPhoto,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView tvAverageSteps,
      @NonNull TextView tvAverageStepsTitle, @NonNull TextView tvCaptain, @NonNull TextView tvName,
      @NonNull TextView tvPoints, @NonNull TextView tvPointsTitle, @NonNull TextView tvSteps,
      @NonNull TextView tvStepsTitle) {
    this.rootView = rootView;
    this.barrierProfile = barrierProfile;
    this.grpAverageSteps = grpAverageSteps;
    this.grpTodaySteps = grpTodaySteps;
    this.grpTotalPoints = grpTotalPoints;
    this.ivCaptainHat = ivCaptainHat;
    this.ivPhoto = ivPhoto;
    this.rootContainer = rootContainer;
    this.tvAverageSteps = tvAverageSteps;
    this.tvAverageStepsTitle = tvAverageStepsTitle;
    this.tvCaptain = tvCaptain;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvPointsTitle = tvPointsTitle;
    this.tvSteps = tvSteps;
    this.tvStepsTitle = tvStepsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamChallengeStatusTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns the card detached. Its layout_ attributes from the
    // resource then have no parent to be turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamChallengeStatusTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the card itself, which bind needs as its root.
    // Any attaching the caller asked for happens separately below.
    View root = inflater.inflate(R.layout.item_team_challenge_status_team_member, parent, false);
    // With attachToParent true, parent must be non-null or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamChallengeStatusTeamMemberBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that the identifier of the failing lookup survives the
    // break.
    int id;
    missingId: {
      // Each step sets id first, then breaks on null. If grp_today_steps is the first one absent,
      // the block stops there and the message names grp_today_steps, even if later children are
      // missing too.
      id = R.id.barrier_profile;
      Barrier barrierProfile = ViewBindings.findChildViewById(rootView, id);
      if (barrierProfile == null) {
        break missingId;
      }

      id = R.id.grp_average_steps;
      Group grpAverageSteps = ViewBindings.findChildViewById(rootView, id);
      if (grpAverageSteps == null) {
        break missingId;
      }

      id = R.id.grp_today_steps;
      Group grpTodaySteps = ViewBindings.findChildViewById(rootView, id);
      if (grpTodaySteps == null) {
        break missingId;
      }

      id = R.id.grpTotalPoints;
      Group grpTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (grpTotalPoints == null) {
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

      id = R.id.rootContainer;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.tv_average_steps;
      TextView tvAverageSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSteps == null) {
        break missingId;
      }

      id = R.id.tv_average_steps_title;
      TextView tvAverageStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageStepsTitle == null) {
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

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsTitle;
      TextView tvPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTitle == null) {
        break missingId;
      }

      id = R.id.tvSteps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tvStepsTitle;
      TextView tvStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsTitle == null) {
        break missingId;
      }

      // Reached only after all the children were found. The root is cast to CardView here, so a
      // root of another type raises a ClassCastException instead of the missing-view message.
      return new ItemTeamChallengeStatusTeamMemberBinding((CardView) rootView, barrierProfile,
          grpAverageSteps, grpTodaySteps, grpTotalPoints, ivCaptainHat, ivPhoto, rootContainer,
          tvAverageSteps, tvAverageStepsTitle, tvCaptain, tvName, tvPoints, tvPointsTitle, tvSteps,
          tvStepsTitle);
    }
    // getResourceName turns the stored numeric id into its full resource name, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
