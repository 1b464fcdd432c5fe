/*
 * Binds the team challenge invitation layout to typed fields. inflate creates the tree and hands
 * it to bind, which looks up each required child by id in a fixed order and builds the instance
 * only when every lookup succeeds. The first absent id ends the lookups and is reported by name in
 * a NullPointerException. The root is cast to ConstraintLayout and stored twice: as the value of
 * getRoot and as rootContainer.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentTeamChallengeInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnDecline;

  /**
   * Found under the root by id, so unlike rootContainer it is a separate view from the root.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageView ivTeamChallenge;

  /**
   * Same object as the root returned by getRoot, kept as a named field alongside it.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvTitle;

  private FragmentTeamChallengeInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatButton btnDecline,
      @NonNull ScrollView container, @NonNull Guideline guidelineCenterVertical,
      @NonNull ImageView ivTeamChallenge, @NonNull ConstraintLayout rootContainer,
      @NonNull Toolbar toolbar, @NonNull TextView tvDescription, @NonNull TextView tvDescription2,
      @NonNull TextView tvTitle) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamChallengeInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team_challenge_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeInvitationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, so if both btnAccept and toolbar are absent, only btnAccept is
    // reported.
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
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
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

      // Cast from the root rather than looked up, so it needs no null check; a root of another
      // type fails with a ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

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

      // Reached only after every lookup succeeded; rootView is cast again here for the root field,
      // so it holds the same object as rootContainer.
      return new FragmentTeamChallengeInvitationBinding((ConstraintLayout) rootView, btnAccept,
          btnDecline, container, guidelineCenterVertical, ivTeamChallenge, rootContainer, toolbar,
          tvDescription, tvDescription2, tvTitle);
    }
    // Only reachable through a break, so id holds the id of the failed lookup, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
