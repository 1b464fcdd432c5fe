/*
 * Binds a single RadioButton answer option from R.layout.item_nop30_questionaire_item_answer. The
 * root is the only view, so bind performs no child lookups and exposes the root twice, as rootView
 * and as rbOption.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.bookdoc.R;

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
    // No ID lookup can fail here, so the only checks are this explicit null test and the
    // RadioButton cast below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rbOption and getRoot() return the same object.
    RadioButton rbOption = (RadioButton) rootView;

    return new ItemNop30QuestionaireItemAnswerBinding((RadioButton) rootView, rbOption);
  }
}
