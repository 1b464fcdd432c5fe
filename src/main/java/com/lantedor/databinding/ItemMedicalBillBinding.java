/*
 * Binds the item_medical_bill layout, whose root is a CardView, to eight typed fields: a plain
 * View, a Guideline and six TextViews. inflate produces the view tree and passes the root to bind.
 * bind searches for each id in a fixed order and either returns a fully populated holder or throws
 * on the first absent id. The caller decides through attachToParent whether the new root joins a
 * container. Nothing is cached between calls, so each inflate creates new views, and each bind
 * creates a new holder.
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

public final class ItemMedicalBillBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so any widget carrying bgBillAmount is accepted with no narrower type
   * check.
   */
  @NonNull
  public final View bgBillAmount;

  /**
   * The view with this id must be a Guideline, because bind casts the found view to that type.
   */
  @NonNull
  public final Guideline glVertical72;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvClaimantType;

  @NonNull
  public final TextView tvClinicLocationName;

  @NonNull
  public final TextView tvSpecialistCare;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  private ItemMedicalBillBinding(@NonNull CardView rootView, @NonNull View bgBillAmount,
      @NonNull Guideline glVertical72, @NonNull TextView tvBillDate,
      @NonNull TextView tvClaimantType, @NonNull TextView tvClinicLocationName,
      @NonNull TextView tvSpecialistCare, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountTitle) {
    this.rootView = rootView;
    this.bgBillAmount = bgBillAmount;
    this.glVertical72 = glVertical72;
    this.tvBillDate = tvBillDate;
    this.tvClaimantType = tvClaimantType;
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
  public static ItemMedicalBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the CardView root is returned detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the CardView itself, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.item_medical_bill, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalBillBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Example: with tvClinicLocationName missing, bgBillAmount through tvClaimantType are found.
    // id is left at R.id.tvClinicLocationName, and the three later ids are never searched.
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

      id = R.id.tvBillDate;
      TextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tvClaimantType;
      TextView tvClaimantType = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimantType == null) {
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

      // The cast throws ClassCastException unless the layout's root element is a CardView or a
      // subclass.
      return new ItemMedicalBillBinding((CardView) rootView, bgBillAmount, glVertical72, tvBillDate,
          tvClaimantType, tvClinicLocationName, tvSpecialistCare, tvTotalAmount, tvTotalAmountTitle);
    }
    // Turns the stored id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
