/*
 * Gives typed access to the team leaderboard fragment's views, whose ConstraintLayout root holds
 * one required RecyclerView. inflate always hands off to bind, which returns the binding only
 * after finding that list.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentTeamChallengeTeamLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTeamLeaderboard;

  private FragmentTeamChallengeTeamLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTeamLeaderboard) {
    this.rootView = rootView;
    this.rvTeamLeaderboard = rvTeamLeaderboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamChallengeTeamLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeTeamLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView instead of by the inflater, so the return value stays the
    // inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team_challenge_team_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeTeamLeaderboardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so the error names that view.
    int id;
    missingId: {
      id = R.id.rvTeamLeaderboard;
      RecyclerView rvTeamLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamLeaderboard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, the class the layout is expected to have at its top.
      return new FragmentTeamChallengeTeamLeaderboardBinding((ConstraintLayout) rootView,
          rvTeamLeaderboard);
    }
    // Reached only by break, with id still holding rvTeamLeaderboard, the one id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
