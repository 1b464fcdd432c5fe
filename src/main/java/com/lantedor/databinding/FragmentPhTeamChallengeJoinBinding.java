/*
 * Binds the app bar, toolbar, team-code EditText and two buttons of one layout to typed fields.
 * Views come either from inflate, which inflates the layout and then calls bind, or directly from
 * bind on an existing root. bind looks up app_bar_layout, btnCreateNewTeam, btnEnter, etTeamCode
 * and toolbar in that order and throws a NullPointerException naming the first absent id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lantedor.R;

public final class FragmentPhTeamChallengeJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the snake_case id app_bar_layout while the field name is camelCase; the other four
   * ids match their field names.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnCreateNewTeam;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final EditText etTeamCode;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPhTeamChallengeJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnCreateNewTeam,
      @NonNull Button btnEnter, @NonNull EditText etTeamCode, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCreateNewTeam = btnCreateNewTeam;
    this.btnEnter = btnEnter;
    this.etTeamCode = etTeamCode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhTeamChallengeJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which the caller must add to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhTeamChallengeJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root, which bind expects, instead of
    // parent. The root is added to parent only when attachToParent is set, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_ph_team_challenge_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhTeamChallengeJoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If btnEnter is missing, the break leaves id at R.id.btnEnter, so the message names btnEnter
    // even though app_bar_layout and btnCreateNewTeam were found. etTeamCode and toolbar go
    // unchecked.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnCreateNewTeam;
      Button btnCreateNewTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewTeam == null) {
        break missingId;
      }

      id = R.id.btnEnter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.etTeamCode;
      EditText etTeamCode = ViewBindings.findChildViewById(rootView, id);
      if (etTeamCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPhTeamChallengeJoinBinding((ConstraintLayout) rootView, appBarLayout,
          btnCreateNewTeam, btnEnter, etTeamCode, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
