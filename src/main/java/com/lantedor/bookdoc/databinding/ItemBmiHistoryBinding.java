/*
 * View binding for item_bmi_history: a ConstraintLayout root with text views bmi, date and unit
 * and a plain separator view. bind searches the four children in the order bmi, date, separator,
 * unit and builds the binding only when all are found. The first missing one stops the search, and
 * its resource name is put into a NullPointerException.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ItemBmiHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bmi;

  @NonNull
  public final TextView date;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView unit;

  private ItemBmiHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bmi,
      @NonNull TextView date, @NonNull View separator, @NonNull TextView unit) {
    this.rootView = rootView;
    this.bmi = bmi;
    this.date = date;
    this.separator = separator;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBmiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBmiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent afterwards when requested; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_bmi_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBmiHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the reported ID. For example, with both date and unit absent, the
      // message names date.
      id = R.id.bmi;
      TextView bmi = ViewBindings.findChildViewById(rootView, id);
      if (bmi == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as plain View, so whatever widget carries the separator ID is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemBmiHistoryBinding((ConstraintLayout) rootView, bmi, date, separator, unit);
    }
    // Reached only after a break; converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
