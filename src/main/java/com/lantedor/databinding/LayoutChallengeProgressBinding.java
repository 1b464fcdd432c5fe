/*
 * Wraps the challenge progress layout: an AwesomeProgressBar plus six text views for date range,
 * milestone, motivation, steps behind, percentage and step count. inflate either leaves the new
 * root detached or adds it to a parent, then hands it to bind. bind resolves the seven children in
 * declaration order and casts the root to ConstraintLayout. The first child not found aborts with
 * a NullPointerException carrying that view's resource name.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.oldArch.common.views.AwesomeProgressBar;

/**
 * Instances hold only final view references, so a binding stays tied to the one view tree it was
 * built from.
 */
public final class LayoutChallengeProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's own AwesomeProgressBar type, so the view under pb_progress must be that
   * class or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final AwesomeProgressBar pbProgress;

  @NonNull
  public final TextView tvCorporateDateRange;

  @NonNull
  public final TextView tvCorporateMilestone;

  @NonNull
  public final TextView tvCorporateMotivate;

  @NonNull
  public final TextView tvProgressBehindSteps;

  @NonNull
  public final TextView tvProgressPercentage;

  @NonNull
  public final TextView tvProgressStepCount;

  private LayoutChallengeProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AwesomeProgressBar pbProgress, @NonNull TextView tvCorporateDateRange,
      @NonNull TextView tvCorporateMilestone, @NonNull TextView tvCorporateMotivate,
      @NonNull TextView tvProgressBehindSteps, @NonNull TextView tvProgressPercentage,
      @NonNull TextView tvProgressStepCount) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.tvCorporateDateRange = tvCorporateDateRange;
    this.tvCorporateMilestone = tvCorporateMilestone;
    this.tvCorporateMotivate = tvCorporateMotivate;
    this.tvProgressBehindSteps = tvProgressBehindSteps;
    this.tvProgressPercentage = tvProgressPercentage;
    this.tvProgressStepCount = tvProgressStepCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChallengeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false. The
    // result is a detached root the caller must add somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Any attaching happens through the explicit addView below,
    // and only when attachToParent asks for it and a parent is given.
    View root = inflater.inflate(R.layout.layout_challenge_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeProgressBinding bind(@NonNull View rootView) {
    // Left unassigned until the first lookup. Each step sets it just before searching, so the
    // error path always reports the step that failed.
    int id;
    missingId: {
      id = R.id.pb_progress;
      AwesomeProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_corporate_date_range;
      TextView tvCorporateDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateDateRange == null) {
        break missingId;
      }

      id = R.id.tv_corporate_milestone;
      TextView tvCorporateMilestone = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateMilestone == null) {
        break missingId;
      }

      id = R.id.tv_corporate_motivate;
      TextView tvCorporateMotivate = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateMotivate == null) {
        break missingId;
      }

      id = R.id.tv_progress_behind_steps;
      TextView tvProgressBehindSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBehindSteps == null) {
        break missingId;
      }

      id = R.id.tv_progress_percentage;
      TextView tvProgressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercentage == null) {
        break missingId;
      }

      id = R.id.tv_progress_step_count;
      TextView tvProgressStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressStepCount == null) {
        break missingId;
      }

      // Only reachable once every lookup above succeeded. The root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new LayoutChallengeProgressBinding((ConstraintLayout) rootView, pbProgress,
          tvCorporateDateRange, tvCorporateMilestone, tvCorporateMotivate, tvProgressBehindSteps,
          tvProgressPercentage, tvProgressStepCount);
    }
    // For example, if tv_progress_behind_steps is absent, the four earlier lookups pass and the
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
