/*
 * Gives callers typed access to the nine views of the quiz-details layout, whose root is a
 * RelativeLayout. inflate builds the layout and hands its root to bind. bind looks up each view in
 * a fixed order and then does one of two things: it constructs the binding with all nine views, or
 * it throws, naming the first id it could not find.
 */
package com.lantedor.nestle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.nestle.R;

public final class ActivityDetailsQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout quizAnswer;

  /**
   * Only these two answer rows are bound by id; any other row inside quizAnswer has to be reached
   * through quizAnswer itself.
   */
  @NonNull
  public final TableRow quizAnswerNumber1;

  @NonNull
  public final TableRow quizAnswerNumber2;

  @NonNull
  public final ImageView quizBackground;

  @NonNull
  public final TextView quizError;

  @NonNull
  public final TextView quizQuestion;

  @NonNull
  public final TextView quizTitle;

  private ActivityDetailsQuizBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerTitle, @NonNull ImageView leftIcon, @NonNull LinearLayout quizAnswer,
      @NonNull TableRow quizAnswerNumber1, @NonNull TableRow quizAnswerNumber2,
      @NonNull ImageView quizBackground, @NonNull TextView quizError, @NonNull TextView quizQuestion,
      @NonNull TextView quizTitle) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.leftIcon = leftIcon;
    this.quizAnswer = quizAnswer;
    this.quizAnswerNumber1 = quizAnswerNumber1;
    this.quizAnswerNumber2 = quizAnswerNumber2;
    this.quizBackground = quizBackground;
    this.quizError = quizError;
    this.quizQuestion = quizQuestion;
    this.quizTitle = quizTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind, and parent only
    // contributes layout params. The root is added by hand when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_details_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The break leaves the last attempted id in place. For example, a layout without quizError
    // stops after six successful lookups and reports quizError; quizQuestion and quizTitle are
    // never checked.
    missingId: {
      id = R.id.centerTitle;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.quizAnswer;
      LinearLayout quizAnswer = ViewBindings.findChildViewById(rootView, id);
      if (quizAnswer == null) {
        break missingId;
      }

      id = R.id.quizAnswerNumber1;
      TableRow quizAnswerNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (quizAnswerNumber1 == null) {
        break missingId;
      }

      id = R.id.quizAnswerNumber2;
      TableRow quizAnswerNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (quizAnswerNumber2 == null) {
        break missingId;
      }

      id = R.id.quizBackground;
      ImageView quizBackground = ViewBindings.findChildViewById(rootView, id);
      if (quizBackground == null) {
        break missingId;
      }

      id = R.id.quizError;
      TextView quizError = ViewBindings.findChildViewById(rootView, id);
      if (quizError == null) {
        break missingId;
      }

      id = R.id.quizQuestion;
      TextView quizQuestion = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestion == null) {
        break missingId;
      }

      id = R.id.quizTitle;
      TextView quizTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed. The root is cast here, so a root
      // that is not a RelativeLayout fails with ClassCastException instead of the missing-view
      // message.
      return new ActivityDetailsQuizBinding((RelativeLayout) rootView, centerTitle, leftIcon,
          quizAnswer, quizAnswerNumber1, quizAnswerNumber2, quizBackground, quizError, quizQuestion,
          quizTitle);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
