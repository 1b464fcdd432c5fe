/*
 * Binds the symptom question layout, a ConstraintLayout root, to typed fields for the question
 * text, its error message, a yes/no radio group, a free-text answer with a character count, and
 * two ConstraintLayout helpers. inflate creates the layout, adds it to a parent if asked, and
 * passes the root to bind. bind resolves all nine views in the order written and builds the
 * binding only if every one is present, otherwise it throws naming the first one missing. The
 * fields are final; nothing here reads or changes the answer state.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

public final class ViewSymptomQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextAnswer;

  /**
   * Changing this Group's visibility applies to every view it references in the layout, so those
   * views can be shown or hidden with one call.
   */
  @NonNull
  public final Group groupEditText;

  /**
   * A Guideline is an invisible ConstraintLayout helper that other views are positioned against;
   * bind requires it even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline5;

  /**
   * Typed as AppCompatRadioButton, so the views under radio_btn_no and radio_btn_yes must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton radioBtnNo;

  @NonNull
  public final AppCompatRadioButton radioBtnYes;

  /**
   * RadioGroup.getCheckedRadioButtonId returns the id of its checked child button, or -1 when none
   * is checked, which is how a yes or no choice can be read from this field.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestionErrMsg;

  private ViewSymptomQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextAnswer, @NonNull Group groupEditText,
      @NonNull Guideline guideline5, @NonNull AppCompatRadioButton radioBtnNo,
      @NonNull AppCompatRadioButton radioBtnYes, @NonNull RadioGroup radioGroup,
      @NonNull TextView tvCharCount, @NonNull TextView txtQuestion,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSymptomQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root rather than the parent; when
    // attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_symptom_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSymptomQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first missing view;
    // findChildViewById searches only below rootView, and a found view of the wrong class throws
    // ClassCastException at its assignment.
    missingId: {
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

      // The cast to ConstraintLayout comes only after all nine lookups succeed.
      return new ViewSymptomQuestionBinding((ConstraintLayout) rootView, editTextAnswer,
          groupEditText, guideline5, radioBtnNo, radioBtnYes, radioGroup, tvCharCount, txtQuestion,
          txtQuestionErrMsg);
    }
    // Reached only through a break, so id always holds the id of the view just found to be
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
