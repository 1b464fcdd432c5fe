/*
 * Binds a leaderboard row: a ConstraintLayout root with two LinearLayout groups, four text views
 * and a separator view. Callers either inflate through one of the two overloads or pass an
 * existing root to bind. bind fills every field by id lookup in a fixed order, and the constructor
 * is reachable only from there, so each field of a returned object is already checked against
 * null. Any missing view aborts binding with a NullPointerException that carries that view's
 * resource name.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemAtwLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTotalPoints;

  @NonNull
  public final LinearLayout llTotalSteps;

  @NonNull
  public final AppCompatTextView tvRanking;

  @NonNull
  public final AppCompatTextView tvTotalPoints;

  @NonNull
  public final AppCompatTextView tvTotalSteps;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View vSeperator;

  /**
   * Takes the root plus seven children in the same order that bind finds them, and only stores
   * them.
   */
  private ListItemAtwLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTotalPoints, @NonNull LinearLayout llTotalSteps,
      @NonNull AppCompatTextView tvRanking, @NonNull AppCompatTextView tvTotalPoints,
      @NonNull AppCompatTextView tvTotalSteps, @NonNull AppCompatTextView tvUserName,
      @NonNull View vSeperator) {
    this.rootView = rootView;
    this.llTotalPoints = llTotalPoints;
    this.llTotalSteps = llTotalSteps;
    this.tvRanking = tvRanking;
    this.tvTotalPoints = tvTotalPoints;
    this.tvTotalSteps = tvTotalSteps;
    this.tvUserName = tvUserName;
    this.vSeperator = vSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAtwLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAtwLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached; attaching is decided by the
    // caller's flag on the next line.
    View root = inflater.inflate(R.layout.list_item_atw_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAtwLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Seven lookups in field order. For example, if ll_total_points and tv_ranking are both
    // missing, the first break fires at ll_total_points, so only that entry is reported and
    // tv_ranking is never checked.
    missingId: {
      id = R.id.ll_total_points;
      LinearLayout llTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPoints == null) {
        break missingId;
      }

      id = R.id.ll_total_steps;
      LinearLayout llTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (llTotalSteps == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      AppCompatTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      AppCompatTextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.tv_total_steps;
      AppCompatTextView tvTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSteps == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // v_seperator is bound as a plain View, so its layout element can be of any view type.
      id = R.id.v_seperator;
      View vSeperator = ViewBindings.findChildViewById(rootView, id);
      if (vSeperator == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ListItemAtwLeaderboardBinding((ConstraintLayout) rootView, llTotalPoints,
          llTotalSteps, tvRanking, tvTotalPoints, tvTotalSteps, tvUserName, vSeperator);
    }
    // Reached only by a break, with id holding the entry that was not found. getResourceName
    // converts it so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
