/*
 * Holds direct references to the views of the fragment_details_tab_new layout, including a nested
 * binding for one included layout. The inflate overloads build the tree from that layout and pass
 * its root to bind. bind looks up each required id in turn and wraps the view found for
 * grpPeopleJoined in IncludeChallengeDetailsPeopleJoinedBinding. It then hands the twenty-eight
 * results, with the root, to the private constructor, or throws at the first absent id. The
 * references stay fixed after binding, so views added or replaced later are not picked up by these
 * fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * A view binding class for the layout file R.layout.fragment_details_tab_new
 */
public final class FragmentDetailsTabNewBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which narrows the type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View bgTeamProfile;

  @NonNull
  public final View divDuration;

  @NonNull
  public final View divSoloType;

  @NonNull
  public final View divStepsGoal;

  @NonNull
  public final View divTitle;

  @NonNull
  public final View divTnc;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * callers can show or hide the paid-entry views together through this one field.
   */
  @NonNull
  public final Group grpPaidEntry;

  /**
   * Holds the binding object built from the included view rather than the view itself, so the
   * included layout's views are reached through this nested binding.
   */
  @NonNull
  public final IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined;

  /**
   * Same Group behaviour as grpPaidEntry, for the steps-goal views.
   */
  @NonNull
  public final Group grpStepsGoal;

  @NonNull
  public final ImageView ivCaretTnc;

  @NonNull
  public final ImageView ivChallengeSoloType;

  @NonNull
  public final ImageView ivDuration;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivStepsGoal;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTnc;

  /**
   * Only the container is held here; any reward rows inside it are added or read by callers, not
   * by this class.
   */
  @NonNull
  public final LinearLayout llFreeRewards;

  @NonNull
  public final LinearLayout llPaidRewards;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvChallengeType;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPaidEntryDesc;

  @NonNull
  public final TextView tvPaidEntryTitle;

  @NonNull
  public final TextView tvSoloType;

  @NonNull
  public final TextView tvStepsGoal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTnc;

  /**
   * Private; bind is its only caller and supplies only non-null arguments, including the nested
   * binding it has already created.
   */
  private FragmentDetailsTabNewBinding(@NonNull NestedScrollView rootView,
      @NonNull View bgTeamProfile, @NonNull View divDuration, @NonNull View divSoloType,
      @NonNull View divStepsGoal, @NonNull View divTitle, @NonNull View divTnc,
      @NonNull Group grpPaidEntry, @NonNull IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined,
      @NonNull Group grpStepsGoal, @NonNull ImageView ivCaretTnc,
      @NonNull ImageView ivChallengeSoloType, @NonNull ImageView ivDuration,
      @NonNull ImageView ivNotice, @NonNull ImageView ivStepsGoal, @NonNull ImageView ivTitle,
      @NonNull ImageView ivTnc, @NonNull LinearLayout llFreeRewards,
      @NonNull LinearLayout llPaidRewards, @NonNull TextView tvAbout,
      @NonNull TextView tvAboutTitle, @NonNull TextView tvChallengeType,
      @NonNull TextView tvDuration, @NonNull TextView tvPaidEntryDesc,
      @NonNull TextView tvPaidEntryTitle, @NonNull TextView tvSoloType,
      @NonNull TextView tvStepsGoal, @NonNull TextView tvTitle, @NonNull TextView tvTnc) {
    this.rootView = rootView;
    this.bgTeamProfile = bgTeamProfile;
    this.divDuration = divDuration;
    this.divSoloType = divSoloType;
    this.divStepsGoal = divStepsGoal;
    this.divTitle = divTitle;
    this.divTnc = divTnc;
    this.grpPaidEntry = grpPaidEntry;
    this.grpPeopleJoined = grpPeopleJoined;
    this.grpStepsGoal = grpStepsGoal;
    this.ivCaretTnc = ivCaretTnc;
    this.ivChallengeSoloType = ivChallengeSoloType;
    this.ivDuration = ivDuration;
    this.ivNotice = ivNotice;
    this.ivStepsGoal = ivStepsGoal;
    this.ivTitle = ivTitle;
    this.ivTnc = ivTnc;
    this.llFreeRewards = llFreeRewards;
    this.llPaidRewards = llPaidRewards;
    this.tvAbout = tvAbout;
    this.tvAboutTitle = tvAboutTitle;
    this.tvChallengeType = tvChallengeType;
    this.tvDuration = tvDuration;
    this.tvPaidEntryDesc = tvPaidEntryDesc;
    this.tvPaidEntryTitle = tvPaidEntryTitle;
    this.tvSoloType = tvSoloType;
    this.tvStepsGoal = tvStepsGoal;
    this.tvTitle = tvTitle;
    this.tvTnc = tvTnc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the exact view that bind received, cast once there; repeated calls do not look
    // anything up again.
    return rootView;
  }

  @NonNull
  public static FragmentDetailsTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root element's layout parameters, because the inflater
    // has no container type to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout root, which bind needs;
    // parent serves only to shape the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_details_tab_new, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException. Adding happens before bind, so a failing bind leaves the root already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View, but it must be a NestedScrollView whose child views carry all twenty-eight
   * ids; each lookup and the final cast enforce this.
   */
  @NonNull
  public static FragmentDetailsTabNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Labelled block: a break leaves it with id set to the lookup that failed, skipping the
    // return. Example: if ivNotice and tvTnc are both absent, ivNotice is checked first, so only
    // its name reaches the message.
    missingId: {
      id = R.id.bgTeamProfile;
      View bgTeamProfile = ViewBindings.findChildViewById(rootView, id);
      if (bgTeamProfile == null) {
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

      id = R.id.divStepsGoal;
      View divStepsGoal = ViewBindings.findChildViewById(rootView, id);
      if (divStepsGoal == null) {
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

      id = R.id.grpPaidEntry;
      Group grpPaidEntry = ViewBindings.findChildViewById(rootView, id);
      if (grpPaidEntry == null) {
        break missingId;
      }

      id = R.id.grpPeopleJoined;
      // Looked up as a plain View because it is the root of an included layout; the nested binding
      // is created from it on the next line.
      View grpPeopleJoined = ViewBindings.findChildViewById(rootView, id);
      if (grpPeopleJoined == null) {
        break missingId;
      }
      // The included layout is bound partway through the sequence, so this runs before the
      // remaining ids are checked. If a later id is missing, this nested binding is dropped along
      // with everything else when the exception is thrown.
      IncludeChallengeDetailsPeopleJoinedBinding binding_grpPeopleJoined = IncludeChallengeDetailsPeopleJoinedBinding.bind(grpPeopleJoined);

      // Lookups resume for the outer layout; id is overwritten here, so the error path reports
      // only the outer id that failed, never grpPeopleJoined once this point is reached.
      id = R.id.grpStepsGoal;
      Group grpStepsGoal = ViewBindings.findChildViewById(rootView, id);
      if (grpStepsGoal == null) {
        break missingId;
      }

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

      id = R.id.ivStepsGoal;
      ImageView ivStepsGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivStepsGoal == null) {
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
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAboutTitle;
      TextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tvChallengeType;
      TextView tvChallengeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeType == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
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

      id = R.id.tvSoloType;
      TextView tvSoloType = ViewBindings.findChildViewById(rootView, id);
      if (tvSoloType == null) {
        break missingId;
      }

      id = R.id.tvStepsGoal;
      TextView tvStepsGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsGoal == null) {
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

      // Reached only after all twenty-eight lookups and the nested bind have succeeded. The cast
      // throws ClassCastException if rootView is not a NestedScrollView, a check that comes only
      // after every child has been found.
      return new FragmentDetailsTabNewBinding((NestedScrollView) rootView, bgTeamProfile,
          divDuration, divSoloType, divStepsGoal, divTitle, divTnc, grpPaidEntry,
          binding_grpPeopleJoined, grpStepsGoal, ivCaretTnc, ivChallengeSoloType, ivDuration,
          ivNotice, ivStepsGoal, ivTitle, ivTnc, llFreeRewards, llPaidRewards, tvAbout,
          tvAboutTitle, tvChallengeType, tvDuration, tvPaidEntryDesc, tvPaidEntryTitle, tvSoloType,
          tvStepsGoal, tvTitle, tvTnc);
    }
    // getResourceName produces the full package:type/entry name for the message and throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is all or nothing: no object is built, so callers never see a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
