/*
 * Holds typed references to the views of a progress panel: one AwesomeProgressBar and six
 * TextViews under a ConstraintLayout root. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or call bind on a view tree they already have.
 * bind looks up each child by id in a fixed order and either builds the binding or throws. Once
 * built, the fields cannot be reassigned, so each instance stays tied to the one view tree it was
 * bound from.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.views.AwesomeProgressBar;

public final class LayoutChallengeProgressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
    // Passes a null parent and false, so the view gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // params and the view is added separately below. The parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_challenge_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this labeled block
    // therefore leaves id holding the missing view's id. Because the checks run in this order,
    // only the first missing view is reported.
    missingId: {
      id = R.id.pb_progress;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none carries the id.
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

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutChallengeProgressBinding((ConstraintLayout) rootView, pbProgress,
          tvCorporateDateRange, tvCorporateMilestone, tvCorporateMotivate, tvProgressBehindSteps,
          tvProgressPercentage, tvProgressStepCount);
    }
    // getResourceName turns the numeric id into a package:type/entry name, for example one ending
    // in id/tv_progress_percentage, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
