/*
 * Wraps a layout whose whole content is one RadioButton, so the binding holds only its root and
 * has no child lookups. inflate creates the button unattached, adds it to the parent when asked,
 * and passes it to bind.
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

public final class ItemRbPfizerQuizBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemRbPfizerQuizBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRbPfizerQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRbPfizerQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rb_pfizer_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRbPfizerQuizBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the ID lookups other bindings use. A root that is not a
    // RadioButton fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRbPfizerQuizBinding((RadioButton) rootView);
  }
}
