/*
 * Binds the item_challenge_leaderboard_v2_floating layout and exposes only its ConstraintLayout
 * root, with no child references. The inflate overloads create that root and pass it to bind,
 * which checks it for null and casts it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ItemChallengeLeaderboardV2FloatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemChallengeLeaderboardV2FloatingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeLeaderboardV2FloatingBinding inflate(
      @NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeLeaderboardV2FloatingBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_challenge_leaderboard_v2_floating, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. During inflation parent only supplies
      // layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeLeaderboardV2FloatingBinding bind(@NonNull View rootView) {
    // bind looks up no children, so this check and the cast below are its only failure points. A
    // null gives a NullPointerException naming rootView, and a root that is not a ConstraintLayout
    // gives a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChallengeLeaderboardV2FloatingBinding((ConstraintLayout) rootView);
  }
}
