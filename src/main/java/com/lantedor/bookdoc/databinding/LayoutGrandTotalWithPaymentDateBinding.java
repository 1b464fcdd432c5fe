/*
 * Binds the grand-total layout with a payment date. The root ConstraintLayout itself serves as
 * llTotalAmount, and bind finds three text views by id inside it. The inflate methods inflate the
 * layout and delegate to bind. bind throws on the first text view it cannot find, so every field
 * of a returned binding is non-null.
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

public final class LayoutGrandTotalWithPaymentDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since the total-amount container is the layout's root
   * rather than a child.
   */
  @NonNull
  public final ConstraintLayout llTotalAmount;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvGrandTotalPaymentDate;

  @NonNull
  public final TextView tvGrandTotalValue;

  private LayoutGrandTotalWithPaymentDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llTotalAmount, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvGrandTotalPaymentDate, @NonNull TextView tvGrandTotalValue) {
    this.rootView = rootView;
    this.llTotalAmount = llTotalAmount;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGrandTotalPaymentDate = tvGrandTotalPaymentDate;
    this.tvGrandTotalValue = tvGrandTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGrandTotalWithPaymentDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrandTotalWithPaymentDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done by addView
    // when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_grand_total_with_payment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGrandTotalWithPaymentDateBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before the missing-view check.
    ConstraintLayout llTotalAmount = (ConstraintLayout) rootView;

    int id;
    // The lookups run in the order of the fields, and id keeps the id being searched for, so a
    // break reports exactly the first absent view.
    missingId: {
      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvGrandTotalPaymentDate;
      TextView tvGrandTotalPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvGrandTotalValue;
      TextView tvGrandTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalValue == null) {
        break missingId;
      }

      return new LayoutGrandTotalWithPaymentDateBinding((ConstraintLayout) rootView, llTotalAmount,
          tvGrandTotal, tvGrandTotalPaymentDate, tvGrandTotalValue);
    }
    // Worked example: if tvGrandTotalPaymentDate is absent, tvGrandTotal is found, the second
    // lookup breaks out, and the message names tvGrandTotalPaymentDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
