/*
 * Binds the dialog_modal_challenge_quiz layout to a continue button, a ConstraintLayout Group, an
 * answer image and three text views. inflate builds the tree, and bind resolves the six views by
 * id, stopping at the first missing one with an exception that names it. Because grpDesc is a
 * Group, changing its visibility affects every view the layout lists in that group rather than a
 * single widget.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogModalChallengeQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Group grpDesc;

  /**
   * Filled from R.id.iv_answer, whose spelling differs from the field name, so searching the
   * layout for the field's name will not find this view.
   */
  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final TextView tvCorrectAnswerTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogModalChallengeQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull Group grpDesc, @NonNull ImageView ivAnswer,
      @NonNull TextView tvCorrectAnswerTitle, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.grpDesc = grpDesc;
    this.ivAnswer = ivAnswer;
    this.tvCorrectAnswerTitle = tvCorrectAnswerTitle;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalChallengeQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalChallengeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_modal_challenge_quiz, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalChallengeQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.grpDesc;
      // The Group is looked up like any other child and must exist in the tree, or binding fails
      // with R.id.grpDesc.
      Group grpDesc = ViewBindings.findChildViewById(rootView, id);
      if (grpDesc == null) {
        break missingId;
      }

      // The id used here is the underscored iv_answer, unlike the camel-case ids around it;
      // renaming either side alone makes bind throw.
      id = R.id.iv_answer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswerTitle;
      TextView tvCorrectAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views were found; the cast throws if the root is not a ConstraintLayout.
      return new DialogModalChallengeQuizBinding((ConstraintLayout) rootView, btnContinue, grpDesc,
          ivAnswer, tvCorrectAnswerTitle, tvDesc, tvTitle);
    }
    // Reports the first id, in lookup order, that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
