/*
 * Binds the detail screen's layout to typed view references, so callers get each child view
 * without looking it up by id themselves. Either inflate overload builds the view tree from the
 * layout resource and passes its root to bind. bind finds every required child in a fixed order,
 * and it stops at the first id it cannot find. If all are found, bind builds the holder object
 * with a ScrollView root. If one is missing, bind throws, naming that missing id. The holder keeps
 * no other state, and its fields are final, so it always refers to the views it was built with.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Holds a ScrollView root and final references to its named children, all set once by the private
 * constructor, which only bind calls.
 */
public final class FragmentAtwBattleRoyaleDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it as a ScrollView and not as a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout Barrier; it is held here like the others, and bind fails if the layout
   * lacks it.
   */
  @NonNull
  public final Barrier barrierNote;

  @NonNull
  public final AppCompatButton btnConquerNow;

  /**
   * The four Group fields are ConstraintLayout Groups: setting a Group's visibility applies to
   * every view it references, so code can show or hide a whole section with one call instead of
   * one call per view.
   */
  @NonNull
  public final Group groupCurrentRuler;

  @NonNull
  public final Group groupGetStarted;

  @NonNull
  public final Group groupInProgress;

  @NonNull
  public final Group groupRuler;

  /**
   * Looked up with the id iv_back, while most ids in this layout are camel case; the field name
   * does not follow that difference, so renaming the id means changing the lookup in bind too.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivFootprint;

  /**
   * Only the reference is stored; no range or progress value is set here, so the layout or calling
   * code decides those.
   */
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvCurrentRuler;

  @NonNull
  public final TextView tvCurrentRulerName;

  @NonNull
  public final TextView tvErrorCheckpointNotCompleted;

  @NonNull
  public final TextView tvGoalSteps;

  @NonNull
  public final TextView tvGoalTitle;

  /**
   * Declared as AppCompatTextView, unlike the TextView fields around it; bind assigns the lookup
   * result to this type, so the layout's view must be that class or a subclass, or a
   * ClassCastException is thrown.
   */
  @NonNull
  public final AppCompatTextView tvIndicator;

  @NonNull
  public final TextView tvNo1;

  @NonNull
  public final TextView tvNo1Description;

  @NonNull
  public final TextView tvNo1Title;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvNo2Description;

  @NonNull
  public final TextView tvNo2Title;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteDescription;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvRestartProgress;

  @NonNull
  public final TextView tvRestartProgressTime;

  @NonNull
  public final TextView tvRestartSteps;

  @NonNull
  public final TextView tvRestartStepsTime;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvStillCounting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDescription;

  /**
   * Private, so bind is the only way to get an instance. Every argument has already been checked
   * as non-null there, which is what makes the NonNull fields true.
   */
  private FragmentAtwBattleRoyaleDetailBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierNote, @NonNull AppCompatButton btnConquerNow,
      @NonNull Group groupCurrentRuler, @NonNull Group groupGetStarted,
      @NonNull Group groupInProgress, @NonNull Group groupRuler,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivFootprint, @NonNull ProgressBar pbProgress, @NonNull TextView tvArrow,
      @NonNull TextView tvCurrentRuler, @NonNull TextView tvCurrentRulerName,
      @NonNull TextView tvErrorCheckpointNotCompleted, @NonNull TextView tvGoalSteps,
      @NonNull TextView tvGoalTitle, @NonNull AppCompatTextView tvIndicator, @NonNull TextView tvNo1,
      @NonNull TextView tvNo1Description, @NonNull TextView tvNo1Title, @NonNull TextView tvNo2,
      @NonNull TextView tvNo2Description, @NonNull TextView tvNo2Title, @NonNull TextView tvNote,
      @NonNull TextView tvNoteDescription, @NonNull TextView tvProgressTitle,
      @NonNull TextView tvRestartProgress, @NonNull TextView tvRestartProgressTime,
      @NonNull TextView tvRestartSteps, @NonNull TextView tvRestartStepsTime,
      @NonNull TextView tvSteps, @NonNull TextView tvStillCounting, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleDescription) {
    this.rootView = rootView;
    this.barrierNote = barrierNote;
    this.btnConquerNow = btnConquerNow;
    this.groupCurrentRuler = groupCurrentRuler;
    this.groupGetStarted = groupGetStarted;
    this.groupInProgress = groupInProgress;
    this.groupRuler = groupRuler;
    this.ivBack = ivBack;
    this.ivDiamond = ivDiamond;
    this.ivFootprint = ivFootprint;
    this.pbProgress = pbProgress;
    this.tvArrow = tvArrow;
    this.tvCurrentRuler = tvCurrentRuler;
    this.tvCurrentRulerName = tvCurrentRulerName;
    this.tvErrorCheckpointNotCompleted = tvErrorCheckpointNotCompleted;
    this.tvGoalSteps = tvGoalSteps;
    this.tvGoalTitle = tvGoalTitle;
    this.tvIndicator = tvIndicator;
    this.tvNo1 = tvNo1;
    this.tvNo1Description = tvNo1Description;
    this.tvNo1Title = tvNo1Title;
    this.tvNo2 = tvNo2;
    this.tvNo2Description = tvNo2Description;
    this.tvNo2Title = tvNo2Title;
    this.tvNote = tvNote;
    this.tvNoteDescription = tvNoteDescription;
    this.tvProgressTitle = tvProgressTitle;
    this.tvRestartProgress = tvRestartProgress;
    this.tvRestartProgressTime = tvRestartProgressTime;
    this.tvRestartSteps = tvRestartSteps;
    this.tvRestartStepsTime = tvRestartStepsTime;
    this.tvSteps = tvSteps;
    this.tvStillCounting = tvStillCounting;
    this.tvTitle = tvTitle;
    this.tvTitleDescription = tvTitleDescription;
  }

  /**
   * Returns the same ScrollView on every call; callers usually hand it to the host as the content
   * view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. With no parent, the root's own layout_ attributes in the
   * layout file cannot be applied, so the caller must give it layout params when adding it.
   */
  @NonNull
  public static FragmentAtwBattleRoyaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. If attachToParent is true, parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static FragmentAtwBattleRoyaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachment is wanted. The parent is
    // still used to build the root's layout params, and attaching is done separately below, so the
    // value returned here is always the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_atw_battle_royale_detail, parent, false);
    // Attaching happens before bind, so a binding failure still leaves the root added to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so inflating and binding an existing view check the same rules.
    return bind(root);
  }

  /**
   * Requires rootView to be the ScrollView root of this layout: the children are searched under
   * it, and it is cast to ScrollView at the end.
   */
  @NonNull
  public static FragmentAtwBattleRoyaleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each missing view leaves this labeled block early, skipping the constructor call and falling
    // through to the error code below it, with id still set to the view that failed.
    missingId: {
      id = R.id.barrierNote;
      // findChildViewById searches rootView's descendants for the id and returns null if none
      // matches; the result is cast to the declared local type.
      Barrier barrierNote = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the search. For example, if groupRuler is absent, the checks that
      // follow it in this order (iv_back onward) are never made, and only groupRuler is reported.
      if (barrierNote == null) {
        break missingId;
      }

      id = R.id.btnConquerNow;
      AppCompatButton btnConquerNow = ViewBindings.findChildViewById(rootView, id);
      if (btnConquerNow == null) {
        break missingId;
      }

      id = R.id.groupCurrentRuler;
      Group groupCurrentRuler = ViewBindings.findChildViewById(rootView, id);
      if (groupCurrentRuler == null) {
        break missingId;
      }

      id = R.id.groupGetStarted;
      Group groupGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (groupGetStarted == null) {
        break missingId;
      }

      id = R.id.groupInProgress;
      Group groupInProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupInProgress == null) {
        break missingId;
      }

      id = R.id.groupRuler;
      Group groupRuler = ViewBindings.findChildViewById(rootView, id);
      if (groupRuler == null) {
        break missingId;
      }

      // Uses the layout's snake-case id iv_back; see the field note on ivBack.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivFootprint;
      ImageView ivFootprint = ViewBindings.findChildViewById(rootView, id);
      if (ivFootprint == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvCurrentRuler;
      TextView tvCurrentRuler = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRuler == null) {
        break missingId;
      }

      id = R.id.tvCurrentRulerName;
      TextView tvCurrentRulerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRulerName == null) {
        break missingId;
      }

      id = R.id.tvErrorCheckpointNotCompleted;
      TextView tvErrorCheckpointNotCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCheckpointNotCompleted == null) {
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

      // The local's type is AppCompatTextView, so a plain TextView with this id would fail with a
      // ClassCastException, not the missing-view error.
      id = R.id.tvIndicator;
      AppCompatTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tvNo1;
      TextView tvNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo1 == null) {
        break missingId;
      }

      id = R.id.tvNo1Description;
      TextView tvNo1Description = ViewBindings.findChildViewById(rootView, id);
      if (tvNo1Description == null) {
        break missingId;
      }

      id = R.id.tvNo1Title;
      TextView tvNo1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvNo1Title == null) {
        break missingId;
      }

      id = R.id.tvNo2;
      TextView tvNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2 == null) {
        break missingId;
      }

      id = R.id.tvNo2Description;
      TextView tvNo2Description = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2Description == null) {
        break missingId;
      }

      id = R.id.tvNo2Title;
      TextView tvNo2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2Title == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNoteDescription;
      TextView tvNoteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDescription == null) {
        break missingId;
      }

      id = R.id.tvProgressTitle;
      TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.tvRestartProgress;
      TextView tvRestartProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartProgress == null) {
        break missingId;
      }

      id = R.id.tvRestartProgressTime;
      TextView tvRestartProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartProgressTime == null) {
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

      id = R.id.tvStillCounting;
      TextView tvStillCounting = ViewBindings.findChildViewById(rootView, id);
      if (tvStillCounting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDescription;
      TextView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the given
      // root is not a ScrollView, for example a child view passed to bind by mistake.
      return new FragmentAtwBattleRoyaleDetailBinding((ScrollView) rootView, barrierNote,
          btnConquerNow, groupCurrentRuler, groupGetStarted, groupInProgress, groupRuler, ivBack,
          ivDiamond, ivFootprint, pbProgress, tvArrow, tvCurrentRuler, tvCurrentRulerName,
          tvErrorCheckpointNotCompleted, tvGoalSteps, tvGoalTitle, tvIndicator, tvNo1,
          tvNo1Description, tvNo1Title, tvNo2, tvNo2Description, tvNo2Title, tvNote,
          tvNoteDescription, tvProgressTitle, tvRestartProgress, tvRestartProgressTime,
          tvRestartSteps, tvRestartStepsTime, tvSteps, tvStillCounting, tvTitle,
          tvTitleDescription);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "com.lantedor:id/tvNote" when tvNote was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, with the first missing id, which callers see at inflate or
    // bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
