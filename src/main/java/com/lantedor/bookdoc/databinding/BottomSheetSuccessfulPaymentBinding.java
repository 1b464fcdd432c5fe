/*
 * Turns the successful payment sheet's layout into a holder with typed references. inflate loads
 * it and calls bind, which finds the done button and the amount text or throws.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * Binding for R.layout.bottom_sheet_successful_payment: the paid amount and the done button.
 */
public final class BottomSheetSuccessfulPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView tvPaidAmount;

  private BottomSheetSuccessfulPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDone, @NonNull TextView tvPaidAmount) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.tvPaidAmount = tvPaidAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSuccessfulPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSuccessfulPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, layout params come from it; the view is attached only by the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_successful_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSuccessfulPaymentBinding bind(@NonNull View rootView) {
    int id;
    // btn_done is checked before tv_paid_amount, so if both are missing the message names
    // btn_done.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tv_paid_amount;
      TextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new BottomSheetSuccessfulPaymentBinding((LinearLayout) rootView, btnDone, tvPaidAmount);
    }
    // getResourceName turns the saved id into its full resource name, so the message shows a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
