/*
 * Wraps a layout whose root is a FrameLayout holding one TextView, answerLabel, inflated from
 * view_quiz_number_nestle. bind looks up the label under R.id.answerLabel and throws naming that
 * id when it is absent. The quiz-number binding looks up the same id constant in its own layout.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ViewQuizNumberNestleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView answerLabel;

  private ViewQuizNumberNestleBinding(@NonNull FrameLayout rootView, @NonNull TextView answerLabel) {
    this.rootView = rootView;
    this.answerLabel = answerLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuizNumberNestleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuizNumberNestleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Adding the root to it is done by
    // hand, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_quiz_number_nestle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuizNumberNestleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Only one view is looked up, so a failure here always reports answerLabel.
    missingId: {
      id = R.id.answerLabel;
      TextView answerLabel = ViewBindings.findChildViewById(rootView, id);
      if (answerLabel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of this layout is not a FrameLayout.
      return new ViewQuizNumberNestleBinding((FrameLayout) rootView, answerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
