/*
 * Gives typed access to the views of the see-all today-steps screen: a LinearLayout root, an
 * included white toolbar, a NestedScrollView and an embedded today-steps layout. Inflation always
 * goes through bind. bind checks the toolbar, the scroll view and the steps layout in that order,
 * wraps the two included layouts in their own bindings, and throws naming the first id it cannot
 * find.
 */
package com.lantedor.bookdoc.databinding;


import com.lantedor.databinding.ViewSettingsToolbarWhiteBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentTeamChallengeSeeAllTodayStepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewSettingsToolbarWhiteBinding inclToolbar;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final LayoutTeamChallengeTodayStepsBinding todaySteps;

  private FragmentTeamChallengeSeeAllTodayStepsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSettingsToolbarWhiteBinding inclToolbar, @NonNull NestedScrollView svContent,
      @NonNull LayoutTeamChallengeTodayStepsBinding todaySteps) {
    this.rootView = rootView;
    this.inclToolbar = inclToolbar;
    this.svContent = svContent;
    this.todaySteps = todaySteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamChallengeSeeAllTodayStepsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to take layout params from; the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeSeeAllTodayStepsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than parent.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_team_challenge_see_all_today_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeSeeAllTodayStepsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so the error names that view.
    int id;
    missingId: {
      id = R.id.inclToolbar;
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      ViewSettingsToolbarWhiteBinding binding_inclToolbar = ViewSettingsToolbarWhiteBinding.bind(inclToolbar);

      id = R.id.svContent;
      // The generic lookup is assigned straight to NestedScrollView, so a view of another class
      // under this id throws ClassCastException instead of returning null.
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.todaySteps;
      View todaySteps = ViewBindings.findChildViewById(rootView, id);
      if (todaySteps == null) {
        break missingId;
      }
      LayoutTeamChallengeTodayStepsBinding binding_todaySteps = LayoutTeamChallengeTodayStepsBinding.bind(todaySteps);

      return new FragmentTeamChallengeSeeAllTodayStepsBinding((LinearLayout) rootView,
          binding_inclToolbar, svContent, binding_todaySteps);
    }
    // getResourceName returns the full package:id/entry name, so a missing todaySteps gives a
    // message ending in id/todaySteps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
