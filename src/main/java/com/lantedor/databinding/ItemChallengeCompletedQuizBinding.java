/*
 * Binds the item_challenge_completed_quiz layout, whose ConstraintLayout root holds a header
 * container and an expanded container. It also holds dividers, visibility groups, and the text and
 * image views for the quiz name, date, points, score, correct answers and time taken. Instances
 * come from either inflate overload or from bind on an existing view, and every path ends in bind.
 * bind resolves twenty child ids in a fixed order and builds the binding only when all of them are
 * found. References are final and assigned once, so the binding stays tied to the tree it was
 * built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemChallengeCompletedQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExpanded;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final View dividerCorrectAnswers;

  @NonNull
  public final View dividerScore;

  /**
   * This and the other grp fields are ConstraintLayout Groups, so setting one's visibility shows
   * or hides every view it references together.
   */
  @NonNull
  public final Group grpCorrectAnswers;

  @NonNull
  public final Group grpPoints;

  @NonNull
  public final Group grpScore;

  @NonNull
  public final Group grpTime;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivQuiz;

  @NonNull
  public final ImageView ivSuffix;

  @NonNull
  public final TextView tvCorrectAnswersTitle;

  @NonNull
  public final TextView tvCorrectAnswersValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvQuizName;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvScoreValue;

  @NonNull
  public final TextView tvTimeTakenTitle;

  @NonNull
  public final TextView tvTimeTakenValue;

  /**
   * Receives views that bind has already resolved and does no checks of its own. The annotations
   * document the contract but do not enforce it at run time.
   */
  private ItemChallengeCompletedQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExpanded, @NonNull ConstraintLayout clHeader,
      @NonNull View dividerCorrectAnswers, @NonNull View dividerScore,
      @NonNull Group grpCorrectAnswers, @NonNull Group grpPoints, @NonNull Group grpScore,
      @NonNull Group grpTime, @NonNull ImageView ivArrow, @NonNull ImageView ivQuiz,
      @NonNull ImageView ivSuffix, @NonNull TextView tvCorrectAnswersTitle,
      @NonNull TextView tvCorrectAnswersValue, @NonNull TextView tvDate, @NonNull TextView tvPoints,
      @NonNull TextView tvQuizName, @NonNull TextView tvScoreTitle, @NonNull TextView tvScoreValue,
      @NonNull TextView tvTimeTakenTitle, @NonNull TextView tvTimeTakenValue) {
    this.rootView = rootView;
    this.clExpanded = clExpanded;
    this.clHeader = clHeader;
    this.dividerCorrectAnswers = dividerCorrectAnswers;
    this.dividerScore = dividerScore;
    this.grpCorrectAnswers = grpCorrectAnswers;
    this.grpPoints = grpPoints;
    this.grpScore = grpScore;
    this.grpTime = grpTime;
    this.ivArrow = ivArrow;
    this.ivQuiz = ivQuiz;
    this.ivSuffix = ivSuffix;
    this.tvCorrectAnswersTitle = tvCorrectAnswersTitle;
    this.tvCorrectAnswersValue = tvCorrectAnswersValue;
    this.tvDate = tvDate;
    this.tvPoints = tvPoints;
    this.tvQuizName = tvQuizName;
    this.tvScoreTitle = tvScoreTitle;
    this.tvScoreValue = tvScoreValue;
    this.tvTimeTakenTitle = tvTimeTakenTitle;
    this.tvTimeTakenValue = tvTimeTakenValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeCompletedQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeCompletedQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the returned view is the item's own root. A true
    // attachToParent with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.item_challenge_completed_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeCompletedQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id. For example, a
    // layout without tv_points leaves id equal to R.id.tv_points, and the lookups for tv_quiz_name
    // onward never run.
    missingId: {
      id = R.id.cl_expanded;
      ConstraintLayout clExpanded = ViewBindings.findChildViewById(rootView, id);
      if (clExpanded == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.divider_correct_answers;
      View dividerCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (dividerCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.divider_score;
      View dividerScore = ViewBindings.findChildViewById(rootView, id);
      if (dividerScore == null) {
        break missingId;
      }

      id = R.id.grp_correct_answers;
      Group grpCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (grpCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.grp_points;
      Group grpPoints = ViewBindings.findChildViewById(rootView, id);
      if (grpPoints == null) {
        break missingId;
      }

      id = R.id.grp_score;
      Group grpScore = ViewBindings.findChildViewById(rootView, id);
      if (grpScore == null) {
        break missingId;
      }

      id = R.id.grp_time;
      Group grpTime = ViewBindings.findChildViewById(rootView, id);
      if (grpTime == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_quiz;
      ImageView ivQuiz = ViewBindings.findChildViewById(rootView, id);
      if (ivQuiz == null) {
        break missingId;
      }

      id = R.id.iv_suffix;
      ImageView ivSuffix = ViewBindings.findChildViewById(rootView, id);
      if (ivSuffix == null) {
        break missingId;
      }

      id = R.id.tv_correct_answers_title;
      TextView tvCorrectAnswersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswersTitle == null) {
        break missingId;
      }

      id = R.id.tv_correct_answers_value;
      TextView tvCorrectAnswersValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswersValue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_quiz_name;
      TextView tvQuizName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizName == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_score_value;
      TextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreValue == null) {
        break missingId;
      }

      id = R.id.tv_time_taken_title;
      TextView tvTimeTakenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTakenTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_taken_value;
      TextView tvTimeTakenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTakenValue == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemChallengeCompletedQuizBinding((ConstraintLayout) rootView, clExpanded, clHeader,
          dividerCorrectAnswers, dividerScore, grpCorrectAnswers, grpPoints, grpScore, grpTime,
          ivArrow, ivQuiz, ivSuffix, tvCorrectAnswersTitle, tvCorrectAnswersValue, tvDate, tvPoints,
          tvQuizName, tvScoreTitle, tvScoreValue, tvTimeTakenTitle, tvTimeTakenValue);
    }
    // Converts the id of the first missing view into its resource name so the exception message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
