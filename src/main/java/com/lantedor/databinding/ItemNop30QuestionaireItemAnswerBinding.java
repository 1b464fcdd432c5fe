/*
 * Binds a layout whose root is itself a single RadioButton, so there is no child lookup. bind only
 * checks for null and casts, and both fields end up pointing to the same object.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ItemNop30QuestionaireItemAnswerBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton rbOption;

  private ItemNop30QuestionaireItemAnswerBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton rbOption) {
    this.rootView = rootView;
    this.rbOption = rbOption;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNop30QuestionaireItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNop30QuestionaireItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nop30_questionaire_item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNop30QuestionaireItemAnswerBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but this explicit check still throws at once with the
    // name rootView if null arrives.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the option itself, so rbOption and rootView are one object; a root of any
    // other class throws a ClassCastException here.
    RadioButton rbOption = (RadioButton) rootView;

    return new ItemNop30QuestionaireItemAnswerBinding((RadioButton) rootView, rbOption);
  }
}
