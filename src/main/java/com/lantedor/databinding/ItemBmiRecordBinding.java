/*
 * Holds typed references to the seven children of the item_bmi_record row: two ImageViews, an icon
 * and a right arrow, and five TextViews for the label, value, value units, date and mass. The
 * inflate overloads produce the row, and bind walks the children in declaration order. The binding
 * is constructed only when every child is found, so each public field is non-null after
 * construction. Callers that already have an inflated row call bind directly.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemBmiRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBmiLabel;

  @NonNull
  public final TextView tvBmiValue;

  @NonNull
  public final TextView tvBmiValueUnits;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMass;

  private ItemBmiRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivIcon, @NonNull TextView tvBmiLabel,
      @NonNull TextView tvBmiValue, @NonNull TextView tvBmiValueUnits, @NonNull TextView tvDate,
      @NonNull TextView tvMass) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivIcon = ivIcon;
    this.tvBmiLabel = tvBmiLabel;
    this.tvBmiValue = tvBmiValue;
    this.tvBmiValueUnits = tvBmiValueUnits;
    this.tvDate = tvDate;
    this.tvMass = tvMass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBmiRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBmiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bmi_record, parent, false);
    // With attachToParent true the parent must be non-null; addView places the row after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBmiRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Seven lookups follow, and each overwrites id before searching, so when the block is left
      // the variable names exactly the child that was missing. For example, a row lacking only
      // tv_date passes the first five checks and reports tv_date.
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_bmi_label;
      TextView tvBmiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiLabel == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value;
      TextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value_units;
      TextView tvBmiValueUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValueUnits == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_mass;
      TextView tvMass = ViewBindings.findChildViewById(rootView, id);
      if (tvMass == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; swapping two of the TextViews
      // would still compile yet wire the wrong views.
      return new ItemBmiRecordBinding((ConstraintLayout) rootView, ivArrowRight, ivIcon, tvBmiLabel,
          tvBmiValue, tvBmiValueUnits, tvDate, tvMass);
    }
    // Reports the missing view by resource name rather than by its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
