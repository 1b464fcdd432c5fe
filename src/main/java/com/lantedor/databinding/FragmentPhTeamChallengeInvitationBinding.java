/*
 * Holds typed references to the views of the team challenge invitation layout, whose root is a
 * ConstraintLayout. inflate loads the layout and passes the root to bind. bind finds eight
 * required views by id in a fixed order and builds the binding through the private constructor
 * only when all of them are present. A missing view stops binding with a NullPointerException that
 * names the first id not found.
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

public final class FragmentPhTeamChallengeInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final ImageView ivTeamChallenge;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind once every lookup has succeeded; each field is final
   * and set once here.
   */
  private FragmentPhTeamChallengeInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnAccept, @NonNull Button btnDecline,
      @NonNull ImageView ivTeamChallenge, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvDescription2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.ivTeamChallenge = ivTeamChallenge;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is in no hierarchy until
   * the caller adds it.
   */
  @NonNull
  public static FragmentPhTeamChallengeInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhTeamChallengeInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but the inflater never attaches;
    // attaching happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ph_team_challenge_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhTeamChallengeInvitationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed, and
      // only the first missing view in this order is named.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      Button btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.ivTeamChallenge;
      ImageView ivTeamChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamChallenge == null) {
        break missingId;
      }

      // Ids such as toolbar are also used by other bindings; the lookup is scoped to this
      // rootView, so only this layout's view is found.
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

      id = R.id.tvDescription2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of another type throws
      // ClassCastException only after all eight views have been found.
      return new FragmentPhTeamChallengeInvitationBinding((ConstraintLayout) rootView, appBarLayout,
          btnAccept, btnDecline, ivTeamChallenge, toolbar, tvDescription, tvDescription2, tvTitle);
    }
    // Turns the numeric id into its resource name, so a missing btn_decline, for example, gives a
    // message ending in id/btn_decline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
