/*
 * Holds typed references to the views of the team challenge details layout, whose root is a
 * NestedScrollView. inflate loads the layout resource and hands its root to bind. bind looks up
 * each required view by id in a fixed order and, once all are found, passes them to the private
 * constructor. Two entries are included sub-layouts: for these, bind finds the include's root view
 * and wraps it in that layout's own binding object, so those fields hold bindings rather than
 * views. A missing view ends binding with a NullPointerException that names its id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentPhTeamChallengeDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so a view of any class with this id is accepted without a cast; the same
   * holds for the other three div fields.
   */
  @NonNull
  public final View divDuration;

  @NonNull
  public final View divSoloType;

  @NonNull
  public final View divTitle;

  @NonNull
  public final View divTnc;

  /**
   * A nested binding for an included sub-layout; its inner views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined;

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
  public final RecyclerView rvPosterList;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSoloType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTnc;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded;
   * the values are stored as given.
   */
  private FragmentPhTeamChallengeDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull View divDuration, @NonNull View divSoloType, @NonNull View divTitle,
      @NonNull View divTnc, @NonNull IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined,
      @NonNull ViewTeamChallengeTeamDetailsBinding includedTeamDetails,
      @NonNull ImageView ivCaretTnc, @NonNull ImageView ivChallengeSoloType,
      @NonNull ImageView ivDuration, @NonNull ImageView ivNotice, @NonNull ImageView ivTitle,
      @NonNull ImageView ivTnc, @NonNull RecyclerView rvPosterList, @NonNull TextView tvDuration,
      @NonNull TextView tvSoloType, @NonNull TextView tvTitle, @NonNull TextView tvTnc) {
    this.rootView = rootView;
    this.divDuration = divDuration;
    this.divSoloType = divSoloType;
    this.divTitle = divTitle;
    this.divTnc = divTnc;
    this.grpPeopleJoined = grpPeopleJoined;
    this.includedTeamDetails = includedTeamDetails;
    this.ivCaretTnc = ivCaretTnc;
    this.ivChallengeSoloType = ivChallengeSoloType;
    this.ivDuration = ivDuration;
    this.ivNotice = ivNotice;
    this.ivTitle = ivTitle;
    this.ivTnc = ivTnc;
    this.rvPosterList = rvPosterList;
    this.tvDuration = tvDuration;
    this.tvSoloType = tvSoloType;
    this.tvTitle = tvTitle;
    this.tvTnc = tvTnc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout attributes have no
   * parent to build layout parameters from.
   */
  @NonNull
  public static FragmentPhTeamChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhTeamChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the root's layout parameters; attaching is left to the check
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ph_team_challenge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhTeamChallengeDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves it holding the id that was not found;
      // views are checked in this order, and only the first absent one is reported.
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
      // The include's root is looked up as a plain View first, so a missing include is reported
      // under its own id before any of its inner views are considered.
      View grpPeopleJoined = ViewBindings.findChildViewById(rootView, id);
      if (grpPeopleJoined == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a found view; any
      // exception it throws passes straight out of this method and never reaches the message built
      // below.
      IncludeChallengeDetailsPeopleJoinedBinding binding_grpPeopleJoined = IncludeChallengeDetailsPeopleJoinedBinding.bind(grpPeopleJoined);

      id = R.id.includedTeamDetails;
      View includedTeamDetails = ViewBindings.findChildViewById(rootView, id);
      if (includedTeamDetails == null) {
        break missingId;
      }
      // Same pattern as for grpPeopleJoined: the view is found, null-checked and then wrapped by
      // its own binding before the remaining lookups go on.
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

      id = R.id.rvPosterList;
      RecyclerView rvPosterList = ViewBindings.findChildViewById(rootView, id);
      if (rvPosterList == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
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

      // Reached only when all seventeen lookups succeeded; the root is cast to NestedScrollView
      // only here, so a root of another type throws ClassCastException after every child has
      // already been found.
      return new FragmentPhTeamChallengeDetailsBinding((NestedScrollView) rootView, divDuration,
          divSoloType, divTitle, divTnc, binding_grpPeopleJoined, binding_includedTeamDetails,
          ivCaretTnc, ivChallengeSoloType, ivDuration, ivNotice, ivTitle, ivTnc, rvPosterList,
          tvDuration, tvSoloType, tvTitle, tvTnc);
    }
    // Converts the numeric id to its full resource name, so a missing divTnc, for example, gives a
    // message ending in id/divTnc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
