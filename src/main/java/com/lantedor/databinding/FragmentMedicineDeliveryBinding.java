/*
 * Connects the views of the fragment_medicine_delivery layout to typed, final fields so callers
 * reach them without repeated ID lookups. Control runs from either inflate overload into bind,
 * which finds every required view by ID in a fixed order. Five of the found children (anchor,
 * cvExpressDelivery, cvNextDayDelivery, headerStatus, llTotalAmount) are wrapped in their own
 * binding objects, and the rest are kept as views. Only when every lookup succeeds does bind call
 * the private constructor. Otherwise it throws a NullPointerException that names the first ID it
 * could not find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

/**
 * Every field is final and set once by the private constructor, so a binding always reflects the
 * one view tree it was built from; to bind a new tree, call inflate or bind again.
 */
public final class FragmentMedicineDeliveryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which fixes the root's type as
   * CoordinatorLayout for callers.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Shares its binding type with llTotalAmount, but the two are separate objects built from two
   * different child views, so changing one does not touch the other.
   */
  @NonNull
  public final LayoutGrandTotalWithPaymentDateBinding anchor;

  @NonNull
  public final Barrier barrierDeliverTo;

  @NonNull
  public final Barrier barrierDeliveryTitleBottom;

  @NonNull
  public final Barrier barrierDeliveryTypesBottom;

  @NonNull
  public final Barrier barrierInfoBottom;

  @NonNull
  public final Barrier barrierInfoOverlap;

  @NonNull
  public final Barrier barrierPaymentItems;

  /**
   * Declared as a LinearLayout, so only LinearLayout and View methods are available on it here.
   */
  @NonNull
  public final LinearLayout btnBackgroundSection;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnEditAddress;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final NestedScrollView container;

  /**
   * Both delivery-type entries use the same binding class; each is built from its own child view
   * (cv_express_delivery or cv_next_day_delivery).
   */
  @NonNull
  public final ItemDeliveryTypeBinding cvExpressDelivery;

  @NonNull
  public final ItemDeliveryTypeBinding cvNextDayDelivery;

  @NonNull
  public final MaterialDivider dividerDeliverTo;

  @NonNull
  public final MaterialDivider dividerDeliveryInfo;

  @NonNull
  public final MaterialDivider dividerDeliveryTypes;

  @NonNull
  public final MaterialDivider dividerHeader;

  @NonNull
  public final MaterialDivider dividerMedication;

  /**
   * A ConstraintLayout Group sets visibility for all the views it references, so hiding
   * grpDeliveryFee hides that whole set in one call.
   */
  @NonNull
  public final Group grpDeliveryFee;

  @NonNull
  public final Group grpRejectedStatus;

  /**
   * Guidelines and barriers are layout-only helpers that draw nothing; they are bound like the
   * other views, so removing one from the XML makes bind fail.
   */
  @NonNull
  public final Guideline guideLeft16;

  @NonNull
  public final Guideline guideRight16;

  /**
   * Holds the binding for the included status layout, not the raw view; its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutMedicineDeliveryStatusBinding headerStatus;

  @NonNull
  public final LayoutGrandTotalWithPaymentDateBinding llTotalAmount;

  @NonNull
  public final RecyclerView rvMedication;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvDeliverTo;

  @NonNull
  public final TextView tvDeliverToTitle;

  @NonNull
  public final TextView tvDeliveryFeeTitle;

  @NonNull
  public final TextView tvDeliveryFeeValue;

  @NonNull
  public final TextView tvDeliveryTypeTitle;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvItemsTitle;

  @NonNull
  public final TextView tvMedicineFeeTitle;

  @NonNull
  public final TextView tvMedicineFeeValue;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPricingTitle;

  @NonNull
  public final TextView tvReferenceNo;

  private FragmentMedicineDeliveryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutGrandTotalWithPaymentDateBinding anchor, @NonNull Barrier barrierDeliverTo,
      @NonNull Barrier barrierDeliveryTitleBottom, @NonNull Barrier barrierDeliveryTypesBottom,
      @NonNull Barrier barrierInfoBottom, @NonNull Barrier barrierInfoOverlap,
      @NonNull Barrier barrierPaymentItems, @NonNull LinearLayout btnBackgroundSection,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnEditAddress,
      @NonNull ConstraintLayout clContainer, @NonNull NestedScrollView container,
      @NonNull ItemDeliveryTypeBinding cvExpressDelivery,
      @NonNull ItemDeliveryTypeBinding cvNextDayDelivery, @NonNull MaterialDivider dividerDeliverTo,
      @NonNull MaterialDivider dividerDeliveryInfo, @NonNull MaterialDivider dividerDeliveryTypes,
      @NonNull MaterialDivider dividerHeader, @NonNull MaterialDivider dividerMedication,
      @NonNull Group grpDeliveryFee, @NonNull Group grpRejectedStatus,
      @NonNull Guideline guideLeft16, @NonNull Guideline guideRight16,
      @NonNull LayoutMedicineDeliveryStatusBinding headerStatus,
      @NonNull LayoutGrandTotalWithPaymentDateBinding llTotalAmount,
      @NonNull RecyclerView rvMedication, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvDeliverTo,
      @NonNull TextView tvDeliverToTitle, @NonNull TextView tvDeliveryFeeTitle,
      @NonNull TextView tvDeliveryFeeValue, @NonNull TextView tvDeliveryTypeTitle,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvItemsTitle,
      @NonNull TextView tvMedicineFeeTitle, @NonNull TextView tvMedicineFeeValue,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPricingTitle,
      @NonNull TextView tvReferenceNo) {
    // The order of these assignments doesn't matter; what matters is that each parameter lands in
    // the field of the same name, since several parameters share a type and a swap would still
    // compile.
    this.rootView = rootView;
    this.anchor = anchor;
    this.barrierDeliverTo = barrierDeliverTo;
    this.barrierDeliveryTitleBottom = barrierDeliveryTitleBottom;
    this.barrierDeliveryTypesBottom = barrierDeliveryTypesBottom;
    this.barrierInfoBottom = barrierInfoBottom;
    this.barrierInfoOverlap = barrierInfoOverlap;
    this.barrierPaymentItems = barrierPaymentItems;
    this.btnBackgroundSection = btnBackgroundSection;
    this.btnConfirm = btnConfirm;
    this.btnEditAddress = btnEditAddress;
    this.clContainer = clContainer;
    this.container = container;
    this.cvExpressDelivery = cvExpressDelivery;
    this.cvNextDayDelivery = cvNextDayDelivery;
    this.dividerDeliverTo = dividerDeliverTo;
    this.dividerDeliveryInfo = dividerDeliveryInfo;
    this.dividerDeliveryTypes = dividerDeliveryTypes;
    this.dividerHeader = dividerHeader;
    this.dividerMedication = dividerMedication;
    this.grpDeliveryFee = grpDeliveryFee;
    this.grpRejectedStatus = grpRejectedStatus;
    this.guideLeft16 = guideLeft16;
    this.guideRight16 = guideRight16;
    this.headerStatus = headerStatus;
    this.llTotalAmount = llTotalAmount;
    this.rvMedication = rvMedication;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDeliverTo = tvDeliverTo;
    this.tvDeliverToTitle = tvDeliverToTitle;
    this.tvDeliveryFeeTitle = tvDeliveryFeeTitle;
    this.tvDeliveryFeeValue = tvDeliveryFeeValue;
    this.tvDeliveryTypeTitle = tvDeliveryTypeTitle;
    this.tvDisclaimer = tvDisclaimer;
    this.tvItemsTitle = tvItemsTitle;
    this.tvMedicineFeeTitle = tvMedicineFeeTitle;
    this.tvMedicineFeeValue = tvMedicineFeeValue;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPricingTitle = tvPricingTitle;
    this.tvReferenceNo = tvReferenceNo;
  }

  /**
   * Returns the same root instance on every call; it is the outermost view of the inflated layout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, LayoutInflater has no parent whose LayoutParams it can build from the
   * root's layout_ attributes; the caller must set params or add the root to a container later.
   */
  @NonNull
  public static FragmentMedicineDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so a null parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentMedicineDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout's own root and not the
    // parent; attaching happens in the next step instead. With true, LayoutInflater would return
    // the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_medicine_delivery, parent, false);
    if (attachToParent) {
      // Adds the root after inflation, when the parent's LayoutParams have already been applied
      // through the parent argument above.
      parent.addView(root);
    }
    // Inflation and attaching both finish before bind runs, so a missing view throws with the root
    // already in the parent when attachToParent was true.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout; the cast at the end happens only after all lookups pass,
   * so a wrong root type shows up as a ClassCastException rather than a missing-ID error.
   */
  @NonNull
  public static FragmentMedicineDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw below with id still set to the failing ID. Example: if all views up to
    // tv_medicine_fee_value are found but tv_phone_number is not, id equals R.id.tv_phone_number
    // when the block exits, and the message names that entry. Later views are never looked up.
    missingId: {
      id = R.id.anchor;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when nothing matches.
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, so its own lookups run at this point
      // in the order, before the remaining views here are checked.
      LayoutGrandTotalWithPaymentDateBinding binding_anchor = LayoutGrandTotalWithPaymentDateBinding.bind(anchor);

      id = R.id.barrier_deliver_to;
      // The lookup is generic, so the result is typed by the variable it is assigned to; a view
      // with this ID but a different class fails with a ClassCastException, not with the
      // missing-ID error.
      Barrier barrierDeliverTo = ViewBindings.findChildViewById(rootView, id);
      if (barrierDeliverTo == null) {
        break missingId;
      }

      id = R.id.barrier_delivery_title_bottom;
      Barrier barrierDeliveryTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierDeliveryTitleBottom == null) {
        break missingId;
      }

      id = R.id.barrier_delivery_types_bottom;
      Barrier barrierDeliveryTypesBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierDeliveryTypesBottom == null) {
        break missingId;
      }

      id = R.id.barrier_info_bottom;
      Barrier barrierInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfoBottom == null) {
        break missingId;
      }

      id = R.id.barrier_info_overlap;
      Barrier barrierInfoOverlap = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfoOverlap == null) {
        break missingId;
      }

      id = R.id.barrier_payment_items;
      Barrier barrierPaymentItems = ViewBindings.findChildViewById(rootView, id);
      if (barrierPaymentItems == null) {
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

      id = R.id.btn_edit_address;
      MaterialButton btnEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAddress == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cv_express_delivery;
      // Found as a plain View because only the wrapping binding needs it; the raw view is not kept
      // as a field.
      View cvExpressDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cvExpressDelivery == null) {
        break missingId;
      }
      // Bound right after its null check, as with anchor, so its inner lookups run before
      // cv_next_day_delivery is searched.
      ItemDeliveryTypeBinding binding_cvExpressDelivery = ItemDeliveryTypeBinding.bind(cvExpressDelivery);

      id = R.id.cv_next_day_delivery;
      View cvNextDayDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cvNextDayDelivery == null) {
        break missingId;
      }
      ItemDeliveryTypeBinding binding_cvNextDayDelivery = ItemDeliveryTypeBinding.bind(cvNextDayDelivery);

      id = R.id.divider_deliver_to;
      MaterialDivider dividerDeliverTo = ViewBindings.findChildViewById(rootView, id);
      if (dividerDeliverTo == null) {
        break missingId;
      }

      id = R.id.divider_delivery_info;
      MaterialDivider dividerDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.divider_delivery_types;
      MaterialDivider dividerDeliveryTypes = ViewBindings.findChildViewById(rootView, id);
      if (dividerDeliveryTypes == null) {
        break missingId;
      }

      id = R.id.divider_header;
      MaterialDivider dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.divider_medication;
      MaterialDivider dividerMedication = ViewBindings.findChildViewById(rootView, id);
      if (dividerMedication == null) {
        break missingId;
      }

      id = R.id.grp_delivery_fee;
      Group grpDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (grpDeliveryFee == null) {
        break missingId;
      }

      id = R.id.grp_rejected_status;
      Group grpRejectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (grpRejectedStatus == null) {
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

      // Looked up as a plain View like the other included layouts; only the binding built from it
      // is kept.
      id = R.id.header_status;
      View headerStatus = ViewBindings.findChildViewById(rootView, id);
      if (headerStatus == null) {
        break missingId;
      }
      LayoutMedicineDeliveryStatusBinding binding_headerStatus = LayoutMedicineDeliveryStatusBinding.bind(headerStatus);

      id = R.id.ll_total_amount;
      View llTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTotalAmount == null) {
        break missingId;
      }
      // Builds a second LayoutGrandTotalWithPaymentDateBinding from a different child,
      // ll_total_amount, separate from the one built for anchor.
      LayoutGrandTotalWithPaymentDateBinding binding_llTotalAmount = LayoutGrandTotalWithPaymentDateBinding.bind(llTotalAmount);

      id = R.id.rv_medication;
      RecyclerView rvMedication = ViewBindings.findChildViewById(rootView, id);
      if (rvMedication == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_deliver_to;
      TextView tvDeliverTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverTo == null) {
        break missingId;
      }

      id = R.id.tv_deliver_to_title;
      TextView tvDeliverToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverToTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee_title;
      TextView tvDeliveryFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee_value;
      TextView tvDeliveryFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_delivery_type_title;
      TextView tvDeliveryTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_items_title;
      TextView tvItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsTitle == null) {
        break missingId;
      }

      id = R.id.tv_medicine_fee_title;
      TextView tvMedicineFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_medicine_fee_value;
      TextView tvMedicineFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_pricing_title;
      TextView tvPricingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPricingTitle == null) {
        break missingId;
      }

      id = R.id.tv_reference_no;
      TextView tvReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNo == null) {
        break missingId;
      }

      // Reached only when all forty lookups have returned non-null views. The arguments follow the
      // constructor's parameter order exactly, and several neighbouring arguments share a type, so
      // reordering them would still compile but wire views to the wrong fields.
      return new FragmentMedicineDeliveryBinding((CoordinatorLayout) rootView, binding_anchor,
          barrierDeliverTo, barrierDeliveryTitleBottom, barrierDeliveryTypesBottom,
          barrierInfoBottom, barrierInfoOverlap, barrierPaymentItems, btnBackgroundSection,
          btnConfirm, btnEditAddress, clContainer, container, binding_cvExpressDelivery,
          binding_cvNextDayDelivery, dividerDeliverTo, dividerDeliveryInfo, dividerDeliveryTypes,
          dividerHeader, dividerMedication, grpDeliveryFee, grpRejectedStatus, guideLeft16,
          guideRight16, binding_headerStatus, binding_llTotalAmount, rvMedication, tvAddress,
          tvAddressTitle, tvDeliverTo, tvDeliverToTitle, tvDeliveryFeeTitle, tvDeliveryFeeValue,
          tvDeliveryTypeTitle, tvDisclaimer, tvItemsTitle, tvMedicineFeeTitle, tvMedicineFeeValue,
          tvPhoneNumber, tvPricingTitle, tvReferenceNo);
    }
    // Turns the numeric ID into its resource name (package, type and entry name), so the error
    // message identifies the view as named in the layout XML rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds only the first missing ID; fixing it and running again may show the next
    // missing one, since the lookups after it were never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
