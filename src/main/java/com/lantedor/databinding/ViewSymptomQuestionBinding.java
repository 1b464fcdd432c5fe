/*
 * Binds a symptom question layout: a ConstraintLayout root with a text answer box, yes and no
 * radio buttons in a RadioGroup, a character counter, the question text, an error label, and two
 * ConstraintLayout helper views. inflate builds the tree and delegates to bind. bind resolves all
 * nine children in a fixed order and creates the binding only when every one is present. The first
 * lookup that fails stops the search and is reported by its resource name.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binding for the layout R.layout.view_symptom_question.
 */
public final class ViewSymptomQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextAnswer;

  /**
   * A ConstraintLayout helper view. It is bound and null-checked like any other child, so the
   * layout must keep this ID for binding to succeed.
   */
  @NonNull
  public final Group groupEditText;

  /**
   * A ConstraintLayout Guideline, which is still a View with an ID, so a missing guideline fails
   * the bind just as a missing widget would.
   */
  @NonNull
  public final Guideline guideline5;

  /**
   * The two radio buttons are looked up directly from the root, separately from radioGroup, so
   * each is available without going through the group.
   */
  @NonNull
  public final AppCompatRadioButton radioBtnNo;

  @NonNull
  public final AppCompatRadioButton radioBtnYes;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestionErrMsg;

  private ViewSymptomQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextAnswer, @NonNull Group groupEditText, @NonNull Guideline guideline5,
      @NonNull AppCompatRadioButton radioBtnNo, @NonNull AppCompatRadioButton radioBtnYes,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvCharCount, @NonNull TextView txtQuestion,
      @NonNull TextView txtQuestionErrMsg) {
    this.rootView = rootView;
    this.editTextAnswer = editTextAnswer;
    this.groupEditText = groupEditText;
    this.guideline5 = guideline5;
    this.radioBtnNo = radioBtnNo;
    this.radioBtnYes = radioBtnYes;
    this.radioGroup = radioGroup;
    this.tvCharCount = tvCharCount;
    this.txtQuestion = txtQuestion;
    this.txtQuestionErrMsg = txtQuestionErrMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSymptomQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated root is detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSymptomQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself, which bind then casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.view_symptom_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSymptomQuestionBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the ID of the first missing view in id.
    int id;
    missingId: {
      // Example: if edit_text_answer, groupEditText and guideline5 resolve but radio_btn_no does
      // not, id holds R.id.radio_btn_no at the break. The five later lookups are skipped, and the
      // exception names radio_btn_no.
      id = R.id.edit_text_answer;
      EditText editTextAnswer = ViewBindings.findChildViewById(rootView, id);
      if (editTextAnswer == null) {
        break missingId;
      }

      id = R.id.groupEditText;
      Group groupEditText = ViewBindings.findChildViewById(rootView, id);
      if (groupEditText == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.radio_btn_no;
      // The assignment casts the result to AppCompatRadioButton, so a plain RadioButton under this
      // ID would throw ClassCastException here instead of the missing-view exception.
      AppCompatRadioButton radioBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnNo == null) {
        break missingId;
      }

      id = R.id.radio_btn_yes;
      AppCompatRadioButton radioBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnYes == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tvCharCount;
      TextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_question_err_msg;
      TextView txtQuestionErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionErrMsg == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ViewSymptomQuestionBinding((ConstraintLayout) rootView, editTextAnswer,
          groupEditText, guideline5, radioBtnNo, radioBtnYes, radioGroup, tvCharCount, txtQuestion,
          txtQuestionErrMsg);
    }
    // The ID is still set from the last lookup before the break, so the message names the first
    // missing view in the order shown above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
