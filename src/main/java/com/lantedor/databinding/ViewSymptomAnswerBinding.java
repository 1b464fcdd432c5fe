/*
 * Binds a symptom answer layout: a ConstraintLayout root with three TextViews for the answer, its
 * description and the question. inflate builds the tree and passes it to bind. bind finds the
 * three views by ID in a fixed order and builds the binding only if all are present. Otherwise it
 * throws a NullPointerException naming the first ID that was not found.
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

/**
 * A view binding for the layout R.layout.view_symptom_answer.
 */
public final class ViewSymptomAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtAnswerDescp;

  @NonNull
  public final TextView txtSymptomsQuestion;

  /**
   * This constructor is private, so bind is the only way in; every argument it receives has
   * already passed a null check.
   */
  private ViewSymptomAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtAnswer, @NonNull TextView txtAnswerDescp,
      @NonNull TextView txtSymptomsQuestion) {
    this.rootView = rootView;
    this.txtAnswer = txtAnswer;
    this.txtAnswerDescp = txtAnswerDescp;
    this.txtSymptomsQuestion = txtSymptomsQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSymptomAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSymptomAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_symptom_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSymptomAnswerBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the ID of the first missing view in id.
    int id;
    missingId: {
      id = R.id.txt_answer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txt_answer_descp;
      TextView txtAnswerDescp = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerDescp == null) {
        break missingId;
      }

      // Example: if txt_answer and txt_answer_descp are both found but this lookup returns null,
      // id is R.id.txt_symptoms_question when the break jumps out, and the message names that ID.
      id = R.id.txt_symptoms_question;
      TextView txtSymptomsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtSymptomsQuestion == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top view must be a
      // ConstraintLayout.
      return new ViewSymptomAnswerBinding((ConstraintLayout) rootView, txtAnswer, txtAnswerDescp,
          txtSymptomsQuestion);
    }
    // Only reached after a break, so id always holds a looked-up ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
