/*
 * Binds the activ_reward_view_question_edittext layout, a RelativeLayout root with one EditText
 * under id valueEditText. The inflate overloads create the layout and hand its root to bind. bind
 * looks up that field and builds the binding, or throws a NullPointerException naming the id if
 * the view is absent.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivRewardViewQuestionEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be an EditText or subclass in the layout, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final EditText valueEditText;

  private ActivRewardViewQuestionEdittextBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText valueEditText) {
    this.rootView = rootView;
    this.valueEditText = valueEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardViewQuestionEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardViewQuestionEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the RelativeLayout root; parent only contributes
    // layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activ_reward_view_question_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardViewQuestionEdittextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.valueEditText;
      EditText valueEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueEditText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass; otherwise it throws a
      // ClassCastException after valueEditText was found.
      return new ActivRewardViewQuestionEdittextBinding((RelativeLayout) rootView, valueEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
