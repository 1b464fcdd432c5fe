/*
 * Holds typed references to the quiz answer list item for side quests: a ConstraintLayout root
 * containing a CardView and a TextView. The inflate overloads create
 * R.layout.list_item_side_quest_quiz_answer and pass it to bind. bind finds both children by id
 * and builds the binding, or throws with the resource name of the missing one.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;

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
    // The parent lends layout params to the root without attaching it. The root joins the parent
    // only through addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_side_quest_quiz_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSideQuestQuizAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The card is looked up before the answer text, so when both are missing the error reports
    // card_quiz_background. The id variable holds whichever lookup failed last before the break.
    missingId: {
      id = R.id.card_quiz_background;
      CardView cardQuizBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardQuizBackground == null) {
        break missingId;
      }

      id = R.id.tv_quiz_answer;
      TextView tvQuizAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizAnswer == null) {
        break missingId;
      }

      // The root is cast after both children are confirmed, so a different root type fails here
      // with ClassCastException.
      return new ListItemSideQuestQuizAnswerBinding((ConstraintLayout) rootView, cardQuizBackground,
          tvQuizAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
