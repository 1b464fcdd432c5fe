/*
 * Binds the mood-question answer row: a ConstraintLayout root with one required TextView,
 * tvQuestionAnswer. bind looks the TextView up below the root and returns the binding, or throws
 * naming the missing id.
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

public final class ItemMoodQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always non-null once bind returns, since a missing view throws instead.
   */
  @NonNull
  public final TextView tvQuestionAnswer;

  private ItemMoodQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvQuestionAnswer) {
    this.rootView = rootView;
    this.tvQuestionAnswer = tvQuestionAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mood_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodQuestionAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error.
    missingId: {
      id = R.id.tvQuestionAnswer;
      // The generic lookup is assigned to TextView without a cast, so a view with this id of
      // another type throws ClassCastException here.
      TextView tvQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAnswer == null) {
        break missingId;
      }

      return new ItemMoodQuestionAnswerBinding((ConstraintLayout) rootView, tvQuestionAnswer);
    }
    // Turns the int id into its resource name, such as ...:id/tvQuestionAnswer, so the error names
    // the view; reached only through the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
