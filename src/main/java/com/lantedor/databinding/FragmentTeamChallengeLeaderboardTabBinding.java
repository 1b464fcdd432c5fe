/*
 * Binds the fragment_team_challenge_leaderboard_tab layout, whose root is a NestedScrollView, to
 * final typed fields. inflate builds the tree and hands it to bind. bind resolves eleven children
 * by id and throws, naming the first one that is absent. Three of those children are included
 * sub-layouts: their root view is looked up, then immediately wrapped by that sub-layout's own
 * binding class. The resulting nested bindings, the plain views and the root (stored both as
 * rootView and as scrollView) go to the private constructor.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentTeamChallengeLeaderboardTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnActivityLog;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Nested binding created by bind from the view carrying R.id.layout_leaderboard_footer; its own
   * fields reach inside that included layout.
   */
  @NonNull
  public final LayoutChallengeLeaderboardFooterBinding layoutLeaderboardFooter;

  @NonNull
  public final LayoutTeamLeaderboardFilterBinding layoutTeamLeaderboardFilter;

  /**
   * Nested binding created from the view with R.id.layout_user.
   */
  @NonNull
  public final ItemChallengeLeaderboardV2FloatingBinding layoutUser;

  @NonNull
  public final RecyclerView rvTop10;

  /**
   * Not looked up; bind fills this with the root cast to NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvRefreshInterval;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdatedAt;

  /**
   * Used only by bind, once every lookup and every nested bind has succeeded.
   */
  private FragmentTeamChallengeLeaderboardTabBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnActivityLog, @NonNull ConstraintLayout clContainer,
      @NonNull LayoutChallengeLeaderboardFooterBinding layoutLeaderboardFooter,
      @NonNull LayoutTeamLeaderboardFilterBinding layoutTeamLeaderboardFilter,
      @NonNull ItemChallengeLeaderboardV2FloatingBinding layoutUser,
      @NonNull RecyclerView rvTop10, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCountDown, @NonNull TextView tvRefreshInterval,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvUpdatedAt) {
    this.rootView = rootView;
    this.btnActivityLog = btnActivityLog;
    this.clContainer = clContainer;
    this.layoutLeaderboardFooter = layoutLeaderboardFooter;
    this.layoutTeamLeaderboardFilter = layoutTeamLeaderboardFilter;
    this.layoutUser = layoutUser;
    this.rvTop10 = rvTop10;
    this.scrollView = scrollView;
    this.tvCountDown = tvCountDown;
    this.tvRefreshInterval = tvRefreshInterval;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUpdatedAt = tvUpdatedAt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamChallengeLeaderboardTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and therefore no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeLeaderboardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that inflate returns the layout root, not the parent;
    // passing parent still yields matching layout params.
    View root = inflater.inflate(R.layout.fragment_team_challenge_leaderboard_tab, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeLeaderboardTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null result breaks out of this block with id still holding the failed id, which skips
    // the return and reaches the throw below.
    missingId: {
      id = R.id.btn_activity_log;
      Button btnActivityLog = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityLog == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.layout_leaderboard_footer;
      View layoutLeaderboardFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaderboardFooter == null) {
        break missingId;
      }
      // The nested bind runs right after its include is found. Any exception it throws propagates
      // out of this method at once, before the remaining lookups run.
      LayoutChallengeLeaderboardFooterBinding binding_layoutLeaderboardFooter = LayoutChallengeLeaderboardFooterBinding.bind(layoutLeaderboardFooter);

      id = R.id.layout_team_leaderboard_filter;
      View layoutTeamLeaderboardFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeamLeaderboardFilter == null) {
        break missingId;
      }
      LayoutTeamLeaderboardFilterBinding binding_layoutTeamLeaderboardFilter = LayoutTeamLeaderboardFilterBinding.bind(layoutTeamLeaderboardFilter);

      id = R.id.layout_user;
      View layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }
      ItemChallengeLeaderboardV2FloatingBinding binding_layoutUser = ItemChallengeLeaderboardV2FloatingBinding.bind(layoutUser);

      id = R.id.rv_top_10;
      RecyclerView rvTop10 = ViewBindings.findChildViewById(rootView, id);
      if (rvTop10 == null) {
        break missingId;
      }

      // Cast comes after the first four lookups. A root that is not a NestedScrollView throws
      // ClassCastException here instead of the missing-view exception.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvRefreshInterval;
      TextView tvRefreshInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshInterval == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdatedAt;
      TextView tvUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedAt == null) {
        break missingId;
      }

      // Reached only when all eleven lookups and the three nested binds have succeeded; the root
      // goes in both as rootView and as scrollView.
      return new FragmentTeamChallengeLeaderboardTabBinding((NestedScrollView) rootView,
          btnActivityLog, clContainer, binding_layoutLeaderboardFooter,
          binding_layoutTeamLeaderboardFilter, binding_layoutUser, rvTop10, scrollView,
          tvCountDown, tvRefreshInterval, tvSubtitle, tvTitle, tvUpdatedAt);
    }
    // Turns the numeric id left over from the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is ever created with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
