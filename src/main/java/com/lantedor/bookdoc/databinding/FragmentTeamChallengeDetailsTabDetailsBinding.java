/*
 * Binds the views of the team challenge details tab layout to typed fields, so callers reach them
 * without repeated lookups. Callers either call inflate, which inflates the layout resource and
 * passes the new tree to bind, or call bind directly on a tree they already have. bind fetches
 * every required child by id in a fixed order and binds the two included sub-layouts through their
 * own binding classes. It builds the instance only when every lookup succeeds; the first absent id
 * aborts with an exception naming it. Once built, the instance holds final references and does no
 * further lookups.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * Instances exist only through bind, so every field is non-null and points into the one tree whose
 * top is returned by getRoot.
 */
public final class FragmentTeamChallengeDetailsTabDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree: the view passed to bind, cast to NestedScrollView rather than found
   * by id.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView bgScoringMechanics;

  @NonNull
  public final View divDuration;

  @NonNull
  public final View divSoloType;

  @NonNull
  public final View divTitle;

  @NonNull
  public final View divTnc;

  /**
   * Holds a nested binding rather than a view, so the views of the included layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined;

  /**
   * A ConstraintLayout Group references other views by id, so changing its visibility changes
   * those referenced views together.
   */
  @NonNull
  public final Group grpScoringMechanism;

  @NonNull
  public final ViewTeamChallengeTeamDetailsBinding includedTeamDetails;

  @NonNull
  public final ImageView ivCaretTnc;

  @NonNull
  public final ImageView ivChallengeSoloType;

  @NonNull
  public final ImageView ivDuration;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTnc;

  @NonNull
  public final LinearLayout llRewards;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMedalAndPrizeInfo;

  @NonNull
  public final TextView tvPrizeTitle;

  @NonNull
  public final TextView tvScoringCriteria;

  @NonNull
  public final TextView tvScoringDescription;

  @NonNull
  public final TextView tvScoringMechanism;

  @NonNull
  public final TextView tvSoloType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTnc;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument; the constructor itself only stores them.
   */
  private FragmentTeamChallengeDetailsTabDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView bgScoringMechanics, @NonNull View divDuration, @NonNull View divSoloType,
      @NonNull View divTitle, @NonNull View divTnc,
      @NonNull IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined,
      @NonNull Group grpScoringMechanism,
      @NonNull ViewTeamChallengeTeamDetailsBinding includedTeamDetails,
      @NonNull ImageView ivCaretTnc, @NonNull ImageView ivChallengeSoloType,
      @NonNull ImageView ivDuration, @NonNull ImageView ivNotice, @NonNull ImageView ivTitle,
      @NonNull ImageView ivTnc, @NonNull LinearLayout llRewards, @NonNull TextView tvAbout,
      @NonNull TextView tvAboutTitle, @NonNull TextView tvDuration,
      @NonNull TextView tvMedalAndPrizeInfo, @NonNull TextView tvPrizeTitle,
      @NonNull TextView tvScoringCriteria, @NonNull TextView tvScoringDescription,
      @NonNull TextView tvScoringMechanism, @NonNull TextView tvSoloType, @NonNull TextView tvTitle,
      @NonNull TextView tvTnc) {
    this.rootView = rootView;
    this.bgScoringMechanics = bgScoringMechanics;
    this.divDuration = divDuration;
    this.divSoloType = divSoloType;
    this.divTitle = divTitle;
    this.divTnc = divTnc;
    this.grpPeopleJoined = grpPeopleJoined;
    this.grpScoringMechanism = grpScoringMechanism;
    this.includedTeamDetails = includedTeamDetails;
    this.ivCaretTnc = ivCaretTnc;
    this.ivChallengeSoloType = ivChallengeSoloType;
    this.ivDuration = ivDuration;
    this.ivNotice = ivNotice;
    this.ivTitle = ivTitle;
    this.ivTnc = ivTnc;
    this.llRewards = llRewards;
    this.tvAbout = tvAbout;
    this.tvAboutTitle = tvAboutTitle;
    this.tvDuration = tvDuration;
    this.tvMedalAndPrizeInfo = tvMedalAndPrizeInfo;
    this.tvPrizeTitle = tvPrizeTitle;
    this.tvScoringCriteria = tvScoringCriteria;
    this.tvScoringDescription = tvScoringDescription;
    this.tvScoringMechanism = tvScoringMechanism;
    this.tvSoloType = tvSoloType;
    this.tvTitle = tvTitle;
    this.tvTnc = tvTnc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that was passed to bind, so placing it in a fragment or window is the
    // caller's job unless inflate attached it.
    return rootView;
  }

  @NonNull
  public static FragmentTeamChallengeDetailsTabDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeDetailsTabDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, when given, only supplies layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_team_challenge_details_tab_details, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeDetailsTabDetailsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so when the block is left early it still names the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, and reaching its end returns, so the
    // code after the block runs only for a missing view.
    missingId: {
      id = R.id.bgScoringMechanics;
      CardView bgScoringMechanics = ViewBindings.findChildViewById(rootView, id);
      if (bgScoringMechanics == null) {
        break missingId;
      }

      id = R.id.divDuration;
      View divDuration = ViewBindings.findChildViewById(rootView, id);
      if (divDuration == null) {
        break missingId;
      }

      id = R.id.divSoloType;
      View divSoloType = ViewBindings.findChildViewById(rootView, id);
      if (divSoloType == null) {
        break missingId;
      }

      id = R.id.divTitle;
      View divTitle = ViewBindings.findChildViewById(rootView, id);
      if (divTitle == null) {
        break missingId;
      }

      id = R.id.divTnc;
      View divTnc = ViewBindings.findChildViewById(rootView, id);
      if (divTnc == null) {
        break missingId;
      }

      id = R.id.grpPeopleJoined;
      View grpPeopleJoined = ViewBindings.findChildViewById(rootView, id);
      if (grpPeopleJoined == null) {
        break missingId;
      }
      // The root of the included layout is found first and then handed to its own binding class's
      // bind, before the lookups below continue.
      IncludeChallengeDetailsPeopleJoinedBinding binding_grpPeopleJoined = IncludeChallengeDetailsPeopleJoinedBinding.bind(grpPeopleJoined);

      id = R.id.grpScoringMechanism;
      Group grpScoringMechanism = ViewBindings.findChildViewById(rootView, id);
      if (grpScoringMechanism == null) {
        break missingId;
      }

      id = R.id.includedTeamDetails;
      View includedTeamDetails = ViewBindings.findChildViewById(rootView, id);
      if (includedTeamDetails == null) {
        break missingId;
      }
      ViewTeamChallengeTeamDetailsBinding binding_includedTeamDetails = ViewTeamChallengeTeamDetailsBinding.bind(includedTeamDetails);

      id = R.id.ivCaretTnc;
      ImageView ivCaretTnc = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretTnc == null) {
        break missingId;
      }

      id = R.id.ivChallengeSoloType;
      ImageView ivChallengeSoloType = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeSoloType == null) {
        break missingId;
      }

      id = R.id.ivDuration;
      ImageView ivDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivDuration == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivTnc;
      ImageView ivTnc = ViewBindings.findChildViewById(rootView, id);
      if (ivTnc == null) {
        break missingId;
      }

      id = R.id.llRewards;
      LinearLayout llRewards = ViewBindings.findChildViewById(rootView, id);
      if (llRewards == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAboutTitle;
      TextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvMedalAndPrizeInfo;
      TextView tvMedalAndPrizeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalAndPrizeInfo == null) {
        break missingId;
      }

      id = R.id.tvPrizeTitle;
      TextView tvPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTitle == null) {
        break missingId;
      }

      id = R.id.tvScoringCriteria;
      TextView tvScoringCriteria = ViewBindings.findChildViewById(rootView, id);
      if (tvScoringCriteria == null) {
        break missingId;
      }

      id = R.id.tvScoringDescription;
      TextView tvScoringDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvScoringDescription == null) {
        break missingId;
      }

      id = R.id.tvScoringMechanism;
      TextView tvScoringMechanism = ViewBindings.findChildViewById(rootView, id);
      if (tvScoringMechanism == null) {
        break missingId;
      }

      id = R.id.tvSoloType;
      TextView tvSoloType = ViewBindings.findChildViewById(rootView, id);
      if (tvSoloType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      // Reached only when all required ids were found; the root is cast rather than looked up, so
      // a root that is not a NestedScrollView fails here with a ClassCastException.
      return new FragmentTeamChallengeDetailsTabDetailsBinding((NestedScrollView) rootView,
          bgScoringMechanics, divDuration, divSoloType, divTitle, divTnc,
          binding_grpPeopleJoined, grpScoringMechanism, binding_includedTeamDetails, ivCaretTnc,
          ivChallengeSoloType, ivDuration, ivNotice, ivTitle, ivTnc, llRewards, tvAbout, tvAboutTitle,
          tvDuration, tvMedalAndPrizeInfo, tvPrizeTitle, tvScoringCriteria, tvScoringDescription,
          tvScoringMechanism, tvSoloType, tvTitle, tvTnc);
    }
    // Turns the numeric id into its resource name for the message; for example, if divTitle and
    // tvTnc are both absent, lookups stop at divTitle, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
