/*
 * Binds the symptom answer layout, a ConstraintLayout root, to three TextViews,
 * txtSymptomsQuestion, txtAnswer and txtAnswerDescp. inflate creates the layout, optionally adds
 * it to a parent, and passes the root to bind. bind finds each TextView in turn and builds the
 * binding, or throws naming the first one it could not find.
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
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ViewSymptomAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtAnswer,
      @NonNull TextView txtAnswerDescp, @NonNull TextView txtSymptomsQuestion) {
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
    // attachToRoot is always false so inflate returns this layout's root instead of the parent;
    // attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_symptom_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSymptomAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so that a break leaves it naming the missing view;
    // findChildViewById looks only at descendants of rootView, never rootView itself.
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

      id = R.id.txt_symptoms_question;
      TextView txtSymptomsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtSymptomsQuestion == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the three lookups, so a wrong root class fails
      // only once every child was found.
      return new ViewSymptomAnswerBinding((ConstraintLayout) rootView, txtAnswer, txtAnswerDescp,
          txtSymptomsQuestion);
    }
    // Reached only through a break from the block above, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
