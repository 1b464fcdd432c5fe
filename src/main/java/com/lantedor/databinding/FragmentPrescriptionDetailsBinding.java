/*
 * Binds the fragment_prescription_details layout to 23 typed child fields. Its root is a
 * CoordinatorLayout, and one of its children is a NestedScrollView named container. Callers either
 * inflate through one of the overloads or wrap an existing tree with bind, and both paths end in
 * bind. bind looks up each child by ID in alphabetical field order, wraps the layout_details
 * include in a ViewErxEmcDetailsBinding and builds the instance with the private constructor. The
 * first ID it cannot find is reported in a NullPointerException, so the lookup order decides which
 * missing view is named.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPrescriptionDetailsBinding implements ViewBinding {
  /**
   * Never found by ID, only cast from the view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Fields typed as plain View, such as this one, bgErxListBorder, bgIssuedBy and divDisclaimer,
   * expose only the base View API.
   */
  @NonNull
  public final View bgErxList;

  @NonNull
  public final View bgErxListBorder;

  @NonNull
  public final View bgIssuedBy;

  @NonNull
  public final MaterialButton btnDelivery;

  /**
   * A descendant scroll view, separate from the CoordinatorLayout root, so it must be found below
   * the root like any other child.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final View divDisclaimer;

  /**
   * Group and the two Guideline fields below are ConstraintLayout helper views with their own IDs,
   * so bind requires them just as it requires visible widgets.
   */
  @NonNull
  public final Group grpDocHeader;

  @NonNull
  public final Guideline guideLeft16;

  @NonNull
  public final Guideline guideRight16;

  @NonNull
  public final CircleImageView ivDoctorAvatar;

  @NonNull
  public final ImageView ivErxChevron;

  /**
   * A nested binding over the include with ID layout_details; the include's children are reached
   * through its fields.
   */
  @NonNull
  public final ViewErxEmcDetailsBinding layoutDetails;

  @NonNull
  public final ConstraintLayout llMedicalBill;

  @NonNull
  public final RecyclerView rvMedication;

  @NonNull
  public final Space spaceTopDocName;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvDoctorAddress;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorSpecialization;

  @NonNull
  public final TextView tvErxDoctor;

  @NonNull
  public final TextView tvErxTitle;

  @NonNull
  public final TextView tvIssuedByTitle;

  @NonNull
  public final TextView tvReferenceNo;

  private FragmentPrescriptionDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View bgErxList, @NonNull View bgErxListBorder, @NonNull View bgIssuedBy,
      @NonNull MaterialButton btnDelivery, @NonNull NestedScrollView container,
      @NonNull View divDisclaimer, @NonNull Group grpDocHeader, @NonNull Guideline guideLeft16,
      @NonNull Guideline guideRight16, @NonNull CircleImageView ivDoctorAvatar,
      @NonNull ImageView ivErxChevron, @NonNull ViewErxEmcDetailsBinding layoutDetails,
      @NonNull ConstraintLayout llMedicalBill, @NonNull RecyclerView rvMedication,
      @NonNull Space spaceTopDocName, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvDoctorAddress, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorSpecialization, @NonNull TextView tvErxDoctor,
      @NonNull TextView tvErxTitle, @NonNull TextView tvIssuedByTitle,
      @NonNull TextView tvReferenceNo) {
    this.rootView = rootView;
    this.bgErxList = bgErxList;
    this.bgErxListBorder = bgErxListBorder;
    this.bgIssuedBy = bgIssuedBy;
    this.btnDelivery = btnDelivery;
    this.container = container;
    this.divDisclaimer = divDisclaimer;
    this.grpDocHeader = grpDocHeader;
    this.guideLeft16 = guideLeft16;
    this.guideRight16 = guideRight16;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.ivErxChevron = ivErxChevron;
    this.layoutDetails = layoutDetails;
    this.llMedicalBill = llMedicalBill;
    this.rvMedication = rvMedication;
    this.spaceTopDocName = spaceTopDocName;
    this.tvDisclaimer = tvDisclaimer;
    this.tvDoctorAddress = tvDoctorAddress;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorSpecialization = tvDoctorSpecialization;
    this.tvErxDoctor = tvErxDoctor;
    this.tvErxTitle = tvErxTitle;
    this.tvIssuedByTitle = tvIssuedByTitle;
    this.tvReferenceNo = tvReferenceNo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView and not by the inflater, so bind gets the
    // CoordinatorLayout itself and not the parent. Passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_prescription_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break carries the ID of the first missing child to
    // the throw below. Example: if every view up to ivErxChevron exists but layout_details does
    // not, the break leaves id as R.id.layout_details, ViewErxEmcDetailsBinding.bind is never
    // called, and none of the later children are searched.
    missingId: {
      id = R.id.bg_erx_list;
      View bgErxList = ViewBindings.findChildViewById(rootView, id);
      if (bgErxList == null) {
        break missingId;
      }

      id = R.id.bg_erx_list_border;
      View bgErxListBorder = ViewBindings.findChildViewById(rootView, id);
      if (bgErxListBorder == null) {
        break missingId;
      }

      id = R.id.bg_issued_by;
      View bgIssuedBy = ViewBindings.findChildViewById(rootView, id);
      if (bgIssuedBy == null) {
        break missingId;
      }

      id = R.id.btn_delivery;
      // findChildViewById returns a generic type, so the result is cast to the declared type. A
      // view with this ID but another class fails with ClassCastException, not the missing-view
      // error.
      MaterialButton btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.div_disclaimer;
      View divDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (divDisclaimer == null) {
        break missingId;
      }

      id = R.id.grp_doc_header;
      Group grpDocHeader = ViewBindings.findChildViewById(rootView, id);
      if (grpDocHeader == null) {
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

      id = R.id.iv_doctor_avatar;
      CircleImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_erx_chevron;
      ImageView ivErxChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivErxChevron == null) {
        break missingId;
      }

      id = R.id.layout_details;
      View layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }
      // The nested bind is reached only after its root is confirmed non-null.
      ViewErxEmcDetailsBinding binding_layoutDetails = ViewErxEmcDetailsBinding.bind(layoutDetails);

      id = R.id.ll_medical_bill;
      ConstraintLayout llMedicalBill = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalBill == null) {
        break missingId;
      }

      id = R.id.rvMedication;
      RecyclerView rvMedication = ViewBindings.findChildViewById(rootView, id);
      if (rvMedication == null) {
        break missingId;
      }

      id = R.id.space_top_doc_name;
      Space spaceTopDocName = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopDocName == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_doctor_address;
      TextView tvDoctorAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorAddress == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_specialization;
      TextView tvDoctorSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorSpecialization == null) {
        break missingId;
      }

      id = R.id.tv_erx_doctor;
      TextView tvErxDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvErxDoctor == null) {
        break missingId;
      }

      id = R.id.tv_erx_title;
      TextView tvErxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErxTitle == null) {
        break missingId;
      }

      id = R.id.tv_issued_by_title;
      TextView tvIssuedByTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuedByTitle == null) {
        break missingId;
      }

      id = R.id.tv_reference_no;
      TextView tvReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNo == null) {
        break missingId;
      }

      // This cast is the only check that the root is a CoordinatorLayout; any other root type
      // throws ClassCastException here, after all children were found.
      return new FragmentPrescriptionDetailsBinding((CoordinatorLayout) rootView, bgErxList,
          bgErxListBorder, bgIssuedBy, btnDelivery, container, divDisclaimer, grpDocHeader,
          guideLeft16, guideRight16, ivDoctorAvatar, ivErxChevron, binding_layoutDetails,
          llMedicalBill, rvMedication, spaceTopDocName, tvDisclaimer, tvDoctorAddress, tvDoctorName,
          tvDoctorSpecialization, tvErxDoctor, tvErxTitle, tvIssuedByTitle, tvReferenceNo);
    }
    // getResourceName gives the package:id/name form, e.g. ending in id/layout_details for the
    // case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
