/*
 * Typed access to every view in the fragment_details_tab_new layout, so callers use fields instead
 * of repeated findViewById lookups. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id in a fixed order and wraps the included
 * people-joined section in its own binding. It then hands all the views to the private
 * constructor, so a returned instance never has a null field. If any id is absent, bind stops at
 * the first one missing and throws NullPointerException naming that id.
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

/**
 * Instances come only from bind, directly or through inflate, and hold final references, so one
 * instance stays tied to one inflated view tree.
 */
public final class FragmentDetailsTabNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it as a plain View and casts it to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrierMedals;

  @NonNull
  public final Barrier barrierScoring;

  @NonNull
  public final CardView bgScoringMechanics;

  @NonNull
  public final View bgStepsGoal;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clMedals;

  @NonNull
  public final ConstraintLayout clScoring;

  @NonNull
  public final View divStepsGoal;

  @NonNull
  public final MaterialDivider dividerAbout;

  @NonNull
  public final MaterialDivider dividerMedals;

  @NonNull
  public final MaterialDivider dividerScoring;

  /**
   * Group fields are ConstraintLayout helpers: setting visibility on a Group applies it to every
   * view the group references, so toggling a section goes through these rather than the individual
   * views.
   */
  @NonNull
  public final Group grpFreeEntry;

  @NonNull
  public final Group grpPaidEntry;

  /**
   * Unlike the other fields, this is a nested binding, not a view. Reach the views inside the
   * included layout through this object, and get the include's root through its getRoot.
   */
  @NonNull
  public final IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined;

  @NonNull
  public final Group grpScoringMechanism;

  @NonNull
  public final Group grpStepsGoal;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivArrowMedals;

  @NonNull
  public final ImageView ivArrowScoring;

  @NonNull
  public final ImageView ivStepsGoal;

  @NonNull
  public final LinearLayout llFreeRewards;

  @NonNull
  public final LinearLayout llPaidRewards;

  /**
   * Typed as ContentWebview even though the name follows the TextView fields, so TextView methods
   * such as setText are not available on it.
   */
  @NonNull
  public final ContentWebview tvAbout;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvFreeEntryTitle;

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

  @NonNull
  public final TextView tvStepsGoal;

  private FragmentDetailsTabNewBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierMedals, @NonNull Barrier barrierScoring,
      @NonNull CardView bgScoringMechanics, @NonNull View bgStepsGoal,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clMedals,
      @NonNull ConstraintLayout clScoring, @NonNull View divStepsGoal,
      @NonNull MaterialDivider dividerAbout, @NonNull MaterialDivider dividerMedals,
      @NonNull MaterialDivider dividerScoring, @NonNull Group grpFreeEntry,
      @NonNull Group grpPaidEntry, @NonNull IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined,
      @NonNull Group grpScoringMechanism, @NonNull Group grpStepsGoal, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull ImageView ivArrowMedals,
      @NonNull ImageView ivArrowScoring, @NonNull ImageView ivStepsGoal,
      @NonNull LinearLayout llFreeRewards, @NonNull LinearLayout llPaidRewards,
      @NonNull ContentWebview tvAbout, @NonNull TextView tvAboutTitle,
      @NonNull TextView tvFreeEntryTitle, @NonNull TextView tvMedals,
      @NonNull TextView tvPaidEntryDesc, @NonNull TextView tvPaidEntryTitle,
      @NonNull TextView tvPostageFees, @NonNull TextView tvScoring,
      @NonNull TextView tvScoringCriteria, @NonNull TextView tvScoringDescription,
      @NonNull TextView tvStepsGoal) {
    this.rootView = rootView;
    this.barrierMedals = barrierMedals;
    this.barrierScoring = barrierScoring;
    this.bgScoringMechanics = bgScoringMechanics;
    this.bgStepsGoal = bgStepsGoal;
    this.clContainer = clContainer;
    this.clMedals = clMedals;
    this.clScoring = clScoring;
    this.divStepsGoal = divStepsGoal;
    this.dividerAbout = dividerAbout;
    this.dividerMedals = dividerMedals;
    this.dividerScoring = dividerScoring;
    this.grpFreeEntry = grpFreeEntry;
    this.grpPaidEntry = grpPaidEntry;
    this.grpPeopleJoined = grpPeopleJoined;
    this.grpScoringMechanism = grpScoringMechanism;
    this.grpStepsGoal = grpStepsGoal;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivArrowMedals = ivArrowMedals;
    this.ivArrowScoring = ivArrowScoring;
    this.ivStepsGoal = ivStepsGoal;
    this.llFreeRewards = llFreeRewards;
    this.llPaidRewards = llPaidRewards;
    this.tvAbout = tvAbout;
    this.tvAboutTitle = tvAboutTitle;
    this.tvFreeEntryTitle = tvFreeEntryTitle;
    this.tvMedals = tvMedals;
    this.tvPaidEntryDesc = tvPaidEntryDesc;
    this.tvPaidEntryTitle = tvPaidEntryTitle;
    this.tvPostageFees = tvPostageFees;
    this.tvScoring = tvScoring;
    this.tvScoringCriteria = tvScoringCriteria;
    this.tvScoringDescription = tvScoringDescription;
    this.tvStepsGoal = tvStepsGoal;
  }

  /**
   * Returns the scroll view that bind received, which is the view to hand back from a fragment's
   * onCreateView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and no attaching. With no parent, the root's
   * own layout parameters from the XML are not turned into parent-specific LayoutParams.
   */
  @NonNull
  public static FragmentDetailsTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Passing true with a null parent makes
   * parent.addView throw a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentDetailsTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it. The parent is
    // still passed so that LayoutParams are built for it, and the optional attach is done by hand
    // below, so bind always receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_details_tab_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id in the inflated layout surfaces here as the NullPointerException thrown by
    // bind.
    return bind(root);
  }

  /**
   * Accepts an already inflated view, for example one a fragment got from elsewhere. The view must
   * be a NestedScrollView whose subtree contains every id below.
   */
  @NonNull
  public static FragmentDetailsTabNewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // A labeled block: each failed lookup breaks out of it, skipping the return and landing on the
    // error code after the block.
    missingId: {
      id = R.id.barrier_medals;
      // ViewBindings.findChildViewById searches rootView's children and their subtrees, returning
      // null when nothing matches, and the assignment infers the target type from the variable. A
      // view found with the id but of another class fails with a ClassCastException here, not with
      // the missing-id error.
      Barrier barrierMedals = ViewBindings.findChildViewById(rootView, id);
      if (barrierMedals == null) {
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

      id = R.id.bg_steps_goal;
      View bgStepsGoal = ViewBindings.findChildViewById(rootView, id);
      if (bgStepsGoal == null) {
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

      id = R.id.divStepsGoal;
      View divStepsGoal = ViewBindings.findChildViewById(rootView, id);
      if (divStepsGoal == null) {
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

      id = R.id.grp_free_entry;
      Group grpFreeEntry = ViewBindings.findChildViewById(rootView, id);
      if (grpFreeEntry == null) {
        break missingId;
      }

      id = R.id.grpPaidEntry;
      Group grpPaidEntry = ViewBindings.findChildViewById(rootView, id);
      if (grpPaidEntry == null) {
        break missingId;
      }

      id = R.id.grpPeopleJoined;
      // Found as a plain View because this id belongs to an include tag, whose inflated root takes
      // that id.
      View grpPeopleJoined = ViewBindings.findChildViewById(rootView, id);
      if (grpPeopleJoined == null) {
        break missingId;
      }
      // The included binding's bind runs its own checks on the include's children and throws its
      // own missing-id error if one is absent. No null check follows here, because that method is
      // annotated @NonNull.
      IncludeChallengeDetailsPeopleJoinedBinding binding_grpPeopleJoined = IncludeChallengeDetailsPeopleJoinedBinding.bind(grpPeopleJoined);

      id = R.id.grpScoringMechanism;
      Group grpScoringMechanism = ViewBindings.findChildViewById(rootView, id);
      if (grpScoringMechanism == null) {
        break missingId;
      }

      id = R.id.grpStepsGoal;
      Group grpStepsGoal = ViewBindings.findChildViewById(rootView, id);
      if (grpStepsGoal == null) {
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

      id = R.id.ivStepsGoal;
      ImageView ivStepsGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivStepsGoal == null) {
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

      id = R.id.tvStepsGoal;
      TextView tvStepsGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsGoal == null) {
        break missingId;
      }

      // Reached only when all of the lookups above succeeded. The cast throws ClassCastException
      // if the layout root is not a NestedScrollView.
      return new FragmentDetailsTabNewBinding((NestedScrollView) rootView, barrierMedals,
          barrierScoring, bgScoringMechanics, bgStepsGoal, clContainer, clMedals, clScoring,
          divStepsGoal, dividerAbout, dividerMedals, dividerScoring, grpFreeEntry, grpPaidEntry,
          binding_grpPeopleJoined, grpScoringMechanism, grpStepsGoal, guideEnd, guideStart,
          ivArrowMedals, ivArrowScoring, ivStepsGoal, llFreeRewards, llPaidRewards, tvAbout,
          tvAboutTitle, tvFreeEntryTitle, tvMedals, tvPaidEntryDesc, tvPaidEntryTitle,
          tvPostageFees, tvScoring, tvScoringCriteria, tvScoringDescription, tvStepsGoal);
    }
    // Reached only through a break. getResourceName gives the full name of the id in the form
    // package:id/entry. For example, if cl_scoring were absent, the lookups before it would
    // succeed, the break would leave id equal to R.id.cl_scoring, and the message would end in
    // id/cl_scoring.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a checked exception, so callers of bind and
    // inflate need no throws clause. The message names only the first missing view, even if
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
