/*
 * Holds typed references to the views of the fragment_challenge_leaderboard_tab layout, whose root
 * is a NestedScrollView. inflate creates the tree and passes its root to bind. bind looks up each
 * required child by id in a fixed order and wraps the footer view in a
 * LayoutChallengeLeaderboardFooterBinding. It then builds the instance through the private
 * constructor. A missing id ends binding with a NullPointerException naming it, so every child
 * listed here must stay in the layout.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentChallengeLeaderboardTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrierLeaderboard;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Plain View type, so a view of any class with id divider_progress satisfies the lookup.
   */
  @NonNull
  public final View dividerProgress;

  /**
   * Nested binding created from the view with id layout_leaderboard_footer; the view itself is not
   * kept as a field.
   */
  @NonNull
  public final LayoutChallengeLeaderboardFooterBinding layoutLeaderboardFooter;

  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final Space spaceIconsEnd;

  @NonNull
  public final TextView tvEcert;

  @NonNull
  public final TextView tvMedals;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvShare;

  private FragmentChallengeLeaderboardTabBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierLeaderboard, @NonNull ConstraintLayout clContent,
      @NonNull View dividerProgress,
      @NonNull LayoutChallengeLeaderboardFooterBinding layoutLeaderboardFooter,
      @NonNull RecyclerView rvLeaderboard, @NonNull Space spaceIconsEnd, @NonNull TextView tvEcert,
      @NonNull TextView tvMedals, @NonNull TextView tvProgressTitle, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.barrierLeaderboard = barrierLeaderboard;
    this.clContent = clContent;
    this.dividerProgress = dividerProgress;
    this.layoutLeaderboardFooter = layoutLeaderboardFooter;
    this.rvLeaderboard = rvLeaderboard;
    this.spaceIconsEnd = spaceIconsEnd;
    this.tvEcert = tvEcert;
    this.tvMedals = tvMedals;
    this.tvProgressTitle = tvProgressTitle;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeLeaderboardTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeLeaderboardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value on the layout root; when attachToParent is true,
    // addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_challenge_leaderboard_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeLeaderboardTabBinding bind(@NonNull View rootView) {
    int id;
    // id names the lookup in progress, and the first absent view stops binding. For example, a
    // layout missing both tv_ecert and tv_share reports only tv_ecert, since tv_share is looked up
    // later.
    missingId: {
      id = R.id.barrier_leaderboard;
      Barrier barrierLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeaderboard == null) {
        break missingId;
      }

      // clContent here is a child found by id, while the root is the NestedScrollView.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.divider_progress;
      View dividerProgress = ViewBindings.findChildViewById(rootView, id);
      if (dividerProgress == null) {
        break missingId;
      }

      id = R.id.layout_leaderboard_footer;
      View layoutLeaderboardFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaderboardFooter == null) {
        break missingId;
      }
      // The footer binding is built only after its view is found; exceptions from
      // LayoutChallengeLeaderboardFooterBinding.bind leave this method directly.
      LayoutChallengeLeaderboardFooterBinding binding_layoutLeaderboardFooter = LayoutChallengeLeaderboardFooterBinding.bind(layoutLeaderboardFooter);

      id = R.id.rv_leaderboard;
      RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      // spaceIconsEnd is a Space, yet it is required like the visible views, so removing it from
      // the layout makes bind throw.
      id = R.id.space_icons_end;
      Space spaceIconsEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceIconsEnd == null) {
        break missingId;
      }

      id = R.id.tv_ecert;
      TextView tvEcert = ViewBindings.findChildViewById(rootView, id);
      if (tvEcert == null) {
        break missingId;
      }

      id = R.id.tv_medals;
      TextView tvMedals = ViewBindings.findChildViewById(rootView, id);
      if (tvMedals == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if the layout root is not a NestedScrollView,
      // even after all lookups succeeded.
      return new FragmentChallengeLeaderboardTabBinding((NestedScrollView) rootView,
          barrierLeaderboard, clContent, dividerProgress, binding_layoutLeaderboardFooter,
          rvLeaderboard, spaceIconsEnd, tvEcert, tvMedals, tvProgressTitle, tvShare);
    }
    // Runs only after a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
