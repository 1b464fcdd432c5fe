/*
 * Holds typed references to the views of the team challenge invitation screen, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind, which may
 * also be called directly with an existing root. bind looks up each required child by id and
 * constructs an instance only when all are found, otherwise it throws with the name of the first
 * missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentTeamChallengeInvitationBinding implements ViewBinding {
  /**
   * Same object as rootContainer, because bind passes the cast root for both; exposed through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnDecline;

  /**
   * Unlike the root, this is a NestedScrollView found by the id container below the root, so the
   * name does not refer to the root here.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageView ivTeamChallenge;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvTitle;

  private FragmentTeamChallengeInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatButton btnDecline,
      @NonNull NestedScrollView container, @NonNull Guideline guidelineCenterVertical,
      @NonNull ImageView ivTeamChallenge, @NonNull ConstraintLayout rootContainer,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDescription,
      @NonNull TextView tvDescription2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.container = container;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.ivTeamChallenge = ivTeamChallenge;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamChallengeInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here; attaching happens separately, so attachToParent
    // true requires a non-null parent and bind still receives the layout root.
    View root = inflater.inflate(R.layout.fragment_team_challenge_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeInvitationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written before its lookup, so on a break id holds the first view in this order
    // that was not found.
    missingId: {
      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      AppCompatButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guideline_center_vertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.ivTeamChallenge;
      ImageView ivTeamChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamChallenge == null) {
        break missingId;
      }

      // The root is used directly as rootContainer; this cast throws ClassCastException when bind
      // receives a root that is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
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

      return new FragmentTeamChallengeInvitationBinding((ConstraintLayout) rootView, btnAccept,
          btnDecline, container, guidelineCenterVertical, ivTeamChallenge, rootContainer, toolbar,
          tvDescription, tvDescription2, tvTitle);
    }
    // Builds the error text from the failing id's resource name, e.g. a missing btnDecline gives a
    // message ending in id/btnDecline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
