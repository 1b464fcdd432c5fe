/*
 * Wraps the leaderboard screen's inflated layout in one object with a typed reference to each
 * required child view, plus nested binding objects for its three included sub-layouts. Callers
 * either give a LayoutInflater to inflate, which creates the view tree and hands its root to bind,
 * or give an existing root straight to bind. bind looks every view up once, in a fixed order, and
 * throws naming the first id it cannot find, so a constructed instance never has a null field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentChallengePointsLeaderboardBinding implements ViewBinding {
  /**
   * Root of the tree bind received; kept private and reached through getRoot, which narrows
   * ViewBinding's View return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerProgress;

  @NonNull
  public final Guideline guideEnd;

  /**
   * Holds a nested binding, not the included view itself; the children of that included layout are
   * reached through this object.
   */
  @NonNull
  public final AppbarChallengeBinding includedAppbar;

  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final TextView tvEcert;

  @NonNull
  public final TextView tvMedals;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvShare;

  /**
   * userDetailsPoints and userDetailsRanked are nested bindings built from two separate included
   * views, so each exposes its own set of children.
   */
  @NonNull
  public final ItemChallengePointsLeaderboardBinding userDetailsPoints;

  @NonNull
  public final ItemChallengeRankedLeaderboardBinding userDetailsRanked;

  /**
   * Private, so instances only come out of bind after every lookup has succeeded.
   */
  private FragmentChallengePointsLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerProgress, @NonNull Guideline guideEnd,
      @NonNull AppbarChallengeBinding includedAppbar, @NonNull RecyclerView rvLeaderboard,
      @NonNull TextView tvEcert, @NonNull TextView tvMedals, @NonNull TextView tvProgressTitle,
      @NonNull TextView tvShare, @NonNull ItemChallengePointsLeaderboardBinding userDetailsPoints,
      @NonNull ItemChallengeRankedLeaderboardBinding userDetailsRanked) {
    this.rootView = rootView;
    this.dividerProgress = dividerProgress;
    this.guideEnd = guideEnd;
    this.includedAppbar = includedAppbar;
    this.rvLeaderboard = rvLeaderboard;
    this.tvEcert = tvEcert;
    this.tvMedals = tvMedals;
    this.tvProgressTitle = tvProgressTitle;
    this.tvShare = tvShare;
    this.userDetailsPoints = userDetailsPoints;
    this.userDetailsRanked = userDetailsRanked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengePointsLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the new tree
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengePointsLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call so the inflater returns the layout's own root rather
    // than the parent, which is what bind must receive; the parent still supplies layout params,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_challenge_points_leaderboard, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengePointsLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that came back null.
    missingId: {
      id = R.id.divider_progress;
      View dividerProgress = ViewBindings.findChildViewById(rootView, id);
      if (dividerProgress == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.included_appbar;
      View includedAppbar = ViewBindings.findChildViewById(rootView, id);
      if (includedAppbar == null) {
        break missingId;
      }
      // Only the included root is looked up here; its own bind turns it into a nested binding
      // before the next lookup starts.
      AppbarChallengeBinding binding_includedAppbar = AppbarChallengeBinding.bind(includedAppbar);

      id = R.id.rv_leaderboard;
      RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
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

      id = R.id.user_details_points;
      View userDetailsPoints = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsPoints == null) {
        break missingId;
      }
      ItemChallengePointsLeaderboardBinding binding_userDetailsPoints = ItemChallengePointsLeaderboardBinding.bind(userDetailsPoints);

      id = R.id.user_details_ranked;
      View userDetailsRanked = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsRanked == null) {
        break missingId;
      }
      ItemChallengeRankedLeaderboardBinding binding_userDetailsRanked = ItemChallengeRankedLeaderboardBinding.bind(userDetailsRanked);

      // The cast requires the given root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view error.
      return new FragmentChallengePointsLeaderboardBinding((ConstraintLayout) rootView,
          dividerProgress, guideEnd, binding_includedAppbar, rvLeaderboard, tvEcert, tvMedals,
          tvProgressTitle, tvShare, binding_userDetailsPoints, binding_userDetailsRanked);
    }
    // Reached only by a break; e.g. if tv_medals is absent, the five lookups before it succeed and
    // the message ends with the resource name for tv_medals, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
