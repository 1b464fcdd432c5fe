/*
 * Holds typed references to the views of the fragment_ph_team_challenge_invitation_declined
 * layout, which has a ConstraintLayout root. inflate loads the layout and passes its root to bind.
 * bind resolves seven required views by id in a fixed order and calls the private constructor only
 * when every one is present. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentPhTeamChallengeInvitationDeclinedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnOkay;

  /**
   * A ConstraintLayout, not a button: if the view with the btn_section id is of another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnSection;

  @NonNull
  public final ImageView ivTeamChallenge;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind creates instances, after all seven lookups have returned a view.
   */
  private FragmentPhTeamChallengeInvitationDeclinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnOkay,
      @NonNull ConstraintLayout btnSection, @NonNull ImageView ivTeamChallenge,
      @NonNull Toolbar toolbar, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnOkay = btnOkay;
    this.btnSection = btnSection;
    this.ivTeamChallenge = ivTeamChallenge;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the root to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentPhTeamChallengeInvitationDeclinedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhTeamChallengeInvitationDeclinedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only shapes the root's layout parameters,
    // and it must be non-null when attachToParent is true, because addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_ph_team_challenge_invitation_declined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhTeamChallengeInvitationDeclinedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view that was not found when the
      // block is left; the first absent view in this order is the one reported.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_okay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.btn_section;
      ConstraintLayout btnSection = ViewBindings.findChildViewById(rootView, id);
      if (btnSection == null) {
        break missingId;
      }

      id = R.id.ivTeamChallenge;
      ImageView ivTeamChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamChallenge == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root cast here throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentPhTeamChallengeInvitationDeclinedBinding((ConstraintLayout) rootView,
          appBarLayout, btnOkay, btnSection, ivTeamChallenge, toolbar, tvDescription, tvTitle);
    }
    // The id is reported by name, so a missing btn_okay gives a message ending in id/btn_okay
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
