/*
 * Wraps the list_item_side_quest_quiz_answer layout, a ConstraintLayout root containing a CardView
 * and a TextView. The inflate overloads build the view tree and pass it to bind. bind resolves
 * card_quiz_background and then tv_quiz_answer, and returns a binding only when both exist.
 * Otherwise it throws NullPointerException naming the first absent id.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ListItemSideQuestQuizAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardQuizBackground;

  @NonNull
  public final TextView tvQuizAnswer;

  private ListItemSideQuestQuizAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardQuizBackground, @NonNull TextView tvQuizAnswer) {
    this.rootView = rootView;
    this.cardQuizBackground = cardQuizBackground;
    this.tvQuizAnswer = tvQuizAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSideQuestQuizAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSideQuestQuizAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without being attached, taking layout params from parent if one is
    // given; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_side_quest_quiz_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSideQuestQuizAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.card_quiz_background;
      // Assignment casts the found view to CardView, so a different widget using this id throws
      // ClassCastException.
      CardView cardQuizBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardQuizBackground == null) {
        break missingId;
      }

      id = R.id.tv_quiz_answer;
      TextView tvQuizAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizAnswer == null) {
        break missingId;
      }

      return new ListItemSideQuestQuizAnswerBinding((ConstraintLayout) rootView, cardQuizBackground,
          tvQuizAnswer);
    }
    // If the card is found but tv_quiz_answer is not, id was last set to tv_quiz_answer, and
    // getResourceName turns it into the package:type/entry text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
