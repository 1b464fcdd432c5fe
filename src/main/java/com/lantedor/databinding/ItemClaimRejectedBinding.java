/*
 * Turns the item_claim_rejected layout into an immutable object with one final field per needed
 * child view plus the CardView root. inflate creates the layout and delegates to bind; bind alone
 * searches the tree, checking the eight ids in declaration order and throwing on the first absent
 * one. Apart from the four ids ending in Rejected, it reads the same R.id constants as the other
 * claim bindings, so renaming one of those shared ids affects all three classes.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemClaimRejectedBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; other classes get the CardView only through that method.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bgBillAmount;

  @NonNull
  public final Guideline glVertical72;

  @NonNull
  public final TextView tvBillDateRejected;

  @NonNull
  public final TextView tvClaimStatusRejected;

  @NonNull
  public final TextView tvPanelNameRejected;

  @NonNull
  public final TextView tvSpecialistCare;

  @NonNull
  public final TextView tvTotalAmountRejected;

  @NonNull
  public final TextView tvTotalAmountTitle;

  /**
   * Stores references only; bind has already checked every argument for null.
   */
  private ItemClaimRejectedBinding(@NonNull CardView rootView, @NonNull View bgBillAmount,
      @NonNull Guideline glVertical72, @NonNull TextView tvBillDateRejected,
      @NonNull TextView tvClaimStatusRejected, @NonNull TextView tvPanelNameRejected,
      @NonNull TextView tvSpecialistCare, @NonNull TextView tvTotalAmountRejected,
      @NonNull TextView tvTotalAmountTitle) {
    this.rootView = rootView;
    this.bgBillAmount = bgBillAmount;
    this.glVertical72 = glVertical72;
    this.tvBillDateRejected = tvBillDateRejected;
    this.tvClaimStatusRejected = tvClaimStatusRejected;
    this.tvPanelNameRejected = tvPanelNameRejected;
    this.tvSpecialistCare = tvSpecialistCare;
    this.tvTotalAmountRejected = tvTotalAmountRejected;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added below, and
    // a null parent in that case ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_claim_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimRejectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bgBillAmount;
      View bgBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (bgBillAmount == null) {
        break missingId;
      }

      id = R.id.glVertical72;
      Guideline glVertical72 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical72 == null) {
        break missingId;
      }

      // Example: a layout with tvClaimStatus in place of tvClaimStatusRejected passes this check
      // but fails the next one, and the message names tvClaimStatusRejected.
      id = R.id.tvBillDateRejected;
      TextView tvBillDateRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDateRejected == null) {
        break missingId;
      }

      id = R.id.tvClaimStatusRejected;
      TextView tvClaimStatusRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimStatusRejected == null) {
        break missingId;
      }

      id = R.id.tvPanelNameRejected;
      TextView tvPanelNameRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvPanelNameRejected == null) {
        break missingId;
      }

      id = R.id.tvSpecialistCare;
      TextView tvSpecialistCare = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialistCare == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountRejected;
      TextView tvTotalAmountRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountRejected == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountTitle;
      TextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      // The order must match the constructor's parameters, since most of them share the TextView
      // type and the compiler cannot catch a swap.
      return new ItemClaimRejectedBinding((CardView) rootView, bgBillAmount, glVertical72,
          tvBillDateRejected, tvClaimStatusRejected, tvPanelNameRejected, tvSpecialistCare,
          tvTotalAmountRejected, tvTotalAmountTitle);
    }
    // getResourceName maps the failing id to a package:id/entry string, so the exception names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
