/*
 * Exposes the children of the item_bmi_history ConstraintLayout row as final fields: three
 * TextViews for the value, date and unit, plus a plain separator View. Both inflate overloads
 * create the row without letting the inflater attach it, then hand it to bind, which collects
 * every child or throws.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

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
    View root = inflater.inflate(R.layout.item_bmi_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBmiHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order is bmi, date, separator, unit. With several children absent, the exception
      // reports the first in that order; for example, if both date and unit are missing it reports
      // date.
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
      // The separator is looked up as a plain View, so any widget type with this id satisfies the
      // check.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children were found.
      return new ItemBmiHistoryBinding((ConstraintLayout) rootView, bmi, date, separator, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
