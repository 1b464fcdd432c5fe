/*
 * Binds the leaderboard header layout, whose ConstraintLayout root holds a title, a divider and an
 * included leaderboard row. bind finds the included row by id and hands it to
 * ItemChallengePointsLeaderboardBinding.bind. The content field therefore gives the same typed
 * access to that row's views as a standalone row binding.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemChallengePointsLeaderboardHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included row, built from the view found under R.id.content; its getRoot
   * returns that view.
   */
  @NonNull
  public final ItemChallengePointsLeaderboardBinding content;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvTitle;

  private ItemChallengePointsLeaderboardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemChallengePointsLeaderboardBinding content, @NonNull View divider,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengePointsLeaderboardHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengePointsLeaderboardHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_challenge_points_leaderboard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengePointsLeaderboardHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs before divider and tv_title are looked up, and it throws on its own.
      // A view missing inside the row is therefore reported by its inner id even if divider or
      // tv_title is also missing. The included view must be a CardView, or the nested cast fails.
      ItemChallengePointsLeaderboardBinding binding_content = ItemChallengePointsLeaderboardBinding.bind(content);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChallengePointsLeaderboardHeaderBinding((ConstraintLayout) rootView,
          binding_content, divider, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
