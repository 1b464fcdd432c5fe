/*
 * Binds the mental_health_year_picker layout, a LinearLayout root with a NumberPicker and a
 * Button, to two final fields. inflate builds the tree and calls bind, which requires both ids and
 * throws an exception naming the first absent one.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class MentalHealthYearPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker numberPicker1;

  @NonNull
  public final Button set;

  private MentalHealthYearPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numberPicker1, @NonNull Button set) {
    this.rootView = rootView;
    this.numberPicker1 = numberPicker1;
    this.set = set;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentalHealthYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentalHealthYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true the root is added to parent explicitly, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.mental_health_year_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentalHealthYearPickerBinding bind(@NonNull View rootView) {
    int id;
    // numberPicker1 is checked first, so if both views are missing, the exception names only
    // numberPicker1.
    missingId: {
      id = R.id.numberPicker1;
      NumberPicker numberPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker1 == null) {
        break missingId;
      }

      id = R.id.set;
      Button set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new MentalHealthYearPickerBinding((LinearLayout) rootView, numberPicker1, set);
    }
    // Reached only after a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
