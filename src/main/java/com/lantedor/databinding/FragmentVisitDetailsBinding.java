/*
 * Holds direct, typed references to the views of the visit-details layout so callers can reach
 * them without repeated lookups. A caller gets an instance from inflate, which builds
 * R.layout.fragment_visit_details and hands the new root to bind, or calls bind directly on a view
 * tree that already exists. bind looks up each child view by id in a fixed order, stops at the
 * first one that is absent and throws with that id's resource name. As a result, an instance only
 * exists when every field holds a view. The root must be a NestedScrollView, because bind casts it
 * before calling the private constructor.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Instances never change after creation: every view field is final and is set once in the private
 * constructor, which within this class is only called from bind.
 */
public final class FragmentVisitDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the NestedScrollView that bind cast it to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnChangeOwner;

  /**
   * Typed as TextView, unlike the two Button fields above, so callers get only TextView's API here
   * without a cast.
   */
  @NonNull
  public final TextView btnGo;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Guideline draws nothing and serves only as an anchor for constraints;
   * holding a reference lets code reposition it at runtime.
   */
  @NonNull
  public final Guideline glVertical50;

  /**
   * Setting the visibility of a ConstraintLayout Group applies it to every view the group
   * references, so each of these three Group fields switches a set of views with one call.
   */
  @NonNull
  public final Group groupPreRegisterConfirm;

  @NonNull
  public final Group grpAttendedVisit;

  @NonNull
  public final Group grpUpcomingVisit;

  @NonNull
  public final LinearLayout llPanelInfo;

  @NonNull
  public final LinearLayout llPersonalInfo;

  @NonNull
  public final LinearLayout llVisitDate;

  @NonNull
  public final LinearLayout llVisitNo;

  /**
   * bind attaches no adapter, so this list and rvOperatingHours show no items until the caller
   * sets one.
   */
  @NonNull
  public final RecyclerView rvMedicalBills;

  @NonNull
  public final RecyclerView rvOperatingHours;

  @NonNull
  public final TextView tvCancelVisit;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvClinicLocationName;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvEffectiveDate;

  @NonNull
  public final TextView tvEmployeeId;

  @NonNull
  public final TextView tvMedicalBillsTitle;

  @NonNull
  public final TextView tvMembershipNo;

  @NonNull
  public final TextView tvNricNo;

  @NonNull
  public final TextView tvPolicyOwner;

  @NonNull
  public final TextView tvVisitDateTitle;

  @NonNull
  public final TextView tvVisitDateValue;

  @NonNull
  public final TextView tvVisitNoTitle;

  @NonNull
  public final TextView tvVisitNoValue;

  /**
   * Parameters arrive in the same order as the fields and as bind's call; many share the type
   * TextView, so swapping two of them here or in bind would still compile but wire the wrong view
   * to a field.
   */
  private FragmentVisitDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnCall, @NonNull Button btnChangeOwner, @NonNull TextView btnGo,
      @NonNull ConstraintLayout clContent, @NonNull Guideline glVertical50,
      @NonNull Group groupPreRegisterConfirm, @NonNull Group grpAttendedVisit,
      @NonNull Group grpUpcomingVisit, @NonNull LinearLayout llPanelInfo,
      @NonNull LinearLayout llPersonalInfo, @NonNull LinearLayout llVisitDate,
      @NonNull LinearLayout llVisitNo, @NonNull RecyclerView rvMedicalBills,
      @NonNull RecyclerView rvOperatingHours, @NonNull TextView tvCancelVisit,
      @NonNull TextView tvClinicAddress, @NonNull TextView tvClinicLocationName,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDoctorName,
      @NonNull TextView tvEffectiveDate, @NonNull TextView tvEmployeeId,
      @NonNull TextView tvMedicalBillsTitle, @NonNull TextView tvMembershipNo,
      @NonNull TextView tvNricNo, @NonNull TextView tvPolicyOwner,
      @NonNull TextView tvVisitDateTitle, @NonNull TextView tvVisitDateValue,
      @NonNull TextView tvVisitNoTitle, @NonNull TextView tvVisitNoValue) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnChangeOwner = btnChangeOwner;
    this.btnGo = btnGo;
    this.clContent = clContent;
    this.glVertical50 = glVertical50;
    this.groupPreRegisterConfirm = groupPreRegisterConfirm;
    this.grpAttendedVisit = grpAttendedVisit;
    this.grpUpcomingVisit = grpUpcomingVisit;
    this.llPanelInfo = llPanelInfo;
    this.llPersonalInfo = llPersonalInfo;
    this.llVisitDate = llVisitDate;
    this.llVisitNo = llVisitNo;
    this.rvMedicalBills = rvMedicalBills;
    this.rvOperatingHours = rvOperatingHours;
    this.tvCancelVisit = tvCancelVisit;
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicLocationName = tvClinicLocationName;
    this.tvCompanyName = tvCompanyName;
    this.tvDoctorName = tvDoctorName;
    this.tvEffectiveDate = tvEffectiveDate;
    this.tvEmployeeId = tvEmployeeId;
    this.tvMedicalBillsTitle = tvMedicalBillsTitle;
    this.tvMembershipNo = tvMembershipNo;
    this.tvNricNo = tvNricNo;
    this.tvPolicyOwner = tvPolicyOwner;
    this.tvVisitDateTitle = tvVisitDateTitle;
    this.tvVisitDateValue = tvVisitDateValue;
    this.tvVisitNoTitle = tvVisitNoTitle;
    this.tvVisitNoValue = tvVisitNoValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the outermost view of the inflated or bound tree, which is the view to place into a
    // hierarchy; the individual fields are its descendants.
    return rootView;
  }

  @NonNull
  public static FragmentVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup from which to build LayoutParams, so the root's
    // layout_* attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent,
    // while the attaching, if any, is done by the next step.
    View root = inflater.inflate(R.layout.fragment_visit_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must supply a non-null parent; addView then adds
      // the root using the LayoutParams built during inflation.
      parent.addView(root);
    }
    // Every inflated tree goes through the same checks as a direct bind call, so a layout without
    // one of the expected ids fails here instead of returning a partial binding.
    return bind(root);
  }

  /**
   * Accepts any view tree, including one inflated elsewhere; each lookup searches below rootView,
   * and rootView itself must be a NestedScrollView or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentVisitDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Each id is stored before its lookup so the throw after the block can name it; because the
      // checks run in this order, if both btnGo and tvNricNo were absent, btnGo is the one
      // reported.
      id = R.id.btnCall;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnChangeOwner;
      Button btnChangeOwner = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeOwner == null) {
        break missingId;
      }

      id = R.id.btnGo;
      TextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      // The resource id is cl_content while the field is clContent, so a search for the layout id
      // will not match the Java name.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.glVertical50;
      Guideline glVertical50 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical50 == null) {
        break missingId;
      }

      id = R.id.groupPreRegisterConfirm;
      Group groupPreRegisterConfirm = ViewBindings.findChildViewById(rootView, id);
      if (groupPreRegisterConfirm == null) {
        break missingId;
      }

      id = R.id.grpAttendedVisit;
      Group grpAttendedVisit = ViewBindings.findChildViewById(rootView, id);
      if (grpAttendedVisit == null) {
        break missingId;
      }

      id = R.id.grpUpcomingVisit;
      Group grpUpcomingVisit = ViewBindings.findChildViewById(rootView, id);
      if (grpUpcomingVisit == null) {
        break missingId;
      }

      id = R.id.llPanelInfo;
      LinearLayout llPanelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPanelInfo == null) {
        break missingId;
      }

      id = R.id.llPersonalInfo;
      LinearLayout llPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalInfo == null) {
        break missingId;
      }

      id = R.id.llVisitDate;
      LinearLayout llVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (llVisitDate == null) {
        break missingId;
      }

      id = R.id.llVisitNo;
      LinearLayout llVisitNo = ViewBindings.findChildViewById(rootView, id);
      if (llVisitNo == null) {
        break missingId;
      }

      id = R.id.rvMedicalBills;
      RecyclerView rvMedicalBills = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicalBills == null) {
        break missingId;
      }

      id = R.id.rvOperatingHours;
      RecyclerView rvOperatingHours = ViewBindings.findChildViewById(rootView, id);
      if (rvOperatingHours == null) {
        break missingId;
      }

      id = R.id.tvCancelVisit;
      TextView tvCancelVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelVisit == null) {
        break missingId;
      }

      id = R.id.tvClinicAddress;
      TextView tvClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicAddress == null) {
        break missingId;
      }

      id = R.id.tvClinicLocationName;
      TextView tvClinicLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicLocationName == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvEffectiveDate;
      TextView tvEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDate == null) {
        break missingId;
      }

      id = R.id.tvEmployeeId;
      TextView tvEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeId == null) {
        break missingId;
      }

      id = R.id.tvMedicalBillsTitle;
      TextView tvMedicalBillsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalBillsTitle == null) {
        break missingId;
      }

      id = R.id.tvMembershipNo;
      TextView tvMembershipNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipNo == null) {
        break missingId;
      }

      id = R.id.tvNricNo;
      TextView tvNricNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNricNo == null) {
        break missingId;
      }

      id = R.id.tvPolicyOwner;
      TextView tvPolicyOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyOwner == null) {
        break missingId;
      }

      id = R.id.tvVisitDateTitle;
      TextView tvVisitDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDateTitle == null) {
        break missingId;
      }

      id = R.id.tvVisitDateValue;
      TextView tvVisitDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDateValue == null) {
        break missingId;
      }

      id = R.id.tvVisitNoTitle;
      TextView tvVisitNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitNoTitle == null) {
        break missingId;
      }

      id = R.id.tvVisitNoValue;
      TextView tvVisitNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitNoValue == null) {
        break missingId;
      }

      // Reached only when all lookups above returned a view, which is what lets every constructor
      // argument be declared non-null.
      return new FragmentVisitDetailsBinding((NestedScrollView) rootView, btnCall, btnChangeOwner,
          btnGo, clContent, glVertical50, groupPreRegisterConfirm, grpAttendedVisit,
          grpUpcomingVisit, llPanelInfo, llPersonalInfo, llVisitDate, llVisitNo, rvMedicalBills,
          rvOperatingHours, tvCancelVisit, tvClinicAddress, tvClinicLocationName, tvCompanyName,
          tvDoctorName, tvEffectiveDate, tvEmployeeId, tvMedicalBillsTitle, tvMembershipNo,
          tvNricNo, tvPolicyOwner, tvVisitDateTitle, tvVisitDateValue, tvVisitNoTitle,
          tvVisitNoValue);
    }
    // Reached only through a break; the local String may share the label's name because Java keeps
    // labels in a separate namespace. getResourceName returns the form package:id/entry, so a
    // missing tvVisitNoValue gives a message ending in :id/tvVisitNoValue.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's @NonNull result true for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
