/*
 * Wraps the views of the team leaderboard filter layout so callers reach them through typed fields
 * instead of repeated lookups. A caller gets an instance from one of the two inflate overloads,
 * which both end in bind, or by handing an already inflated view straight to bind. bind resolves
 * each required child by resource ID and stops at the first one it cannot find, throwing a
 * NullPointerException that names it; otherwise it passes every view to the private constructor.
 * Once built, the instance holds fixed references and does no further work.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.chip.ChipGroup;

/**
 * A view binder for the {@code R.layout.layout_team_leaderboard_filter} layout file.
 */
public final class LayoutTeamLeaderboardFilterBinding implements ViewBinding {
  /**
   * The horizontal scroll view at the top of the inflated layout; bind receives it and getRoot
   * hands it back so the caller can attach or measure it.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ChipGroup cgLeaderboardSelection;

  @NonNull
  public final ConstraintLayout chipFilterCategory;

  @NonNull
  public final ConstraintLayout chipFilterSubchallenge;

  @NonNull
  public final ConstraintLayout chipFilterTeam;

  @NonNull
  public final ConstraintLayout chipFilterTotal;

  @NonNull
  public final ImageView ivFilterTotalCount;

  @NonNull
  public final ImageView ivFilterTotalIcon;

  /**
   * Refers to the same object as rootView, because bind takes it from the root by cast rather than
   * by a child lookup.
   */
  @NonNull
  public final HorizontalScrollView svLeaderboardSelection;

  @NonNull
  public final TextView tvFilterCategoryLabel;

  @NonNull
  public final TextView tvFilterSubchallengeLabel;

  @NonNull
  public final TextView tvFilterTeamLabel;

  @NonNull
  public final TextView tvFilterTotalCount;

  /**
   * Private, so the only way in is through bind, which has already rejected any null view before
   * calling this.
   */
  private LayoutTeamLeaderboardFilterBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ChipGroup cgLeaderboardSelection, @NonNull ConstraintLayout chipFilterCategory,
      @NonNull ConstraintLayout chipFilterSubchallenge, @NonNull ConstraintLayout chipFilterTeam,
      @NonNull ConstraintLayout chipFilterTotal, @NonNull ImageView ivFilterTotalCount,
      @NonNull ImageView ivFilterTotalIcon, @NonNull HorizontalScrollView svLeaderboardSelection,
      @NonNull TextView tvFilterCategoryLabel, @NonNull TextView tvFilterSubchallengeLabel,
      @NonNull TextView tvFilterTeamLabel, @NonNull TextView tvFilterTotalCount) {
    this.rootView = rootView;
    this.cgLeaderboardSelection = cgLeaderboardSelection;
    this.chipFilterCategory = chipFilterCategory;
    this.chipFilterSubchallenge = chipFilterSubchallenge;
    this.chipFilterTeam = chipFilterTeam;
    this.chipFilterTotal = chipFilterTotal;
    this.ivFilterTotalCount = ivFilterTotalCount;
    this.ivFilterTotalIcon = ivFilterTotalIcon;
    this.svLeaderboardSelection = svLeaderboardSelection;
    this.tvFilterCategoryLabel = tvFilterCategoryLabel;
    this.tvFilterSubchallengeLabel = tvFilterSubchallengeLabel;
    this.tvFilterTeamLabel = tvFilterTeamLabel;
    this.tvFilterTotalCount = tvFilterTotalCount;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamLeaderboardFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamLeaderboardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters; the view is then added by hand, which lets bind receive the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_team_leaderboard_filter, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamLeaderboardFilterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; because it is set just before each search, after a
    // break it names the view that was not found.
    int id;
    // Any missing view jumps out of this block to the error path below; reaching the return at its
    // end means all eleven lookups succeeded.
    missingId: {
      id = R.id.cg_leaderboard_selection;
      // findChildViewById searches the views below rootView, so an ID carried only by the root
      // itself would not match here.
      ChipGroup cgLeaderboardSelection = ViewBindings.findChildViewById(rootView, id);
      if (cgLeaderboardSelection == null) {
        break missingId;
      }

      id = R.id.chip_filter_category;
      ConstraintLayout chipFilterCategory = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterCategory == null) {
        break missingId;
      }

      id = R.id.chip_filter_subchallenge;
      ConstraintLayout chipFilterSubchallenge = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterSubchallenge == null) {
        break missingId;
      }

      id = R.id.chip_filter_team;
      ConstraintLayout chipFilterTeam = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterTeam == null) {
        break missingId;
      }

      id = R.id.chip_filter_total;
      ConstraintLayout chipFilterTotal = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterTotal == null) {
        break missingId;
      }

      id = R.id.iv_filter_total_count;
      ImageView ivFilterTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterTotalCount == null) {
        break missingId;
      }

      id = R.id.iv_filter_total_icon;
      ImageView ivFilterTotalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterTotalIcon == null) {
        break missingId;
      }

      // The scroll view is the root, so it is cast instead of searched; a root of any other type
      // makes this cast throw ClassCastException.
      HorizontalScrollView svLeaderboardSelection = (HorizontalScrollView) rootView;

      id = R.id.tv_filter_category_label;
      TextView tvFilterCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCategoryLabel == null) {
        break missingId;
      }

      id = R.id.tv_filter_subchallenge_label;
      TextView tvFilterSubchallengeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSubchallengeLabel == null) {
        break missingId;
      }

      id = R.id.tv_filter_team_label;
      TextView tvFilterTeamLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTeamLabel == null) {
        break missingId;
      }

      id = R.id.tv_filter_total_count;
      TextView tvFilterTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTotalCount == null) {
        break missingId;
      }

      return new LayoutTeamLeaderboardFilterBinding((HorizontalScrollView) rootView,
          cgLeaderboardSelection, chipFilterCategory, chipFilterSubchallenge, chipFilterTeam,
          chipFilterTotal, ivFilterTotalCount, ivFilterTotalIcon, svLeaderboardSelection,
          tvFilterCategoryLabel, tvFilterSubchallengeLabel, tvFilterTeamLabel, tvFilterTotalCount);
    }
    // Turns the numeric ID into its full resource name, such as one ending in
    // id/tv_filter_total_count, so the message points at the layout element to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, because the block stops at the first null and later
    // IDs are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
