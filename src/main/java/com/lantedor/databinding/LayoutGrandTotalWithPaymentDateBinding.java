/*
 * Binds the grand-total row layout, whose root ConstraintLayout also serves as the total-amount
 * container, to three text views for the label, payment date and value. inflate builds the tree
 * and passes it to bind. bind casts the root, then looks up each text view by ID in order, and
 * either returns the binding or throws naming the first ID not found.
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

public final class LayoutGrandTotalWithPaymentDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public static LayoutGrandTotalWithPaymentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrandTotalWithPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_grand_total_with_payment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGrandTotalWithPaymentDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only beneath the root, so the container that is itself the root
      // is taken by casting rather than by lookup. llTotalAmount and getRoot therefore return the
      // same object, and a root that is not a ConstraintLayout fails here with ClassCastException
      // before any ID check.
      ConstraintLayout llTotalAmount = (ConstraintLayout) rootView;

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
    // Reached only through a break, so id holds the failing ID; getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
