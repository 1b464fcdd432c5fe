/*
 * Holds typed references to every view in the medicine delivery confirmation layout, so callers
 * can reach them without repeated id lookups. Callers get an instance either from inflate, which
 * builds the view tree and then calls bind, or from bind on a root that is already inflated. bind
 * looks up each required id in a fixed order and builds the object only when every lookup
 * succeeds. The included status section is wrapped in its own binding instead of being stored as a
 * raw view. Each reference is final and set once, so an instance never changes after construction.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentMedicineDeliveryConfirmationBinding implements ViewBinding {
  /**
   * The root of the inflated tree stays private and is reached only through getRoot, while each
   * child reference below is public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierDelivery;

  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final LinearLayout btnBackgroundSection;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnEditDelivery;

  @NonNull
  public final CheckBox cbDeliveryVerification;

  @NonNull
  public final CheckBox cbLiability;

  @NonNull
  public final MaterialCardView cvDeliverTo;

  @NonNull
  public final Guideline guideLeft16;

  @NonNull
  public final Guideline guideRight16;

  @NonNull
  public final ConstraintLayout headerStatus;

  /**
   * Holds the binding for the included status layout rather than its raw View, so callers reach
   * that section's children through it.
   */
  @NonNull
  public final LayoutMedicineDeliveryStatusBinding layoutDeliveryStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeliverToTitle;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvReceiverName;

  /**
   * Private, so instances come only from bind, and every argument has already been found before
   * any field is assigned.
   */
  private FragmentMedicineDeliveryConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDelivery, @NonNull Barrier barrierHeader,
      @NonNull LinearLayout btnBackgroundSection, @NonNull MaterialButton btnConfirm,
      @NonNull MaterialButton btnEditDelivery, @NonNull CheckBox cbDeliveryVerification,
      @NonNull CheckBox cbLiability, @NonNull MaterialCardView cvDeliverTo,
      @NonNull Guideline guideLeft16, @NonNull Guideline guideRight16,
      @NonNull ConstraintLayout headerStatus,
      @NonNull LayoutMedicineDeliveryStatusBinding layoutDeliveryStatus,
      @NonNull TextView tvAddress, @NonNull TextView tvDeliverToTitle, @NonNull TextView tvHeader,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvReceiverName) {
    this.rootView = rootView;
    this.barrierDelivery = barrierDelivery;
    this.barrierHeader = barrierHeader;
    this.btnBackgroundSection = btnBackgroundSection;
    this.btnConfirm = btnConfirm;
    this.btnEditDelivery = btnEditDelivery;
    this.cbDeliveryVerification = cbDeliveryVerification;
    this.cbLiability = cbLiability;
    this.cvDeliverTo = cvDeliverTo;
    this.guideLeft16 = guideLeft16;
    this.guideRight16 = guideRight16;
    this.headerStatus = headerStatus;
    this.layoutDeliveryStatus = layoutDeliveryStatus;
    this.tvAddress = tvAddress;
    this.tvDeliverToTitle = tvDeliverToTitle;
    this.tvHeader = tvHeader;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReceiverName = tvReceiverName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as ConstraintLayout through the cast in
    // bind.
    return rootView;
  }

  @NonNull
  public static FragmentMedicineDeliveryConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout parameters from a parent and stays
    // detached until the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicineDeliveryConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while hard-coding false lets the parent supply layout parameters, and the
    // returned view stays the layout's own root, which the cast in bind needs; passing true would
    // instead return parent itself.
    View root = inflater.inflate(R.layout.fragment_medicine_delivery_confirmation, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required id in the order below and stops at the first
   * one absent; rootView itself must be a ConstraintLayout, or the final cast throws
   * ClassCastException. For example, if btn_confirm and tv_address are both missing, only
   * btn_confirm is reported, because the search halts there.
   */
  @NonNull
  public static FragmentMedicineDeliveryConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.barrier_delivery;
      Barrier barrierDelivery = ViewBindings.findChildViewById(rootView, id);
      if (barrierDelivery == null) {
        break missingId;
      }

      id = R.id.barrier_header;
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.btnBackgroundSection;
      LinearLayout btnBackgroundSection = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundSection == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_edit_delivery;
      MaterialButton btnEditDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDelivery == null) {
        break missingId;
      }

      id = R.id.cb_delivery_verification;
      CheckBox cbDeliveryVerification = ViewBindings.findChildViewById(rootView, id);
      if (cbDeliveryVerification == null) {
        break missingId;
      }

      id = R.id.cb_liability;
      CheckBox cbLiability = ViewBindings.findChildViewById(rootView, id);
      if (cbLiability == null) {
        break missingId;
      }

      id = R.id.cv_deliver_to;
      MaterialCardView cvDeliverTo = ViewBindings.findChildViewById(rootView, id);
      if (cvDeliverTo == null) {
        break missingId;
      }

      id = R.id.guide_left_16;
      Guideline guideLeft16 = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft16 == null) {
        break missingId;
      }

      id = R.id.guide_right_16;
      Guideline guideRight16 = ViewBindings.findChildViewById(rootView, id);
      if (guideRight16 == null) {
        break missingId;
      }

      id = R.id.header_status;
      ConstraintLayout headerStatus = ViewBindings.findChildViewById(rootView, id);
      if (headerStatus == null) {
        break missingId;
      }

      id = R.id.layout_delivery_status;
      View layoutDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryStatus == null) {
        break missingId;
      }
      // The included layout is wrapped in its binding as soon as it is found, before tv_address
      // and the later ids are searched.
      LayoutMedicineDeliveryStatusBinding binding_layoutDeliveryStatus = LayoutMedicineDeliveryStatusBinding.bind(layoutDeliveryStatus);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_deliver_to_title;
      TextView tvDeliverToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverToTitle == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null views, so the constructor never
      // receives a null.
      return new FragmentMedicineDeliveryConfirmationBinding((ConstraintLayout) rootView,
          barrierDelivery, barrierHeader, btnBackgroundSection, btnConfirm, btnEditDelivery,
          cbDeliveryVerification, cbLiability, cvDeliverTo, guideLeft16, guideRight16, headerStatus,
          binding_layoutDeliveryStatus, tvAddress, tvDeliverToTitle, tvHeader, tvPhoneNumber,
          tvReceiverName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
