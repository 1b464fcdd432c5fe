/*
 * Binds a layout whose root view is itself the radio button, so bind does no id lookups and only
 * checks and casts the view it is given.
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

public final class LayoutRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton rbSelectionMe;

  private LayoutRadioButtonBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton rbSelectionMe) {
    this.rootView = rootView;
    this.rbSelectionMe = rbSelectionMe;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater keeps the RadioButton, not the parent, as
    // the view passed to bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadioButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and rbSelectionMe become the same object; any view other than a RadioButton throws
    // ClassCastException here.
    RadioButton rbSelectionMe = (RadioButton) rootView;

    return new LayoutRadioButtonBinding((RadioButton) rootView, rbSelectionMe);
  }
}
