/*
 * Wraps the fragment_achievement layout in an object whose final public fields hold sixteen views
 * and whose private field holds the ConstraintLayout root. inflate produces the tree and hands its
 * root to bind. bind checks the sixteen ids in a fixed order, stops at the first one with no view
 * and throws with that id's resource name; otherwise it passes every view to the private
 * constructor. Only bind calls that constructor, so every binding it returns holds non-null views
 * found under one root.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAchievementBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; unlike the two ConstraintLayout fields below, it is the
   * layout root itself, not a view found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNextCalendar;

  @NonNull
  public final ImageView btnPreviousCalendar;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to each view it references,
   * so one call can show or hide several views together.
   */
  @NonNull
  public final Group groupNoPastAchievement;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ConstraintLayout layoutCalendar;

  @NonNull
  public final ConstraintLayout layoutUserRank;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtAvgSteps;

  @NonNull
  public final TextView txtCalculatedAt;

  @NonNull
  public final TextView txtMonthYear;

  @NonNull
  public final TextView txtNoPastAchievements;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitleAvgSteps;

  /**
   * Arguments are stored in order without checks; many share the TextView type, so swapping two at
   * the call in bind would still compile but put views in the wrong fields.
   */
  private FragmentAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNextCalendar, @NonNull ImageView btnPreviousCalendar,
      @NonNull Group groupNoPastAchievement, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivMedal,
      @NonNull ConstraintLayout layoutCalendar, @NonNull ConstraintLayout layoutUserRank,
      @NonNull TextView tvCongratulations, @NonNull TextView tvStatus,
      @NonNull TextView txtAvgSteps, @NonNull TextView txtCalculatedAt,
      @NonNull TextView txtMonthYear, @NonNull TextView txtNoPastAchievements,
      @NonNull TextView txtStatus, @NonNull TextView txtTitleAvgSteps) {
    this.rootView = rootView;
    this.btnNextCalendar = btnNextCalendar;
    this.btnPreviousCalendar = btnPreviousCalendar;
    this.groupNoPastAchievement = groupNoPastAchievement;
    this.ivCalendar = ivCalendar;
    this.ivEmpty = ivEmpty;
    this.ivMedal = ivMedal;
    this.layoutCalendar = layoutCalendar;
    this.layoutUserRank = layoutUserRank;
    this.tvCongratulations = tvCongratulations;
    this.tvStatus = tvStatus;
    this.txtAvgSteps = txtAvgSteps;
    this.txtCalculatedAt = txtCalculatedAt;
    this.txtMonthYear = txtMonthYear;
    this.txtNoPastAchievements = txtNoPastAchievements;
    this.txtStatus = txtStatus;
    this.txtTitleAvgSteps = txtTitleAvgSteps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; the addView
    // below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchievementBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Lookups run in field order, so when several views are absent only the first in this order is
    // reported; reordering the checks changes which name the exception shows.
    missingId: {
      id = R.id.btn_next_calendar;
      // findChildViewById searches below rootView at any depth, and the result is cast to the
      // variable's type on assignment, so a view with this id but of another class throws
      // ClassCastException instead of taking the missing-view path.
      ImageView btnNextCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnNextCalendar == null) {
        break missingId;
      }

      id = R.id.btn_previous_calendar;
      ImageView btnPreviousCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousCalendar == null) {
        break missingId;
      }

      id = R.id.groupNoPastAchievement;
      Group groupNoPastAchievement = ViewBindings.findChildViewById(rootView, id);
      if (groupNoPastAchievement == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      // layout_calendar is a ConstraintLayout nested inside the root and found by id like any
      // other child; views inside it are still reached by the same search from the root.
      id = R.id.layout_calendar;
      ConstraintLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = R.id.layout_user_rank;
      ConstraintLayout layoutUserRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserRank == null) {
        break missingId;
      }

      id = R.id.tvCongratulations;
      TextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txt_avg_steps;
      TextView txtAvgSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgSteps == null) {
        break missingId;
      }

      id = R.id.txt_calculated_at;
      TextView txtCalculatedAt = ViewBindings.findChildViewById(rootView, id);
      if (txtCalculatedAt == null) {
        break missingId;
      }

      id = R.id.txt_month_year;
      TextView txtMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthYear == null) {
        break missingId;
      }

      id = R.id.txt_no_past_achievements;
      TextView txtNoPastAchievements = ViewBindings.findChildViewById(rootView, id);
      if (txtNoPastAchievements == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_title_avg_steps;
      TextView txtTitleAvgSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAvgSteps == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if the layout root is not a ConstraintLayout this
      // throws ClassCastException even though every child was found.
      return new FragmentAchievementBinding((ConstraintLayout) rootView, btnNextCalendar,
          btnPreviousCalendar, groupNoPastAchievement, ivCalendar, ivEmpty, ivMedal, layoutCalendar,
          layoutUserRank, tvCongratulations, tvStatus, txtAvgSteps, txtCalculatedAt, txtMonthYear,
          txtNoPastAchievements, txtStatus, txtTitleAvgSteps);
    }
    // Reached only through a break, so id is the last id tried, the one whose view was null;
    // getResourceName renders it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
