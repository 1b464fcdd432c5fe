/*
 * Binds the views of layout_team_challenge_my_team_leaderboard to typed final fields. The static
 * inflate methods inflate the layout and pass its root to bind. bind looks up each child id in
 * turn and throws with the resource name of the first one missing. Otherwise it builds the
 * instance through the private constructor, and getRoot then returns that root.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class LayoutTeamChallengeMyTeamLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeaderboardTitle;

  @NonNull
  public final RecyclerView rvTeamLeaderboard;

  @NonNull
  public final TextView tvLeaderboard;

  @NonNull
  public final TextView tvSeeAllLeaderboard;

  /**
   * Bound as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View vBgLeaderboard;

  /**
   * The two TextView parameters share a type, so swapping tvLeaderboard and tvSeeAllLeaderboard at
   * the call in bind would still compile but bind each view to the other's field.
   */
  private LayoutTeamChallengeMyTeamLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeaderboardTitle, @NonNull RecyclerView rvTeamLeaderboard,
      @NonNull TextView tvLeaderboard, @NonNull TextView tvSeeAllLeaderboard,
      @NonNull View vBgLeaderboard) {
    this.rootView = rootView;
    this.ivLeaderboardTitle = ivLeaderboardTitle;
    this.rvTeamLeaderboard = rvTeamLeaderboard;
    this.tvLeaderboard = tvLeaderboard;
    this.tvSeeAllLeaderboard = tvSeeAllLeaderboard;
    this.vBgLeaderboard = vBgLeaderboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamChallengeMyTeamLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamChallengeMyTeamLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, not parent;
    // parent, when given, only supplies layout params. Attaching happens by hand below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_team_challenge_my_team_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamChallengeMyTeamLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id set to that view's id. For example,
    // if tvLeaderboard is missing, the first two lookups pass and id ends as R.id.tvLeaderboard.
    missingId: {
      id = R.id.ivLeaderboardTitle;
      ImageView ivLeaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaderboardTitle == null) {
        break missingId;
      }

      id = R.id.rvTeamLeaderboard;
      RecyclerView rvTeamLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamLeaderboard == null) {
        break missingId;
      }

      id = R.id.tvLeaderboard;
      TextView tvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboard == null) {
        break missingId;
      }

      id = R.id.tvSeeAllLeaderboard;
      TextView tvSeeAllLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllLeaderboard == null) {
        break missingId;
      }

      id = R.id.vBgLeaderboard;
      View vBgLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (vBgLeaderboard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups pass, so a root of
      // another class fails at this point with ClassCastException.
      return new LayoutTeamChallengeMyTeamLeaderboardBinding((ConstraintLayout) rootView,
          ivLeaderboardTitle, rvTeamLeaderboard, tvLeaderboard, tvSeeAllLeaderboard, vBgLeaderboard);
    }
    // Reached only through break; the message carries the resource name of the first missing id,
    // and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
