/*
 * Binds one step of a step indicator: a ConstraintLayout root holding a check image, left and
 * right separator views, a circle view, a label and a number TextView. The inflate overloads build
 * the layout unattached, add it to the parent on request, and pass the root to bind. bind resolves
 * all six children by id in a fixed order and builds the binding only when every one is found, or
 * otherwise throws naming the first id that was missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class StepCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  /**
   * This field and the next two are typed as plain View, so any view type carrying these ids is
   * accepted.
   */
  @NonNull
  public final View leftSeparator;

  @NonNull
  public final View rightSeparator;

  @NonNull
  public final View stepCircle;

  @NonNull
  public final TextView stepLabel;

  @NonNull
  public final TextView txtStepNumber;

  private StepCustomViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCheck,
      @NonNull View leftSeparator, @NonNull View rightSeparator, @NonNull View stepCircle,
      @NonNull TextView stepLabel, @NonNull TextView txtStepNumber) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.leftSeparator = leftSeparator;
    this.rightSeparator = rightSeparator;
    this.stepCircle = stepCircle;
    this.stepLabel = stepLabel;
    this.txtStepNumber = txtStepNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. addView then attaches the
    // root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.step_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepCustomViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // The lookup order is imgCheck, leftSeparator, rightSeparator, stepCircle, stepLabel,
    // txtStepNumber. For example, if stepCircle and txtStepNumber are both absent, the first four
    // lookups run, the break happens at stepCircle, and the message names only R.id.stepCircle.
    missingId: {
      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.leftSeparator;
      View leftSeparator = ViewBindings.findChildViewById(rootView, id);
      if (leftSeparator == null) {
        break missingId;
      }

      id = R.id.rightSeparator;
      View rightSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rightSeparator == null) {
        break missingId;
      }

      id = R.id.stepCircle;
      View stepCircle = ViewBindings.findChildViewById(rootView, id);
      if (stepCircle == null) {
        break missingId;
      }

      id = R.id.stepLabel;
      TextView stepLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepLabel == null) {
        break missingId;
      }

      id = R.id.txtStepNumber;
      TextView txtStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtStepNumber == null) {
        break missingId;
      }

      // Each of the six children is non-null by this point. The root must also be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new StepCustomViewBinding((ConstraintLayout) rootView, imgCheck, leftSeparator,
          rightSeparator, stepCircle, stepLabel, txtStepNumber);
    }
    // This is reached only through a break, so id is always the first child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
