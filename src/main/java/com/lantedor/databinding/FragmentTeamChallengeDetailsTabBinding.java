/*
 * Holds typed references to the views of the challenge details tab layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate the layout and hand its root to bind, which can
 * also be called directly on an existing root. bind looks up every required descendant by id,
 * wraps the two included sub-layouts in their own binding classes, and builds an instance only
 * when all lookups succeed. Unlike a plain view field, grpPeopleJoined and includedTeamDetails
 * give access to the views inside those sub-layouts through their nested bindings.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.utils.ContentWebview;
import com.google.android.material.divider.MaterialDivider;

public final class FragmentTeamChallengeDetailsTabBinding implements ViewBinding {
  /**
   * The scroll view at the layout root; no public field refers to it, since every public field
   * comes from a lookup below it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrierMedals;

  @NonNull
  public final Barrier barrierMedalsSection;

  @NonNull
  public final Barrier barrierScoring;

  @NonNull
  public final CardView bgScoringMechanics;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clMedals;

  @NonNull
  public final ConstraintLayout clScoring;

  @NonNull
  public final MaterialDivider dividerAbout;

  @NonNull
  public final MaterialDivider dividerMedals;

  @NonNull
  public final MaterialDivider dividerScoring;

  /**
   * A nested binding, not a View: bind finds the included layout's root by id and passes it to
   * IncludeChallengeDetailsPeopleJoinedBinding.bind, so the views inside it are reached through
   * this object.
   */
  @NonNull
  public final IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined;

  /**
   * A ConstraintLayout Group, a helper whose visibility and elevation settings are applied to the
   * views it references, so toggling it shows or hides several views at once.
   */
  @NonNull
  public final Group grpScoringMechanism;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  /**
   * Another nested binding, built from the view found under R.id.includedTeamDetails by
   * ViewTeamChallengeTeamDetailsBinding.bind.
   */
  @NonNull
  public final ViewTeamChallengeTeamDetailsBinding includedTeamDetails;

  @NonNull
  public final ImageView ivArrowMedals;

  @NonNull
  public final ImageView ivArrowScoring;

  @NonNull
  public final LinearLayout llFreeRewards;

  @NonNull
  public final LinearLayout llPaidRewards;

  /**
   * Typed as ContentWebview even though its id and name follow the TextView pattern of its
   * neighbours; code using it must call the ContentWebview API.
   */
  @NonNull
  public final ContentWebview tvAbout;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvFreeEntryTitle;

  @NonNull
  public final TextView tvMedalDescription;

  @NonNull
  public final TextView tvMedals;

  @NonNull
  public final TextView tvPaidEntryDesc;

  @NonNull
  public final TextView tvPaidEntryTitle;

  @NonNull
  public final TextView tvPostageFees;

  @NonNull
  public final TextView tvScoring;

  @NonNull
  public final TextView tvScoringCriteria;

  @NonNull
  public final TextView tvScoringDescription;

  /**
   * Parameters follow the field order, and bind passes its locals in the same order; since many
   * parameters share a type, swapping two TextView arguments would still compile but wire the
   * wrong views to the fields.
   */
  private FragmentTeamChallengeDetailsTabBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierMedals, @NonNull Barrier barrierMedalsSection,
      @NonNull Barrier barrierScoring, @NonNull CardView bgScoringMechanics,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clMedals,
      @NonNull ConstraintLayout clScoring, @NonNull MaterialDivider dividerAbout,
      @NonNull MaterialDivider dividerMedals, @NonNull MaterialDivider dividerScoring,
      @NonNull IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined,
      @NonNull Group grpScoringMechanism, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull ViewTeamChallengeTeamDetailsBinding includedTeamDetails,
      @NonNull ImageView ivArrowMedals, @NonNull ImageView ivArrowScoring,
      @NonNull LinearLayout llFreeRewards, @NonNull LinearLayout llPaidRewards,
      @NonNull ContentWebview tvAbout, @NonNull TextView tvAboutTitle,
      @NonNull TextView tvFreeEntryTitle, @NonNull TextView tvMedalDescription,
      @NonNull TextView tvMedals, @NonNull TextView tvPaidEntryDesc,
      @NonNull TextView tvPaidEntryTitle, @NonNull TextView tvPostageFees,
      @NonNull TextView tvScoring, @NonNull TextView tvScoringCriteria,
      @NonNull TextView tvScoringDescription) {
    this.rootView = rootView;
    this.barrierMedals = barrierMedals;
    this.barrierMedalsSection = barrierMedalsSection;
    this.barrierScoring = barrierScoring;
    this.bgScoringMechanics = bgScoringMechanics;
    this.clContainer = clContainer;
    this.clMedals = clMedals;
    this.clScoring = clScoring;
    this.dividerAbout = dividerAbout;
    this.dividerMedals = dividerMedals;
    this.dividerScoring = dividerScoring;
    this.grpPeopleJoined = grpPeopleJoined;
    this.grpScoringMechanism = grpScoringMechanism;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.includedTeamDetails = includedTeamDetails;
    this.ivArrowMedals = ivArrowMedals;
    this.ivArrowScoring = ivArrowScoring;
    this.llFreeRewards = llFreeRewards;
    this.llPaidRewards = llPaidRewards;
    this.tvAbout = tvAbout;
    this.tvAboutTitle = tvAboutTitle;
    this.tvFreeEntryTitle = tvFreeEntryTitle;
    this.tvMedalDescription = tvMedalDescription;
    this.tvMedals = tvMedals;
    this.tvPaidEntryDesc = tvPaidEntryDesc;
    this.tvPaidEntryTitle = tvPaidEntryTitle;
    this.tvPostageFees = tvPostageFees;
    this.tvScoring = tvScoring;
    this.tvScoringCriteria = tvScoringCriteria;
    this.tvScoringDescription = tvScoringDescription;
  }

  /**
   * Narrows the View return type of ViewBinding to NestedScrollView, so callers can use scroll
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamChallengeDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any parent and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching is done separately so the root,
    // not the parent, is what bind receives, and attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_team_challenge_details_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeDetailsTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id in id before searching, so a break leaves id naming the first
    // view, in this order, that could not be found; later lookups are then skipped.
    missingId: {
      id = R.id.barrier_medals;
      Barrier barrierMedals = ViewBindings.findChildViewById(rootView, id);
      if (barrierMedals == null) {
        break missingId;
      }

      id = R.id.barrier_medals_section;
      Barrier barrierMedalsSection = ViewBindings.findChildViewById(rootView, id);
      if (barrierMedalsSection == null) {
        break missingId;
      }

      id = R.id.barrier_scoring;
      Barrier barrierScoring = ViewBindings.findChildViewById(rootView, id);
      if (barrierScoring == null) {
        break missingId;
      }

      id = R.id.bgScoringMechanics;
      CardView bgScoringMechanics = ViewBindings.findChildViewById(rootView, id);
      if (bgScoringMechanics == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_medals;
      ConstraintLayout clMedals = ViewBindings.findChildViewById(rootView, id);
      if (clMedals == null) {
        break missingId;
      }

      id = R.id.cl_scoring;
      ConstraintLayout clScoring = ViewBindings.findChildViewById(rootView, id);
      if (clScoring == null) {
        break missingId;
      }

      id = R.id.divider_about;
      MaterialDivider dividerAbout = ViewBindings.findChildViewById(rootView, id);
      if (dividerAbout == null) {
        break missingId;
      }

      id = R.id.divider_medals;
      MaterialDivider dividerMedals = ViewBindings.findChildViewById(rootView, id);
      if (dividerMedals == null) {
        break missingId;
      }

      id = R.id.divider_scoring;
      MaterialDivider dividerScoring = ViewBindings.findChildViewById(rootView, id);
      if (dividerScoring == null) {
        break missingId;
      }

      id = R.id.grpPeopleJoined;
      // Looked up as a plain View because the field holds the included layout's binding rather
      // than the view itself.
      View grpPeopleJoined = ViewBindings.findChildViewById(rootView, id);
      if (grpPeopleJoined == null) {
        break missingId;
      }
      // The included root is handed to the nested binding's own bind, which resolves the views
      // inside the included layout.
      IncludeChallengeDetailsPeopleJoinedBinding binding_grpPeopleJoined = IncludeChallengeDetailsPeopleJoinedBinding.bind(grpPeopleJoined);

      id = R.id.grpScoringMechanism;
      Group grpScoringMechanism = ViewBindings.findChildViewById(rootView, id);
      if (grpScoringMechanism == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.includedTeamDetails;
      // Same pattern as grpPeopleJoined: the found view is only an intermediate value used to
      // build the nested binding below.
      View includedTeamDetails = ViewBindings.findChildViewById(rootView, id);
      if (includedTeamDetails == null) {
        break missingId;
      }
      ViewTeamChallengeTeamDetailsBinding binding_includedTeamDetails = ViewTeamChallengeTeamDetailsBinding.bind(includedTeamDetails);

      id = R.id.iv_arrow_medals;
      ImageView ivArrowMedals = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMedals == null) {
        break missingId;
      }

      id = R.id.iv_arrow_scoring;
      ImageView ivArrowScoring = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowScoring == null) {
        break missingId;
      }

      id = R.id.llFreeRewards;
      LinearLayout llFreeRewards = ViewBindings.findChildViewById(rootView, id);
      if (llFreeRewards == null) {
        break missingId;
      }

      id = R.id.llPaidRewards;
      LinearLayout llPaidRewards = ViewBindings.findChildViewById(rootView, id);
      if (llPaidRewards == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      // The generic lookup returns whatever type the local is declared as, so the view with this
      // id must be a ContentWebview or the assignment fails at run time.
      ContentWebview tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAboutTitle;
      TextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tv_free_entry_title;
      TextView tvFreeEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeEntryTitle == null) {
        break missingId;
      }

      id = R.id.tv_medal_description;
      TextView tvMedalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalDescription == null) {
        break missingId;
      }

      id = R.id.tv_medals;
      TextView tvMedals = ViewBindings.findChildViewById(rootView, id);
      if (tvMedals == null) {
        break missingId;
      }

      id = R.id.tvPaidEntryDesc;
      TextView tvPaidEntryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidEntryDesc == null) {
        break missingId;
      }

      id = R.id.tvPaidEntryTitle;
      TextView tvPaidEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidEntryTitle == null) {
        break missingId;
      }

      id = R.id.tv_postage_fees;
      TextView tvPostageFees = ViewBindings.findChildViewById(rootView, id);
      if (tvPostageFees == null) {
        break missingId;
      }

      id = R.id.tv_scoring;
      TextView tvScoring = ViewBindings.findChildViewById(rootView, id);
      if (tvScoring == null) {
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

      // All thirty lookups succeeded here, so the instance carries no null field; the two nested
      // bindings are passed where their View roots were found.
      return new FragmentTeamChallengeDetailsTabBinding((NestedScrollView) rootView, barrierMedals,
          barrierMedalsSection, barrierScoring, bgScoringMechanics, clContainer, clMedals,
          clScoring, dividerAbout, dividerMedals, dividerScoring, binding_grpPeopleJoined,
          grpScoringMechanism, guideEnd, guideStart, binding_includedTeamDetails, ivArrowMedals,
          ivArrowScoring, llFreeRewards, llPaidRewards, tvAbout, tvAboutTitle, tvFreeEntryTitle,
          tvMedalDescription, tvMedals, tvPaidEntryDesc, tvPaidEntryTitle, tvPostageFees, tvScoring,
          tvScoringCriteria, tvScoringDescription);
    }
    // Converts the failing id to a name of the form package:id/entry, e.g. a missing tv_scoring
    // gives a message ending in id/tv_scoring.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
