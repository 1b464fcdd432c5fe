/*
 * Holds typed references to the views of the fragment_atw_my_journey layout, so callers can reach
 * them without repeated findViewById calls. A caller gets an instance in one of two ways: from
 * inflate, which builds the layout from resources and then delegates to bind, or from bind
 * directly on a view tree that is already inflated. bind looks up each required child id in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name. A
 * returned instance therefore has every field set. The root is exposed through getRoot as the
 * ConstraintLayout at the top of the layout.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAtwMyJourneyBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and handed out only through getRoot, so the
   * ViewBinding contract has a single accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  /**
   * This is a ConstraintLayout Group: changing its visibility changes the visibility of every view
   * it references, so this group and the two below switch whole sets of views at once.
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
  public final ImageView ivFootstep;

  @NonNull
  public final AppCompatImageView ivMascotRunning;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ProgressBar pbProgressTeam;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final AppCompatTextView tvCheckPoint;

  @NonNull
  public final TextView tvGoalSteps;

  @NonNull
  public final TextView tvGoalTitle;

  @NonNull
  public final AppCompatTextView tvIndicator;

  @NonNull
  public final AppCompatTextView tvIndicatorTeam;

  @NonNull
  public final AppCompatTextView tvInfoAboutJourney;

  @NonNull
  public final AppCompatTextView tvMyJourney;

  @NonNull
  public final TextView tvRestartSteps;

  @NonNull
  public final TextView tvRestartStepsTime;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvSosMessage;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final AppCompatTextView tvStepsMore;

  @NonNull
  public final TextView tvStillCounting;

  /**
   * Private, so instances come only from bind, which passes a checked non-null view for each
   * parameter; arguments are positional, so bind's call must list them in this exact order.
   */
  private FragmentAtwMyJourneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull Group groupBattleRoyalRuler,
      @NonNull Group groupGoals, @NonNull Group groupRestartIn, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBlueDialog, @NonNull ImageView ivFootstep,
      @NonNull AppCompatImageView ivMascotRunning, @NonNull ProgressBar pbProgress,
      @NonNull ProgressBar pbProgressTeam, @NonNull TextView tvArrow,
      @NonNull AppCompatTextView tvCheckPoint, @NonNull TextView tvGoalSteps,
      @NonNull TextView tvGoalTitle, @NonNull AppCompatTextView tvIndicator,
      @NonNull AppCompatTextView tvIndicatorTeam, @NonNull AppCompatTextView tvInfoAboutJourney,
      @NonNull AppCompatTextView tvMyJourney, @NonNull TextView tvRestartSteps,
      @NonNull TextView tvRestartStepsTime, @NonNull AppCompatTextView tvScore,
      @NonNull AppCompatTextView tvSosMessage, @NonNull TextView tvSteps,
      @NonNull AppCompatTextView tvStepsMore, @NonNull TextView tvStillCounting) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.groupBattleRoyalRuler = groupBattleRoyalRuler;
    this.groupGoals = groupGoals;
    this.groupRestartIn = groupRestartIn;
    this.ivBack = ivBack;
    this.ivBlueDialog = ivBlueDialog;
    this.ivFootstep = ivFootstep;
    this.ivMascotRunning = ivMascotRunning;
    this.pbProgress = pbProgress;
    this.pbProgressTeam = pbProgressTeam;
    this.tvArrow = tvArrow;
    this.tvCheckPoint = tvCheckPoint;
    this.tvGoalSteps = tvGoalSteps;
    this.tvGoalTitle = tvGoalTitle;
    this.tvIndicator = tvIndicator;
    this.tvIndicatorTeam = tvIndicatorTeam;
    this.tvInfoAboutJourney = tvInfoAboutJourney;
    this.tvMyJourney = tvMyJourney;
    this.tvRestartSteps = tvRestartSteps;
    this.tvRestartStepsTime = tvRestartStepsTime;
    this.tvScore = tvScore;
    this.tvSosMessage = tvSosMessage;
    this.tvSteps = tvSteps;
    this.tvStepsMore = tvStepsMore;
    this.tvStillCounting = tvStillCounting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without a parent, so layout
   * parameters declared on it are not resolved against any container.
   */
  @NonNull
  public static FragmentAtwMyJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater even when attachToParent is true, so that the call returns the
   * inflated root rather than the parent, while parent is still used to build the root's
   * LayoutParams. Attaching is then done by hand with addView, so attachToParent may be true only
   * with a non-null parent.
   */
  @NonNull
  public static FragmentAtwMyJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_atw_my_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an existing view tree into a binding. It throws NullPointerException naming the first
   * required id not found under rootView, and ClassCastException if rootView is not a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentAtwMyJourneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching and leaves the block with break on a miss,
    // so after the block id holds the id that was not found. Reaching the return means all
    // twenty-five lookups succeeded.
    missingId: {
      // This layout binds the btnAction field from the id btn_action, while the two quiz answer
      // layouts bind the same field name from btnAction.
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several are missing: if both
      // groupGoals and tvScore were absent, the break happens at groupGoals and only it is named.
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

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_blue_dialog;
      AppCompatImageView ivBlueDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueDialog == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared local type is enforced by a cast at this
      // assignment. A view with this id that is not an ImageView fails with ClassCastException
      // rather than the missing-id error.
      id = R.id.ivFootstep;
      ImageView ivFootstep = ViewBindings.findChildViewById(rootView, id);
      if (ivFootstep == null) {
        break missingId;
      }

      id = R.id.iv_mascot_running;
      AppCompatImageView ivMascotRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivMascotRunning == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.pb_progress_team;
      ProgressBar pbProgressTeam = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressTeam == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvCheckPoint;
      AppCompatTextView tvCheckPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPoint == null) {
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

      id = R.id.tv_indicator_team;
      AppCompatTextView tvIndicatorTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorTeam == null) {
        break missingId;
      }

      id = R.id.tv_info_about_journey;
      AppCompatTextView tvInfoAboutJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAboutJourney == null) {
        break missingId;
      }

      id = R.id.tv_my_journey;
      AppCompatTextView tvMyJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyJourney == null) {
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

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSosMessage;
      AppCompatTextView tvSosMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSosMessage == null) {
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

      // Reached only after every lookup returned non-null; this cast is what requires the layout's
      // top view to be a ConstraintLayout.
      return new FragmentAtwMyJourneyBinding((ConstraintLayout) rootView, btnAction,
          groupBattleRoyalRuler, groupGoals, groupRestartIn, ivBack, ivBlueDialog, ivFootstep,
          ivMascotRunning, pbProgress, pbProgressTeam, tvArrow, tvCheckPoint, tvGoalSteps,
          tvGoalTitle, tvIndicator, tvIndicatorTeam, tvInfoAboutJourney, tvMyJourney, tvRestartSteps,
          tvRestartStepsTime, tvScore, tvSosMessage, tvSteps, tvStepsMore, tvStillCounting);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the full package:type/entry name for the message, so a missing groupGoals reports an entry
    // of groupGoals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
