/*
 * Gives callers typed access to a header item's title text, divider and embedded row, instead of
 * looking each one up by id. Either inflate overload builds the view tree and hands it to bind;
 * bind can also be called directly on a view inflated elsewhere. bind looks up each required child
 * in a fixed order and wraps the embedded row in its own binding. It returns one object holding
 * all of them, and the first absent view aborts with an exception naming that id.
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

public final class ItemChallengeLeaderboardV2HeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The embedded row is exposed as its own binding rather than a raw View, so its contents come
   * through that binding's API.
   */
  @NonNull
  public final ItemChallengeLeaderboardV2RowBinding content;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvTitle;

  private ItemChallengeLeaderboardV2HeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemChallengeLeaderboardV2RowBinding content, @NonNull View divider,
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
  public static ItemChallengeLeaderboardV2HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root takes no layout params from a container and is not attached;
    // the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeLeaderboardV2HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the returned
    // view is the layout's own root rather than the parent; any attaching is done by the addView
    // below.
    View root = inflater.inflate(R.layout.item_challenge_leaderboard_v2_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeLeaderboardV2HeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById searches the root's descendants by id and returns null when none
      // matches, which takes the break path.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The found view is the root of the included row layout, and it is wrapped only after the
      // null check, so a missing content view is reported before any row binding is built.
      ItemChallengeLeaderboardV2RowBinding binding_content = ItemChallengeLeaderboardV2RowBinding.bind(content);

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

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails with
      // ClassCastException rather than the missing-view message.
      return new ItemChallengeLeaderboardV2HeaderBinding((ConstraintLayout) rootView, binding_content,
          divider, tvTitle);
    }
    // Reached only through a break, so id still holds the last id tried. For example, if divider
    // is absent, id was set to R.id.divider just before the failed lookup, and the message names
    // that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
