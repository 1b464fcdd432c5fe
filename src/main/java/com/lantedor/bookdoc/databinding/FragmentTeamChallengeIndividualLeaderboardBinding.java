/*
 * Binds the individual leaderboard layout, whose single required child is a RecyclerView, to a
 * typed field. inflate creates the tree and passes it to bind. bind looks up the list by id and
 * casts the root to ConstraintLayout, throwing with the id's name when the list is absent.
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

public final class FragmentTeamChallengeIndividualLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLeaderboard;

  private FragmentTeamChallengeIndividualLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLeaderboard) {
    this.rootView = rootView;
    this.rvLeaderboard = rvLeaderboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamChallengeIndividualLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeIndividualLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // after inflating without attaching.
    View root = inflater.inflate(R.layout.fragment_team_challenge_individual_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeIndividualLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the NullPointerException below can only ever report rvLeaderboard.
      id = R.id.rvLeaderboard;
      RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout raises a
      // ClassCastException here.
      return new FragmentTeamChallengeIndividualLeaderboardBinding((ConstraintLayout) rootView,
          rvLeaderboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
