/*
 * Binds the item_challenge_activity_leaderboard_header layout: a title TextView, a divider View,
 * and an embedded leaderboard card reached through a nested
 * ItemChallengeActivityLeaderboardBinding. bind finds the embedded view by its content id and
 * delegates that view's children to the leaderboard class's bind. Only then does it check the
 * divider and the title.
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

public final class ItemChallengeActivityLeaderboardHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemChallengeActivityLeaderboardBinding content;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvTitle;

  private ItemChallengeActivityLeaderboardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemChallengeActivityLeaderboardBinding content, @NonNull View divider,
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
  public static ItemChallengeActivityLeaderboardHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeActivityLeaderboardHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_challenge_activity_leaderboard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeActivityLeaderboardHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.content;
      // The embedded card is first found as a plain View, so a missing content view is reported
      // with the content id from this class instead of failing inside the nested bind.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs before the divider and title are checked, so a child missing inside
      // the card throws from there with that child's id. The nested bind's cast also requires
      // content to be a CardView.
      ItemChallengeActivityLeaderboardBinding binding_content = ItemChallengeActivityLeaderboardBinding.bind(content);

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

      // The header's own root is cast to ConstraintLayout, while content is stored as the nested
      // binding object, not as a raw view.
      return new ItemChallengeActivityLeaderboardHeaderBinding((ConstraintLayout) rootView,
          binding_content, divider, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
