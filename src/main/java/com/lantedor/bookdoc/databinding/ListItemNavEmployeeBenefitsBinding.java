/*
 * Binds six text views of the list_item_nav_employee_benefits layout under a LinearLayout root.
 * Callers get an instance through inflate, which creates the tree and optionally attaches it, or
 * through bind on a view they already hold. bind resolves the IDs one after another and stops at
 * the first missing view, so the constructor only ever receives non-null arguments.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * Fields are public and final: views can be read and configured through them, but the references
 * cannot be swapped after bind.
 */
public final class ListItemNavEmployeeBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNavClaims;

  @NonNull
  public final TextView tvNavFindPanels;

  @NonNull
  public final TextView tvNavMedicalBills;

  @NonNull
  public final TextView tvNavPersonalInfo;

  @NonNull
  public final TextView tvNavPreRegistration;

  @NonNull
  public final TextView tvNavSubmitClaim;

  private ListItemNavEmployeeBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNavClaims, @NonNull TextView tvNavFindPanels,
      @NonNull TextView tvNavMedicalBills, @NonNull TextView tvNavPersonalInfo,
      @NonNull TextView tvNavPreRegistration, @NonNull TextView tvNavSubmitClaim) {
    this.rootView = rootView;
    this.tvNavClaims = tvNavClaims;
    this.tvNavFindPanels = tvNavFindPanels;
    this.tvNavMedicalBills = tvNavMedicalBills;
    this.tvNavPersonalInfo = tvNavPersonalInfo;
    this.tvNavPreRegistration = tvNavPreRegistration;
    this.tvNavSubmitClaim = tvNavSubmitClaim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, narrowed to LinearLayout, which satisfies the
    // ViewBinding contract with a more specific type.
    return rootView;
  }

  @NonNull
  public static ListItemNavEmployeeBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNavEmployeeBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_nav_employee_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNavEmployeeBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so the break that leaves this block carries the ID
    // to report. Adding a view means adding its assignment, lookup and check here, plus a
    // constructor argument.
    missingId: {
      id = R.id.tv_nav_claims;
      TextView tvNavClaims = ViewBindings.findChildViewById(rootView, id);
      if (tvNavClaims == null) {
        break missingId;
      }

      id = R.id.tv_nav_find_panels;
      TextView tvNavFindPanels = ViewBindings.findChildViewById(rootView, id);
      if (tvNavFindPanels == null) {
        break missingId;
      }

      id = R.id.tv_nav_medical_bills;
      TextView tvNavMedicalBills = ViewBindings.findChildViewById(rootView, id);
      if (tvNavMedicalBills == null) {
        break missingId;
      }

      id = R.id.tv_nav_personal_info;
      TextView tvNavPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNavPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_nav_pre_registration;
      TextView tvNavPreRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvNavPreRegistration == null) {
        break missingId;
      }

      id = R.id.tv_nav_submit_claim;
      TextView tvNavSubmitClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvNavSubmitClaim == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since all six are TextViews
      // and a swap would still compile.
      return new ListItemNavEmployeeBenefitsBinding((LinearLayout) rootView, tvNavClaims,
          tvNavFindPanels, tvNavMedicalBills, tvNavPersonalInfo, tvNavPreRegistration,
          tvNavSubmitClaim);
    }
    // Example: if tv_nav_medical_bills is the only one missing, the first two lookups succeed and
    // id stops at that ID; the last three are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
