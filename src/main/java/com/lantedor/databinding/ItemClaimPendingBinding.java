/*
 * Builds an immutable set of typed references to the views of the item_claim_pending layout.
 * Callers either inflate through one of the inflate overloads, which end in bind, or hand a root
 * they inflated themselves to bind. The four ids ending in Pending belong to this binding alone,
 * while bgBillAmount, glVertical72, tvSpecialistCare and tvTotalAmountTitle use the same R.id
 * constants as ItemClaimBinding. A missing id stops the lookups and throws, so no partly filled
 * binding is ever returned.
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

public final class ItemClaimPendingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bgBillAmount;

  /**
   * Held as a Guideline, so a view of another class under this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final Guideline glVertical72;

  @NonNull
  public final TextView tvBillDatePending;

  @NonNull
  public final TextView tvClaimStatusPending;

  @NonNull
  public final TextView tvPanelNamePending;

  @NonNull
  public final TextView tvSpecialistCare;

  @NonNull
  public final TextView tvTotalAmountPending;

  @NonNull
  public final TextView tvTotalAmountTitle;

  /**
   * Reachable only from bind, which calls it once all eight lookups have returned non-null views.
   */
  private ItemClaimPendingBinding(@NonNull CardView rootView, @NonNull View bgBillAmount,
      @NonNull Guideline glVertical72, @NonNull TextView tvBillDatePending,
      @NonNull TextView tvClaimStatusPending, @NonNull TextView tvPanelNamePending,
      @NonNull TextView tvSpecialistCare, @NonNull TextView tvTotalAmountPending,
      @NonNull TextView tvTotalAmountTitle) {
    this.rootView = rootView;
    this.bgBillAmount = bgBillAmount;
    this.glVertical72 = glVertical72;
    this.tvBillDatePending = tvBillDatePending;
    this.tvClaimStatusPending = tvClaimStatusPending;
    this.tvPanelNamePending = tvPanelNamePending;
    this.tvSpecialistCare = tvSpecialistCare;
    this.tvTotalAmountPending = tvTotalAmountPending;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The flag is honoured separately, so the returned
    // binding's root is the inflated card and not the parent.
    View root = inflater.inflate(R.layout.item_claim_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimPendingBinding bind(@NonNull View rootView) {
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

      id = R.id.tvBillDatePending;
      // Looked up third, so it is reported only when bgBillAmount and glVertical72 were both
      // found.
      TextView tvBillDatePending = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDatePending == null) {
        break missingId;
      }

      id = R.id.tvClaimStatusPending;
      TextView tvClaimStatusPending = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimStatusPending == null) {
        break missingId;
      }

      id = R.id.tvPanelNamePending;
      TextView tvPanelNamePending = ViewBindings.findChildViewById(rootView, id);
      if (tvPanelNamePending == null) {
        break missingId;
      }

      id = R.id.tvSpecialistCare;
      TextView tvSpecialistCare = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialistCare == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountPending;
      TextView tvTotalAmountPending = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountPending == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountTitle;
      TextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      // The cast to CardView runs after all lookups, so a layout whose root is another class fails
      // with ClassCastException rather than the missing-view message.
      return new ItemClaimPendingBinding((CardView) rootView, bgBillAmount, glVertical72,
          tvBillDatePending, tvClaimStatusPending, tvPanelNamePending, tvSpecialistCare,
          tvTotalAmountPending, tvTotalAmountTitle);
    }
    // id holds the value set just before the failed lookup, which names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
