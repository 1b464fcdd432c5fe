/*
 * Pairs the OK button and NumberPicker of the dialog_year_picker_spinner layout with its
 * ConstraintLayout root; inflate builds the tree and calls bind, which returns a complete binding
 * or throws naming the missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogYearPickerSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Only found and stored. This class sets no minimum, maximum or current value on the picker.
   */
  @NonNull
  public final NumberPicker npYear;

  private DialogYearPickerSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull NumberPicker npYear) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.npYear = npYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYearPickerSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller owns adding the returned root. The XML root's
    // layout_ attributes are not applied because the inflater has no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYearPickerSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_year_picker_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYearPickerSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // btnOk is tried first, so if both views are missing the error names btnOk.
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.npYear;
      NumberPicker npYear = ViewBindings.findChildViewById(rootView, id);
      if (npYear == null) {
        break missingId;
      }

      return new DialogYearPickerSpinnerBinding((ConstraintLayout) rootView, btnOk, npYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
