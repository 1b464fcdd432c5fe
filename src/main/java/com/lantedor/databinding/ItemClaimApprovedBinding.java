/*
 * Binds the approved claim card layout: a background view, a vertical guideline and six text views
 * inside a CardView. inflate builds the view tree and hands its root to bind. bind resolves the
 * eight required children by id in a fixed order and returns a binding only when all are present.
 * Otherwise it throws with the resource name of the first missing one, and getRoot returns the
 * card.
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

public final class ItemClaimApprovedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bgBillAmount;

  /**
   * A ConstraintLayout Guideline, which draws nothing but must still be present under its id for
   * bind to succeed.
   */
  @NonNull
  public final Guideline glVertical72;

  @NonNull
  public final TextView tvBillDateApproved;

  @NonNull
  public final TextView tvClaimStatusApproved;

  @NonNull
  public final TextView tvPanelNameApproved;

  @NonNull
  public final TextView tvSpecialistCare;

  @NonNull
  public final TextView tvTotalAmountApproved;

  @NonNull
  public final TextView tvTotalAmountTitle;

  private ItemClaimApprovedBinding(@NonNull CardView rootView, @NonNull View bgBillAmount,
      @NonNull Guideline glVertical72, @NonNull TextView tvBillDateApproved,
      @NonNull TextView tvClaimStatusApproved, @NonNull TextView tvPanelNameApproved,
      @NonNull TextView tvSpecialistCare, @NonNull TextView tvTotalAmountApproved,
      @NonNull TextView tvTotalAmountTitle) {
    this.rootView = rootView;
    this.bgBillAmount = bgBillAmount;
    this.glVertical72 = glVertical72;
    this.tvBillDateApproved = tvBillDateApproved;
    this.tvClaimStatusApproved = tvClaimStatusApproved;
    this.tvPanelNameApproved = tvPanelNameApproved;
    this.tvSpecialistCare = tvSpecialistCare;
    this.tvTotalAmountApproved = tvTotalAmountApproved;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching happens below
    // only on request, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_claim_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimApprovedBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id on the view that failed; the order of
      // these blocks decides which id gets reported.
      id = R.id.bgBillAmount;
      View bgBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (bgBillAmount == null) {
        break missingId;
      }

      id = R.id.glVertical72;
      // findChildViewById is generic, so its result is assigned as a Guideline with a cast the
      // language inserts; a different view type under this id throws ClassCastException here.
      Guideline glVertical72 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical72 == null) {
        break missingId;
      }

      id = R.id.tvBillDateApproved;
      TextView tvBillDateApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDateApproved == null) {
        break missingId;
      }

      id = R.id.tvClaimStatusApproved;
      TextView tvClaimStatusApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimStatusApproved == null) {
        break missingId;
      }

      id = R.id.tvPanelNameApproved;
      TextView tvPanelNameApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvPanelNameApproved == null) {
        break missingId;
      }

      id = R.id.tvSpecialistCare;
      TextView tvSpecialistCare = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialistCare == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountApproved;
      TextView tvTotalAmountApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountApproved == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountTitle;
      TextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      // The root is cast to CardView; any other root type throws ClassCastException before a
      // binding exists.
      return new ItemClaimApprovedBinding((CardView) rootView, bgBillAmount, glVertical72,
          tvBillDateApproved, tvClaimStatusApproved, tvPanelNameApproved, tvSpecialistCare,
          tvTotalAmountApproved, tvTotalAmountTitle);
    }
    // Worked case: if tvPanelNameApproved and tvTotalAmountTitle are both absent, the first four
    // lookups pass and the fifth breaks with id set to R.id.tvPanelNameApproved. The message names
    // only that id; tvTotalAmountTitle is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
