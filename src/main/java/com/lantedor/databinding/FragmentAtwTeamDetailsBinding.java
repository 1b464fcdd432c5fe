/*
 * Gives typed access to the views of the fragment_atw_team_details layout, so callers can use them
 * without their own id lookups. Both inflate overloads create the view tree from that layout, add
 * it to a parent if asked, and pass the root to bind. bind looks up each required child by id in a
 * fixed order, and only if every lookup succeeds does it pass them all to the private constructor.
 * If any child is absent, bind stops at the first one and throws a NullPointerException that names
 * that id, so no instance ever exists with a field unset. The root must be a ScrollView, because
 * bind casts it to one.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Instances only hold views: every field is final and set once in the private constructor, so the
 * only ways to get one are inflate and bind.
 */
public final class FragmentAtwTeamDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; it is the same object bind
   * received, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatButton btnShare;

  /**
   * A ConstraintLayout Group: setting its visibility applies it to every view it references, and
   * the same holds for groupGoals and groupRestartIn.
   */
  @NonNull
  public final Group groupBattleRoyalRuler;

  @NonNull
  public final Group groupGoals;

  @NonNull
  public final Group groupRestartIn;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBlueDialog;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final ImageView ivFootstep;

  @NonNull
  public final LinearLayout llTeamCode;

  @NonNull
  public final LinearLayout llTeamStats;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Only the list container is held here; it shows nothing until the caller gives it an adapter
   * and a layout manager.
   */
  @NonNull
  public final RecyclerView rvTeam;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final AppCompatTextView tvAvgDailySteps;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCurrentlyVisiting;

  @NonNull
  public final AppCompatTextView tvCurrentlyVisitingCheckpoint;

  @NonNull
  public final TextView tvGoalSteps;

  @NonNull
  public final TextView tvGoalTitle;

  @NonNull
  public final AppCompatTextView tvIndicator;

  @NonNull
  public final AppCompatTextView tvNoTeamMembers;

  @NonNull
  public final AppCompatTextView tvOurProgress;

  @NonNull
  public final AppCompatTextView tvRemoveTeamMates;

  @NonNull
  public final TextView tvRestartSteps;

  @NonNull
  public final TextView tvRestartStepsTime;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final AppCompatTextView tvStepsMore;

  @NonNull
  public final TextView tvStillCounting;

  @NonNull
  public final AppCompatTextView tvSwitchToSolo;

  @NonNull
  public final AppCompatTextView tvTeamInvitationCode;

  @NonNull
  public final AppCompatTextView tvTeamName;

  @NonNull
  public final AppCompatTextView tvTeamRank;

  @NonNull
  public final AppCompatTextView tvTotalPoints;

  @NonNull
  public final AppCompatTextView tvTotalSteps;

  private FragmentAtwTeamDetailsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnAction, @NonNull AppCompatButton btnShare,
      @NonNull Group groupBattleRoyalRuler, @NonNull Group groupGoals, @NonNull Group groupRestartIn,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBlueDialog,
      @NonNull AppCompatImageView ivCopy, @NonNull ImageView ivFootstep,
      @NonNull LinearLayout llTeamCode, @NonNull LinearLayout llTeamStats,
      @NonNull ProgressBar pbProgress, @NonNull RecyclerView rvTeam, @NonNull TextView tvArrow,
      @NonNull AppCompatTextView tvAvgDailySteps, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvCurrentlyVisiting,
      @NonNull AppCompatTextView tvCurrentlyVisitingCheckpoint, @NonNull TextView tvGoalSteps,
      @NonNull TextView tvGoalTitle, @NonNull AppCompatTextView tvIndicator,
      @NonNull AppCompatTextView tvNoTeamMembers, @NonNull AppCompatTextView tvOurProgress,
      @NonNull AppCompatTextView tvRemoveTeamMates, @NonNull TextView tvRestartSteps,
      @NonNull TextView tvRestartStepsTime, @NonNull TextView tvSteps,
      @NonNull AppCompatTextView tvStepsMore, @NonNull TextView tvStillCounting,
      @NonNull AppCompatTextView tvSwitchToSolo, @NonNull AppCompatTextView tvTeamInvitationCode,
      @NonNull AppCompatTextView tvTeamName, @NonNull AppCompatTextView tvTeamRank,
      @NonNull AppCompatTextView tvTotalPoints, @NonNull AppCompatTextView tvTotalSteps) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnShare = btnShare;
    this.groupBattleRoyalRuler = groupBattleRoyalRuler;
    this.groupGoals = groupGoals;
    this.groupRestartIn = groupRestartIn;
    this.ivBack = ivBack;
    this.ivBlueDialog = ivBlueDialog;
    this.ivCopy = ivCopy;
    this.ivFootstep = ivFootstep;
    this.llTeamCode = llTeamCode;
    this.llTeamStats = llTeamStats;
    this.pbProgress = pbProgress;
    this.rvTeam = rvTeam;
    this.tvArrow = tvArrow;
    this.tvAvgDailySteps = tvAvgDailySteps;
    this.tvCancel = tvCancel;
    this.tvCurrentlyVisiting = tvCurrentlyVisiting;
    this.tvCurrentlyVisitingCheckpoint = tvCurrentlyVisitingCheckpoint;
    this.tvGoalSteps = tvGoalSteps;
    this.tvGoalTitle = tvGoalTitle;
    this.tvIndicator = tvIndicator;
    this.tvNoTeamMembers = tvNoTeamMembers;
    this.tvOurProgress = tvOurProgress;
    this.tvRemoveTeamMates = tvRemoveTeamMates;
    this.tvRestartSteps = tvRestartSteps;
    this.tvRestartStepsTime = tvRestartStepsTime;
    this.tvSteps = tvSteps;
    this.tvStepsMore = tvStepsMore;
    this.tvStillCounting = tvStillCounting;
    this.tvSwitchToSolo = tvSwitchToSolo;
    this.tvTeamInvitationCode = tvTeamInvitationCode;
    this.tvTeamName = tvTeamName;
    this.tvTeamRank = tvTeamRank;
    this.tvTotalPoints = tvTotalPoints;
    this.tvTotalSteps = tvTotalSteps;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root that bind received, which is the view to attach or hand over as the
    // screen's content.
    return rootView;
  }

  @NonNull
  public static FragmentAtwTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so it supplies the root's layout params, but always with attach set
    // to false. LayoutInflater returns the parent itself when attaching, so attaching here would
    // hand bind the wrong view; adding is done separately below instead.
    View root = inflater.inflate(R.layout.fragment_atw_team_details, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so callers
      // must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose children carry these ids, not only one built by inflate. rootView
   * itself must be a ScrollView, otherwise the final cast throws ClassCastException, but only
   * after every child has been found.
   */
  @NonNull
  public static FragmentAtwTeamDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block is a single exit for failures: each failed lookup breaks out with id still
    // set to the failing id. The only normal way out is the return at the end, so the code after
    // the block runs only on failure.
    missingId: {
      // The R.id names follow the layout, not the field names, for example btn_action for
      // btnAction and pb_progress for pbProgress, so an id renamed in the layout must be matched
      // here.
      id = R.id.btn_action;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // on no match. The result is cast to the local's type, so a view of another class under this
      // id throws ClassCastException instead of the missing-view error.
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // Lookups follow field order, so when several views are missing the error names only the
      // earliest one in this sequence.
      id = R.id.btnShare;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // bind only checks that each Group exists, not which views it references.
      id = R.id.groupBattleRoyalRuler;
      Group groupBattleRoyalRuler = ViewBindings.findChildViewById(rootView, id);
      if (groupBattleRoyalRuler == null) {
        break missingId;
      }

      id = R.id.groupGoals;
      Group groupGoals = ViewBindings.findChildViewById(rootView, id);
      if (groupGoals == null) {
        break missingId;
      }

      id = R.id.groupRestartIn;
      Group groupRestartIn = ViewBindings.findChildViewById(rootView, id);
      if (groupRestartIn == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_blue_dialog;
      AppCompatImageView ivBlueDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueDialog == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivFootstep;
      ImageView ivFootstep = ViewBindings.findChildViewById(rootView, id);
      if (ivFootstep == null) {
        break missingId;
      }

      id = R.id.llTeamCode;
      LinearLayout llTeamCode = ViewBindings.findChildViewById(rootView, id);
      if (llTeamCode == null) {
        break missingId;
      }

      id = R.id.llTeamStats;
      LinearLayout llTeamStats = ViewBindings.findChildViewById(rootView, id);
      if (llTeamStats == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rvTeam;
      RecyclerView rvTeam = ViewBindings.findChildViewById(rootView, id);
      if (rvTeam == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvAvgDailySteps;
      AppCompatTextView tvAvgDailySteps = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgDailySteps == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCurrentlyVisiting;
      AppCompatTextView tvCurrentlyVisiting = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentlyVisiting == null) {
        break missingId;
      }

      id = R.id.tvCurrentlyVisitingCheckpoint;
      AppCompatTextView tvCurrentlyVisitingCheckpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentlyVisitingCheckpoint == null) {
        break missingId;
      }

      id = R.id.tvGoalSteps;
      TextView tvGoalSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalSteps == null) {
        break missingId;
      }

      id = R.id.tvGoalTitle;
      TextView tvGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalTitle == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      AppCompatTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tvNoTeamMembers;
      AppCompatTextView tvNoTeamMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTeamMembers == null) {
        break missingId;
      }

      id = R.id.tvOurProgress;
      AppCompatTextView tvOurProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvOurProgress == null) {
        break missingId;
      }

      id = R.id.tvRemoveTeamMates;
      AppCompatTextView tvRemoveTeamMates = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveTeamMates == null) {
        break missingId;
      }

      id = R.id.tvRestartSteps;
      TextView tvRestartSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartSteps == null) {
        break missingId;
      }

      id = R.id.tvRestartStepsTime;
      TextView tvRestartStepsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartStepsTime == null) {
        break missingId;
      }

      id = R.id.tvSteps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_steps_more;
      AppCompatTextView tvStepsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsMore == null) {
        break missingId;
      }

      id = R.id.tvStillCounting;
      TextView tvStillCounting = ViewBindings.findChildViewById(rootView, id);
      if (tvStillCounting == null) {
        break missingId;
      }

      id = R.id.tvSwitchToSolo;
      AppCompatTextView tvSwitchToSolo = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchToSolo == null) {
        break missingId;
      }

      id = R.id.tvTeamInvitationCode;
      AppCompatTextView tvTeamInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamInvitationCode == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      AppCompatTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTeamRank;
      AppCompatTextView tvTeamRank = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamRank == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      AppCompatTextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      // This is the last of the 35 lookups; getting past it means every required view was found.
      id = R.id.tvTotalSteps;
      AppCompatTextView tvTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSteps == null) {
        break missingId;
      }

      // The cast is the only check on the root's type. Several constructor parameters share a
      // type, so swapping two of them, such as tvRestartSteps and tvRestartStepsTime, would still
      // compile but wire the wrong views.
      return new FragmentAtwTeamDetailsBinding((ScrollView) rootView, btnAction, btnShare,
          groupBattleRoyalRuler, groupGoals, groupRestartIn, ivBack, ivBlueDialog, ivCopy,
          ivFootstep, llTeamCode, llTeamStats, pbProgress, rvTeam, tvArrow, tvAvgDailySteps,
          tvCancel, tvCurrentlyVisiting, tvCurrentlyVisitingCheckpoint, tvGoalSteps, tvGoalTitle,
          tvIndicator, tvNoTeamMembers, tvOurProgress, tvRemoveTeamMates, tvRestartSteps,
          tvRestartStepsTime, tvSteps, tvStepsMore, tvStillCounting, tvSwitchToSolo,
          tvTeamInvitationCode, tvTeamName, tvTeamRank, tvTotalPoints, tvTotalSteps);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:id/entry name, which is more useful in the message than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result. A caller that has to handle
    // a layout without these views must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
