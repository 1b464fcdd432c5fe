/*
 * Binds the views of the leaderboard layout to typed fields. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks up the RecyclerView and the included rank row by id,
 * wraps the row in its own binding and passes both to the private constructor. Every instance
 * therefore holds non-null views from one tree, and getRoot returns that tree's top
 * CoordinatorLayout.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentActivityLeaderboardAllBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final ItemChallengeActivityLeaderboardBinding userRankDetails;

  private FragmentActivityLeaderboardAllBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvLeaderboard,
      @NonNull ItemChallengeActivityLeaderboardBinding userRankDetails) {
    this.rootView = rootView;
    this.rvLeaderboard = rvLeaderboard;
    this.userRankDetails = userRankDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityLeaderboardAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityLeaderboardAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching is done by hand
    // below, so a true flag with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_activity_leaderboard_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityLeaderboardAllBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rv_leaderboard;
      // The result type is inferred from the variable, so a view with this id that is not a
      // RecyclerView raises ClassCastException here instead of returning null.
      RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      id = R.id.user_rank_details;
      View userRankDetails = ViewBindings.findChildViewById(rootView, id);
      if (userRankDetails == null) {
        break missingId;
      }
      // The included row is found as a plain View and then wrapped by its own binding, so its
      // children are reached through userRankDetails rather than through fields here.
      ItemChallengeActivityLeaderboardBinding binduserRankDetails = ItemChallengeActivityLeaderboardBinding.bind(userRankDetails);

      return new FragmentActivityLeaderboardAllBinding((CoordinatorLayout) rootView, rvLeaderboard,
          binduserRankDetails);
    }
    // Reached only through a break, with id still holding the lookup that failed. If the list is
    // absent, rv_leaderboard is reported and the row is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
