/*
 * Binds the ranked leaderboard header layout: a title text, a divider and an included leaderboard
 * row that gets its own nested binding. The inflate methods build the view tree and pass its root
 * to bind. bind looks up each required child by id in a fixed order, and either returns a binding
 * that holds all of them or throws, naming the first id it could not find.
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

public final class ItemChallengeRankedLeaderboardHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included row layout, built from the view found under R.id.content.
   */
  @NonNull
  public final ItemChallengeRankedLeaderboardBinding content;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvTitle;

  private ItemChallengeRankedLeaderboardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemChallengeRankedLeaderboardBinding content, @NonNull View divider,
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
  public static ItemChallengeRankedLeaderboardHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeRankedLeaderboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so the root gets layout params from
    // it but is not added yet. A true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.item_challenge_ranked_leaderboard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeRankedLeaderboardHeaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Turns the found include root into its own binding before the divider and title are
      // checked.
      ItemChallengeRankedLeaderboardBinding binding_content = ItemChallengeRankedLeaderboardBinding.bind(content);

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

      return new ItemChallengeRankedLeaderboardHeaderBinding((ConstraintLayout) rootView,
          binding_content, divider, tvTitle);
    }
    // Reached only after a break, so id still holds the first missing view's id: with both divider
    // and tv_title absent, the message names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
