/*
 * Holds typed references to the views of the fragment_atw_full_menu layout, so callers can reach
 * them without repeated lookups. Either inflate method builds the view tree and passes its root to
 * bind. bind finds each required child by id, turns the dialog_layout child into a nested
 * LayoutAtwDialogBgBinding, and calls the private constructor only after every lookup has
 * succeeded. If any lookup returns null, bind throws instead of returning a partly filled object,
 * so every public field of a returned instance is non-null. getRoot hands back the same
 * FrameLayout that bind was given.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAtwFullMenuBinding implements ViewBinding {
  /**
   * Root of the bound tree: the object passed to bind, cast to FrameLayout and returned unchanged
   * by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding for the dialog_layout child, not the raw view, so the views inside
   * that child are reached through its own fields.
   */
  @NonNull
  public final LayoutAtwDialogBgBinding dialogLayout;

  @NonNull
  public final AppCompatEditText edCodeInput;

  /**
   * A ConstraintLayout Group does not contain children; changing its visibility changes the
   * visibility of the views it references in the layout.
   */
  @NonNull
  public final Group grpChallengeJoined;

  @NonNull
  public final AppCompatImageView ivCodeSuccess;

  @NonNull
  public final LinearLayout llFirstRow;

  @NonNull
  public final LinearLayout llSecondRow;

  @NonNull
  public final LinearLayout llThirdRow;

  @NonNull
  public final AppCompatTextView tvBattleRoyale;

  @NonNull
  public final AppCompatTextView tvCodeFailure;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvFootsteps;

  @NonNull
  public final AppCompatTextView tvHaveACode;

  @NonNull
  public final AppCompatTextView tvHaveACodeDesc;

  @NonNull
  public final AppCompatTextView tvLeaderBoard;

  @NonNull
  public final AppCompatTextView tvLeaveChallenge;

  @NonNull
  public final AppCompatTextView tvMyGallery;

  @NonNull
  public final AppCompatTextView tvMyJourney;

  @NonNull
  public final AppCompatTextView tvMyPassport;

  @NonNull
  public final AppCompatTextView tvMyTeam;

  @NonNull
  public final AppCompatTextView tvSideQuest;

  @NonNull
  public final AppCompatTextView tvTutorial;

  /**
   * Private, so bind is the only caller; bind has already checked that each argument is non-null
   * before it passes them in parameter order.
   */
  private FragmentAtwFullMenuBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutAtwDialogBgBinding dialogLayout, @NonNull AppCompatEditText edCodeInput,
      @NonNull Group grpChallengeJoined, @NonNull AppCompatImageView ivCodeSuccess,
      @NonNull LinearLayout llFirstRow, @NonNull LinearLayout llSecondRow,
      @NonNull LinearLayout llThirdRow, @NonNull AppCompatTextView tvBattleRoyale,
      @NonNull AppCompatTextView tvCodeFailure, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvFootsteps, @NonNull AppCompatTextView tvHaveACode,
      @NonNull AppCompatTextView tvHaveACodeDesc, @NonNull AppCompatTextView tvLeaderBoard,
      @NonNull AppCompatTextView tvLeaveChallenge, @NonNull AppCompatTextView tvMyGallery,
      @NonNull AppCompatTextView tvMyJourney, @NonNull AppCompatTextView tvMyPassport,
      @NonNull AppCompatTextView tvMyTeam, @NonNull AppCompatTextView tvSideQuest,
      @NonNull AppCompatTextView tvTutorial) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.edCodeInput = edCodeInput;
    this.grpChallengeJoined = grpChallengeJoined;
    this.ivCodeSuccess = ivCodeSuccess;
    this.llFirstRow = llFirstRow;
    this.llSecondRow = llSecondRow;
    this.llThirdRow = llThirdRow;
    this.tvBattleRoyale = tvBattleRoyale;
    this.tvCodeFailure = tvCodeFailure;
    this.tvCount = tvCount;
    this.tvFootsteps = tvFootsteps;
    this.tvHaveACode = tvHaveACode;
    this.tvHaveACodeDesc = tvHaveACodeDesc;
    this.tvLeaderBoard = tvLeaderBoard;
    this.tvLeaveChallenge = tvLeaveChallenge;
    this.tvMyGallery = tvMyGallery;
    this.tvMyJourney = tvMyJourney;
    this.tvMyPassport = tvMyPassport;
    this.tvMyTeam = tvMyTeam;
    this.tvSideQuest = tvSideQuest;
    this.tvTutorial = tvTutorial;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root stays detached and its layout_ attributes have no parent to resolve
   * against, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentAtwFullMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwFullMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for the root from that parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_atw_full_menu, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree. The lookups search below rootView, and the cast at the end
   * expects rootView to be a FrameLayout, otherwise ClassCastException is thrown.
   */
  @NonNull
  public static FragmentAtwFullMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the next id in id before the lookup, so when a lookup fails and the block
    // is left, id still names that view. Example: if dialog_layout is found but ed_code_input is
    // not, the block ends with id equal to R.id.ed_code_input and none of the later lookups run.
    missingId: {
      id = R.id.dialog_layout;
      View dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }
      // dialog_layout is bound right away, before the remaining lookups, and only the resulting
      // binding object is kept.
      LayoutAtwDialogBgBinding binding_dialogLayout = LayoutAtwDialogBgBinding.bind(dialogLayout);

      id = R.id.ed_code_input;
      AppCompatEditText edCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (edCodeInput == null) {
        break missingId;
      }

      id = R.id.grp_challenge_joined;
      Group grpChallengeJoined = ViewBindings.findChildViewById(rootView, id);
      if (grpChallengeJoined == null) {
        break missingId;
      }

      id = R.id.ivCodeSuccess;
      AppCompatImageView ivCodeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeSuccess == null) {
        break missingId;
      }

      id = R.id.ll_first_row;
      LinearLayout llFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (llFirstRow == null) {
        break missingId;
      }

      id = R.id.ll_second_row;
      LinearLayout llSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (llSecondRow == null) {
        break missingId;
      }

      id = R.id.ll_third_row;
      LinearLayout llThirdRow = ViewBindings.findChildViewById(rootView, id);
      if (llThirdRow == null) {
        break missingId;
      }

      id = R.id.tv_battle_royale;
      AppCompatTextView tvBattleRoyale = ViewBindings.findChildViewById(rootView, id);
      if (tvBattleRoyale == null) {
        break missingId;
      }

      id = R.id.tvCodeFailure;
      AppCompatTextView tvCodeFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeFailure == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_footsteps;
      AppCompatTextView tvFootsteps = ViewBindings.findChildViewById(rootView, id);
      if (tvFootsteps == null) {
        break missingId;
      }

      id = R.id.tv_have_a_code;
      AppCompatTextView tvHaveACode = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveACode == null) {
        break missingId;
      }

      id = R.id.tv_have_a_code_desc;
      AppCompatTextView tvHaveACodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveACodeDesc == null) {
        break missingId;
      }

      id = R.id.tv_leaderBoard;
      AppCompatTextView tvLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderBoard == null) {
        break missingId;
      }

      id = R.id.tv_leave_challenge;
      AppCompatTextView tvLeaveChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveChallenge == null) {
        break missingId;
      }

      id = R.id.tv_my_gallery;
      AppCompatTextView tvMyGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGallery == null) {
        break missingId;
      }

      id = R.id.tv_my_journey;
      AppCompatTextView tvMyJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyJourney == null) {
        break missingId;
      }

      id = R.id.tv_my_passport;
      AppCompatTextView tvMyPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPassport == null) {
        break missingId;
      }

      id = R.id.tv_my_team;
      AppCompatTextView tvMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTeam == null) {
        break missingId;
      }

      id = R.id.tv_side_quest;
      AppCompatTextView tvSideQuest = ViewBindings.findChildViewById(rootView, id);
      if (tvSideQuest == null) {
        break missingId;
      }

      id = R.id.tv_tutorial;
      AppCompatTextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null values. The argument order must match
      // the constructor's parameters, because many of them share the type AppCompatTextView and a
      // swap would still compile.
      return new FragmentAtwFullMenuBinding((FrameLayout) rootView, binding_dialogLayout, edCodeInput,
          grpChallengeJoined, ivCodeSuccess, llFirstRow, llSecondRow, llThirdRow, tvBattleRoyale,
          tvCodeFailure, tvCount, tvFootsteps, tvHaveACode, tvHaveACodeDesc, tvLeaderBoard,
          tvLeaveChallenge, tvMyGallery, tvMyJourney, tvMyPassport, tvMyTeam, tvSideQuest,
          tvTutorial);
    }
    // Turns the numeric id into its package:id/entry resource name, so the message names the view.
    // Only the first missing view in lookup order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
