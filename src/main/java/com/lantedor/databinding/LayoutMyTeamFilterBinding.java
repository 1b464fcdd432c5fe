/*
 * Binds a filter bar whose root is a HorizontalScrollView containing a ChipGroup and three chips.
 * inflate creates the root, optionally adds it to a parent and hands it to bind. bind finds the
 * group and each chip by ID, then reuses the root as the scroll-view field. Lookups run in a fixed
 * order, and the first missing ID ends bind with a NullPointerException naming it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class LayoutMyTeamFilterBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * bind checks only that the group and the chips each exist somewhere under the root, not that
   * the chips sit inside this group.
   */
  @NonNull
  public final ChipGroup cgLeaderboardSelection;

  @NonNull
  public final Chip chipTodaysSteps;

  @NonNull
  public final Chip chipTotalSteps;

  @NonNull
  public final Chip chipYesterdaysSteps;

  /**
   * Same object as rootView: it is cast rather than looked up, so it never differs from getRoot().
   */
  @NonNull
  public final HorizontalScrollView svLeaderboardSelection;

  private LayoutMyTeamFilterBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ChipGroup cgLeaderboardSelection, @NonNull Chip chipTodaysSteps,
      @NonNull Chip chipTotalSteps, @NonNull Chip chipYesterdaysSteps,
      @NonNull HorizontalScrollView svLeaderboardSelection) {
    this.rootView = rootView;
    this.cgLeaderboardSelection = cgLeaderboardSelection;
    this.chipTodaysSteps = chipTodaysSteps;
    this.chipTotalSteps = chipTotalSteps;
    this.chipYesterdaysSteps = chipYesterdaysSteps;
    this.svLeaderboardSelection = svLeaderboardSelection;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyTeamFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent-derived layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyTeamFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_team_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyTeamFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cg_leaderboard_selection;
      ChipGroup cgLeaderboardSelection = ViewBindings.findChildViewById(rootView, id);
      if (cgLeaderboardSelection == null) {
        break missingId;
      }

      id = R.id.chip_todays_steps;
      // Each chip is found by its own ID, so only these three chips are exposed through the
      // binding.
      Chip chipTodaysSteps = ViewBindings.findChildViewById(rootView, id);
      if (chipTodaysSteps == null) {
        break missingId;
      }

      id = R.id.chip_total_steps;
      Chip chipTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (chipTotalSteps == null) {
        break missingId;
      }

      id = R.id.chip_yesterdays_steps;
      Chip chipYesterdaysSteps = ViewBindings.findChildViewById(rootView, id);
      if (chipYesterdaysSteps == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a missing chip is reported before a wrong root
      // type would be.
      HorizontalScrollView svLeaderboardSelection = (HorizontalScrollView) rootView;

      return new LayoutMyTeamFilterBinding((HorizontalScrollView) rootView,
          cgLeaderboardSelection, chipTodaysSteps, chipTotalSteps, chipYesterdaysSteps,
          svLeaderboardSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
