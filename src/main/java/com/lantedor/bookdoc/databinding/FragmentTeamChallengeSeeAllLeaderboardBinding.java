/*
 * Gives typed access to the views of the see-all leaderboard screen: a LinearLayout root, an
 * included white toolbar, an embedded my-team leaderboard layout and a NestedScrollView. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order, wraps the two
 * included layouts in their own bindings and throws on the first id it cannot find, so a returned
 * object holds every reference.
 */
package com.lantedor.bookdoc.databinding;


import com.lantedor.databinding.ViewSettingsToolbarWhiteBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentTeamChallengeSeeAllLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewSettingsToolbarWhiteBinding inclToolbar;

  @NonNull
  public final LayoutTeamChallengeMyTeamLeaderboardBinding leaderboard;

  @NonNull
  public final NestedScrollView svContent;

  private FragmentTeamChallengeSeeAllLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSettingsToolbarWhiteBinding inclToolbar,
      @NonNull LayoutTeamChallengeMyTeamLeaderboardBinding leaderboard,
      @NonNull NestedScrollView svContent) {
    this.rootView = rootView;
    this.inclToolbar = inclToolbar;
    this.leaderboard = leaderboard;
    this.svContent = svContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamChallengeSeeAllLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeSeeAllLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind
    // needs. Attaching is left to addView, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_challenge_see_all_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeSeeAllLeaderboardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so the error names that view.
    int id;
    missingId: {
      id = R.id.inclToolbar;
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in its own binding as soon as it is found, before the leaderboard
      // lookup runs.
      ViewSettingsToolbarWhiteBinding binding_inclToolbar = ViewSettingsToolbarWhiteBinding.bind(inclToolbar);

      id = R.id.leaderboard;
      View leaderboard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboard == null) {
        break missingId;
      }
      LayoutTeamChallengeMyTeamLeaderboardBinding binding_leaderboard = LayoutTeamChallengeMyTeamLeaderboardBinding.bind(leaderboard);

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new FragmentTeamChallengeSeeAllLeaderboardBinding((LinearLayout) rootView,
          binding_inclToolbar, binding_leaderboard, svContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
