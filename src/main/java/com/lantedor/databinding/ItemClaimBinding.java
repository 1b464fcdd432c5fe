/*
 * Wraps the item_claim layout in an immutable holder whose final fields point at its child views,
 * so callers reach them without repeated lookups. Both inflate overloads funnel into bind, which
 * can also be called on a root inflated elsewhere. bind resolves eight child ids in field order
 * and throws on the first one it cannot find. When all eight are found, it passes every view to
 * the private constructor.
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

public final class ItemClaimBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind sets it to the same CardView it searched, not to one of its
   * children.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View bgBillAmount;

  @NonNull
  public final Guideline glVertical72;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvClaimStatus;

  @NonNull
  public final TextView tvClinicLocationName;

  @NonNull
  public final TextView tvSpecialistCare;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  private ItemClaimBinding(@NonNull CardView rootView, @NonNull View bgBillAmount,
      @NonNull Guideline glVertical72, @NonNull TextView tvBillDate,
      @NonNull TextView tvClaimStatus, @NonNull TextView tvClinicLocationName,
      @NonNull TextView tvSpecialistCare, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountTitle) {
    this.rootView = rootView;
    this.bgBillAmount = bgBillAmount;
    this.glVertical72 = glVertical72;
    this.tvBillDate = tvBillDate;
    this.tvClaimStatus = tvClaimStatus;
    this.tvClinicLocationName = tvClinicLocationName;
    this.tvSpecialistCare = tvSpecialistCare;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by hand below,
    // so the binding wraps the inflated root rather than the parent. A true flag needs a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bgBillAmount;
      // findChildViewById yields null when no view under rootView has the id. Because the checks
      // run in this order, a layout lacking both tvBillDate and tvTotalAmount reports only
      // tvBillDate.
      View bgBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (bgBillAmount == null) {
        break missingId;
      }

      id = R.id.glVertical72;
      Guideline glVertical72 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical72 == null) {
        break missingId;
      }

      id = R.id.tvBillDate;
      TextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tvClaimStatus;
      TextView tvClaimStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimStatus == null) {
        break missingId;
      }

      id = R.id.tvClinicLocationName;
      TextView tvClinicLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicLocationName == null) {
        break missingId;
      }

      id = R.id.tvSpecialistCare;
      TextView tvSpecialistCare = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialistCare == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountTitle;
      TextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      // Arguments are positional and six of them are TextViews, so swapping two would still
      // compile but bind the wrong views. The cast throws ClassCastException if the root is not a
      // CardView.
      return new ItemClaimBinding((CardView) rootView, bgBillAmount, glVertical72, tvBillDate,
          tvClaimStatus, tvClinicLocationName, tvSpecialistCare, tvTotalAmount, tvTotalAmountTitle);
    }
    // Only reached by a break, when id still holds the id that failed; getResourceName turns it
    // into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
