/*
 * Binds the view_quiz_vertical layout to a binding with its LinearLayout root and the answerLabel
 * text view. It differs from the quiz number binding only in its layout and root type. bind either
 * returns a complete binding or throws a NullPointerException naming the id that was not found.
 */
package com.lantedor.nestle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.nestle.R;

public final class ViewQuizVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerLabel;

  /**
   * Private so that instances come only from bind, after answerLabel has been found.
   */
  private ViewQuizVerticalBinding(@NonNull LinearLayout rootView, @NonNull TextView answerLabel) {
    this.rootView = rootView;
    this.answerLabel = answerLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuizVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuizVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_quiz_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuizVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.answerLabel;
      // Null means no view with this id exists under rootView; a view with this id that is not a
      // TextView makes the assignment throw ClassCastException instead.
      TextView answerLabel = ViewBindings.findChildViewById(rootView, id);
      if (answerLabel == null) {
        break missingId;
      }

      return new ViewQuizVerticalBinding((LinearLayout) rootView, answerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
