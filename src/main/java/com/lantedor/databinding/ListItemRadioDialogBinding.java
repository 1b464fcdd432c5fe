/*
 * Binds the radio dialog list item, whose layout root is itself a RadioButton, so the one named
 * view needs no child lookup. inflate builds R.layout.list_item_radio_dialog and bind wraps the
 * root directly.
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

public final class ListItemRadioDialogBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton rbDialogSection;

  private ListItemRadioDialogBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton rbDialogSection) {
    this.rootView = rootView;
    this.rbDialogSection = rbDialogSection;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRadioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRadioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_radio_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRadioDialogBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts unchanged and be stored in the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and rbDialogSection are the same object, so getRoot and the field return one
    // RadioButton. A root of any other type throws ClassCastException here.
    RadioButton rbDialogSection = (RadioButton) rootView;

    return new ListItemRadioDialogBinding((RadioButton) rootView, rbDialogSection);
  }
}
