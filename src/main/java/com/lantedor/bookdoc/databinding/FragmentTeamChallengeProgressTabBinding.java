/*
 * Binds the team challenge progress tab layout, whose root is a NestedScrollView, to three nested
 * bindings for included layouts plus one TextView. inflate inflates the layout resource and hands
 * the root to bind. For each include, bind finds the include's root by id and passes it to that
 * include's binding class's bind. The first missing id ends binding with an exception that names
 * it.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentTeamChallengeProgressTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding; its views are reached through its own fields.
   */
  @NonNull
  public final ViewTeamChallengeTeamDetailsBinding includedTeamDetails;

  @NonNull
  public final LayoutTeamChallengeMyTeamLeaderboardBinding leaderboard;

  @NonNull
  public final LayoutTeamChallengeTodayStepsBinding todaySteps;

  @NonNull
  public final TextView tvSeeAll;

  /**
   * Private; only bind constructs instances.
   */
  private FragmentTeamChallengeProgressTabBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewTeamChallengeTeamDetailsBinding includedTeamDetails,
      @NonNull LayoutTeamChallengeMyTeamLeaderboardBinding leaderboard,
      @NonNull LayoutTeamChallengeTodayStepsBinding todaySteps, @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.includedTeamDetails = includedTeamDetails;
    this.leaderboard = leaderboard;
    this.todaySteps = todaySteps;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamChallengeProgressTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeProgressTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach here, so root is the layout root rather than the parent LayoutInflater would
    // return; attaching, if asked, happens below.
    View root = inflater.inflate(R.layout.fragment_team_challenge_progress_tab, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeProgressTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves this block with id naming the missing view.
    missingId: {
      // id is set before each lookup, so the error names the first missing one. For example, if
      // includedTeamDetails is found but leaderboard is not, the message names R.id.leaderboard.
      id = R.id.includedTeamDetails;
      View includedTeamDetails = ViewBindings.findChildViewById(rootView, id);
      if (includedTeamDetails == null) {
        break missingId;
      }
      // Each nested bind runs right after its include is found, so a failure inside an include
      // surfaces before later ids are checked.
      ViewTeamChallengeTeamDetailsBinding binding_includedTeamDetails = ViewTeamChallengeTeamDetailsBinding.bind(includedTeamDetails);

      id = R.id.leaderboard;
      View leaderboard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboard == null) {
        break missingId;
      }
      LayoutTeamChallengeMyTeamLeaderboardBinding binding_leaderboard = LayoutTeamChallengeMyTeamLeaderboardBinding.bind(leaderboard);

      id = R.id.todaySteps;
      View todaySteps = ViewBindings.findChildViewById(rootView, id);
      if (todaySteps == null) {
        break missingId;
      }
      LayoutTeamChallengeTodayStepsBinding binding_todaySteps = LayoutTeamChallengeTodayStepsBinding.bind(todaySteps);

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only after all four children are resolved.
      return new FragmentTeamChallengeProgressTabBinding((NestedScrollView) rootView,
          binding_includedTeamDetails, binding_leaderboard, binding_todaySteps, tvSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
