/*
 * Binds a card entry showing a photo, a name, a rank and three label/value pairs for total steps,
 * total points and bonus points, plus a constraint barrier. inflate creates the CardView-rooted
 * layout and passes it to bind. bind resolves the ten children in a fixed order and throws on the
 * first one absent, naming its id. On success every reference is stored in a final field, so one
 * binding stays tied to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemChallengePointsLeaderboard2Binding implements ViewBinding {
  /**
   * Unlike the other item bindings shown here, the root is a CardView, and getRoot returns that
   * type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The Barrier is a ConstraintLayout helper, but it is bound like any other child view, so bind
   * fails if the layout does not declare it under this id.
   */
  @NonNull
  public final Barrier barrierCounters;

  /**
   * The layout must declare this exact image class under ivPhoto, or the typed lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final TextView tvBonusPointsLabel;

  @NonNull
  public final TextView tvBonusPointsValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNo;

  @NonNull
  public final TextView tvTotalPointsLabel;

  @NonNull
  public final TextView tvTotalPointsValue;

  @NonNull
  public final TextView tvTotalStepsLabel;

  @NonNull
  public final TextView tvTotalStepsValue;

  private ItemChallengePointsLeaderboard2Binding(@NonNull CardView rootView,
      @NonNull Barrier barrierCounters, @NonNull RoundedImageView ivPhoto,
      @NonNull TextView tvBonusPointsLabel, @NonNull TextView tvBonusPointsValue,
      @NonNull TextView tvName, @NonNull TextView tvRankNo,
      @NonNull TextView tvTotalPointsLabel, @NonNull TextView tvTotalPointsValue,
      @NonNull TextView tvTotalStepsLabel, @NonNull TextView tvTotalStepsValue) {
    this.rootView = rootView;
    this.barrierCounters = barrierCounters;
    this.ivPhoto = ivPhoto;
    this.tvBonusPointsLabel = tvBonusPointsLabel;
    this.tvBonusPointsValue = tvBonusPointsValue;
    this.tvName = tvName;
    this.tvRankNo = tvRankNo;
    this.tvTotalPointsLabel = tvTotalPointsLabel;
    this.tvTotalPointsValue = tvTotalPointsValue;
    this.tvTotalStepsLabel = tvTotalStepsLabel;
    this.tvTotalStepsValue = tvTotalStepsValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengePointsLeaderboard2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container, and the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengePointsLeaderboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the card the parent's layout params;
    // attaching, when requested, happens through the addView below.
    View root = inflater.inflate(R.layout.item_challenge_points_leaderboard_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengePointsLeaderboard2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Ten lookups follow in declaration order, and id is updated before each one so that a
      // failure can be reported precisely.
      id = R.id.barrier_counters;
      Barrier barrierCounters = ViewBindings.findChildViewById(rootView, id);
      if (barrierCounters == null) {
        break missingId;
      }

      // The ids mix camelCase (ivPhoto, tvName, tvRankNo) and snake_case, and each must match the
      // layout exactly.
      id = R.id.ivPhoto;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_bonus_points_label;
      TextView tvBonusPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPointsLabel == null) {
        break missingId;
      }

      id = R.id.tv_bonus_points_value;
      TextView tvBonusPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPointsValue == null) {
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

      id = R.id.tv_total_points_label;
      TextView tvTotalPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPointsLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_points_value;
      TextView tvTotalPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPointsValue == null) {
        break missingId;
      }

      id = R.id.tv_total_steps_label;
      TextView tvTotalStepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStepsLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_steps_value;
      TextView tvTotalStepsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStepsValue == null) {
        break missingId;
      }

      // The root is cast to CardView. Several adjacent constructor parameters are TextViews, so
      // swapping two arguments would still compile but would wire the wrong views to the fields.
      return new ItemChallengePointsLeaderboard2Binding((CardView) rootView, barrierCounters, ivPhoto,
          tvBonusPointsLabel, tvBonusPointsValue, tvName, tvRankNo, tvTotalPointsLabel,
          tvTotalPointsValue, tvTotalStepsLabel, tvTotalStepsValue);
    }
    // Example: if the first six lookups pass and tv_total_points_label is missing, id is
    // R.id.tv_total_points_label at the break, so the message is the prefix followed by that
    // resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
