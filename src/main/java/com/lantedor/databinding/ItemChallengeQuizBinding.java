/*
 * Binds a quiz card layout with a CardView root, exposing its take-quiz button, image, and the
 * title, date and question-count texts. inflate builds the tree, optionally adds it to a parent,
 * and calls bind. bind looks up the five children in order and either constructs the binding or
 * throws with the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemChallengeQuizBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Nothing in this binding sets a listener on the button; whatever uses the binding attaches one.
   */
  @NonNull
  public final Button btnTakeQuiz;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvTitle;

  private ItemChallengeQuizBinding(@NonNull CardView rootView, @NonNull Button btnTakeQuiz,
      @NonNull ImageView ivImage, @NonNull TextView tvDate, @NonNull TextView tvQuestionCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTakeQuiz = btnTakeQuiz;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvQuestionCount = tvQuestionCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the view passed to bind is the card itself.
    // Adding it to the parent, when requested, is done explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_challenge_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeQuizBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if btn_take_quiz and tv_title are both
      // missing, the message names btn_take_quiz.
      id = R.id.btn_take_quiz;
      Button btnTakeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeQuiz == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_question_count;
      TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found, so a root of another type shows
      // up as ClassCastException, not as a missing view.
      return new ItemChallengeQuizBinding((CardView) rootView, btnTakeQuiz, ivImage, tvDate,
          tvQuestionCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
