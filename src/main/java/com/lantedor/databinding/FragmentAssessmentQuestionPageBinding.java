/*
 * Wraps an inflated assessment question page layout, exposing its ConstraintLayout root, two
 * guidelines and the answers RadioGroup as typed fields. Callers get an instance from inflate,
 * which builds the view tree and delegates to bind, or from bind on an existing view; bind
 * resolves each child by id and stops at the first one missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Only bind calls the constructor, and only after every lookup has succeeded, so every field of a
 * returned instance is non-null.
 */
public final class FragmentAssessmentQuestionPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final RadioGroup rgAnswers;

  private FragmentAssessmentQuestionPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull RadioGroup rgAnswers) {
    this.rootView = rootView;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.rgAnswers = rgAnswers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentQuestionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentQuestionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params; attaching is then done explicitly, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_assessment_question_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentQuestionPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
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

      id = R.id.rg_answers;
      RadioGroup rgAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rgAnswers == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new FragmentAssessmentQuestionPageBinding((ConstraintLayout) rootView, guideEnd,
          guideStart, rgAnswers);
    }
    // getResourceName turns the int id left by the break into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
