/*
 * Binds the fragment_dashboard_eb layout, whose root is a NestedScrollView, to one immutable
 * holder of its buttons, image views, text views, layouts, guideline and RecyclerView. Either
 * inflate overload produces the root and passes it to bind. bind looks up twenty-two descendants
 * by id in a fixed order, reuses the root itself as scrollView, and builds the instance only when
 * every lookup succeeds. Callers therefore get all twenty-three public fields non-null, or a
 * NullPointerException naming the first id that was not found.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentDashboardEbBinding implements ViewBinding {
  /**
   * This is the same object as scrollView, because bind passes the root in both positions, so the
   * two fields always refer to one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnClaims;

  @NonNull
  public final Button btnFindPanels;

  @NonNull
  public final Button btnMedicalBills;

  /**
   * Declared as ImageView rather than Button, so Button-only API needs a cast; btnSearchBook is
   * typed the same way.
   */
  @NonNull
  public final ImageView btnPersonalInfo;

  @NonNull
  public final Button btnPreRegistrationVisits;

  @NonNull
  public final Button btnRequestGl;

  @NonNull
  public final ImageView btnSearchBook;

  @NonNull
  public final Button btnSubmitClaim;

  @NonNull
  public final Button btnViewGl;

  @NonNull
  public final FrameLayout cardDownloadView;

  @NonNull
  public final LinearLayout downloadECard;

  @NonNull
  public final FrameLayout eCardView;

  @NonNull
  public final TextView ecardGroupName;

  @NonNull
  public final TextView ecardIc;

  @NonNull
  public final TextView ecardName;

  /**
   * A constraint Guideline is bound like any other view, so removing it from the layout makes bind
   * throw even though it draws nothing.
   */
  @NonNull
  public final Guideline glVertical50;

  @NonNull
  public final LinearLayout grpCashless;

  @NonNull
  public final LinearLayout grpManual;

  @NonNull
  public final RecyclerView rvEntitlementsDashboard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvChooseClaimant;

  @NonNull
  public final TextView tvClaimantName;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vEntitlementList;

  /**
   * Arguments are positional and many share a type, so swapping two Buttons here or at the call in
   * bind still compiles but binds the wrong views; the parameter order must match the call in
   * bind.
   */
  private FragmentDashboardEbBinding(@NonNull NestedScrollView rootView, @NonNull Button btnClaims,
      @NonNull Button btnFindPanels, @NonNull Button btnMedicalBills,
      @NonNull ImageView btnPersonalInfo, @NonNull Button btnPreRegistrationVisits,
      @NonNull Button btnRequestGl, @NonNull ImageView btnSearchBook,
      @NonNull Button btnSubmitClaim, @NonNull Button btnViewGl,
      @NonNull FrameLayout cardDownloadView, @NonNull LinearLayout downloadECard,
      @NonNull FrameLayout eCardView, @NonNull TextView ecardGroupName,
      @NonNull TextView ecardIc, @NonNull TextView ecardName, @NonNull Guideline glVertical50,
      @NonNull LinearLayout grpCashless, @NonNull LinearLayout grpManual,
      @NonNull RecyclerView rvEntitlementsDashboard, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvChooseClaimant, @NonNull TextView tvClaimantName,
      @NonNull View vEntitlementList) {
    this.rootView = rootView;
    this.btnClaims = btnClaims;
    this.btnFindPanels = btnFindPanels;
    this.btnMedicalBills = btnMedicalBills;
    this.btnPersonalInfo = btnPersonalInfo;
    this.btnPreRegistrationVisits = btnPreRegistrationVisits;
    this.btnRequestGl = btnRequestGl;
    this.btnSearchBook = btnSearchBook;
    this.btnSubmitClaim = btnSubmitClaim;
    this.btnViewGl = btnViewGl;
    this.cardDownloadView = cardDownloadView;
    this.downloadECard = downloadECard;
    this.eCardView = eCardView;
    this.ecardGroupName = ecardGroupName;
    this.ecardIc = ecardIc;
    this.ecardName = ecardName;
    this.glVertical50 = glVertical50;
    this.grpCashless = grpCashless;
    this.grpManual = grpManual;
    this.rvEntitlementsDashboard = rvEntitlementsDashboard;
    this.scrollView = scrollView;
    this.tvChooseClaimant = tvChooseClaimant;
    this.tvClaimantName = tvClaimantName;
    this.vEntitlementList = vEntitlementList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardEbBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardEbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent is passed only for layout params, and addView
    // below does the attaching, so attachToParent set to true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_dashboard_eb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardEbBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if btn_claims is
      // found but btn_find_panels is not, id still holds R.id.btn_find_panels at the break, no
      // later view is searched, and the message names only that id.
      id = R.id.btn_claims;
      // findChildViewById takes its return type from the assignment, so a view with this id but of
      // another class throws ClassCastException here instead of taking the missing-view path.
      Button btnClaims = ViewBindings.findChildViewById(rootView, id);
      if (btnClaims == null) {
        break missingId;
      }

      id = R.id.btn_find_panels;
      Button btnFindPanels = ViewBindings.findChildViewById(rootView, id);
      if (btnFindPanels == null) {
        break missingId;
      }

      id = R.id.btn_medical_bills;
      Button btnMedicalBills = ViewBindings.findChildViewById(rootView, id);
      if (btnMedicalBills == null) {
        break missingId;
      }

      id = R.id.btn_personal_info;
      ImageView btnPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalInfo == null) {
        break missingId;
      }

      id = R.id.btn_pre_registration_visits;
      Button btnPreRegistrationVisits = ViewBindings.findChildViewById(rootView, id);
      if (btnPreRegistrationVisits == null) {
        break missingId;
      }

      id = R.id.btn_request_gl;
      Button btnRequestGl = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestGl == null) {
        break missingId;
      }

      id = R.id.btn_search_book;
      ImageView btnSearchBook = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchBook == null) {
        break missingId;
      }

      id = R.id.btn_submit_claim;
      Button btnSubmitClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitClaim == null) {
        break missingId;
      }

      id = R.id.btn_view_gl;
      Button btnViewGl = ViewBindings.findChildViewById(rootView, id);
      if (btnViewGl == null) {
        break missingId;
      }

      id = R.id.cardDownloadView;
      FrameLayout cardDownloadView = ViewBindings.findChildViewById(rootView, id);
      if (cardDownloadView == null) {
        break missingId;
      }

      id = R.id.downloadECard;
      LinearLayout downloadECard = ViewBindings.findChildViewById(rootView, id);
      if (downloadECard == null) {
        break missingId;
      }

      id = R.id.eCardView;
      FrameLayout eCardView = ViewBindings.findChildViewById(rootView, id);
      if (eCardView == null) {
        break missingId;
      }

      id = R.id.ecardGroupName;
      TextView ecardGroupName = ViewBindings.findChildViewById(rootView, id);
      if (ecardGroupName == null) {
        break missingId;
      }

      id = R.id.ecardIc;
      TextView ecardIc = ViewBindings.findChildViewById(rootView, id);
      if (ecardIc == null) {
        break missingId;
      }

      id = R.id.ecardName;
      TextView ecardName = ViewBindings.findChildViewById(rootView, id);
      if (ecardName == null) {
        break missingId;
      }

      id = R.id.gl_vertical_50;
      Guideline glVertical50 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical50 == null) {
        break missingId;
      }

      id = R.id.grpCashless;
      LinearLayout grpCashless = ViewBindings.findChildViewById(rootView, id);
      if (grpCashless == null) {
        break missingId;
      }

      id = R.id.grpManual;
      LinearLayout grpManual = ViewBindings.findChildViewById(rootView, id);
      if (grpManual == null) {
        break missingId;
      }

      id = R.id.rv_entitlements_dashboard;
      RecyclerView rvEntitlementsDashboard = ViewBindings.findChildViewById(rootView, id);
      if (rvEntitlementsDashboard == null) {
        break missingId;
      }

      // The root is the scroll view itself, so there is no lookup and no missing case for it; a
      // root of another type fails this cast with ClassCastException before the remaining lookups
      // run.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_choose_claimant;
      TextView tvChooseClaimant = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseClaimant == null) {
        break missingId;
      }

      id = R.id.tv_claimant_name;
      TextView tvClaimantName = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimantName == null) {
        break missingId;
      }

      id = R.id.v_entitlement_list;
      View vEntitlementList = ViewBindings.findChildViewById(rootView, id);
      if (vEntitlementList == null) {
        break missingId;
      }

      // The root cast here repeats the one above, so it cannot fail at this point.
      return new FragmentDashboardEbBinding((NestedScrollView) rootView, btnClaims, btnFindPanels,
          btnMedicalBills, btnPersonalInfo, btnPreRegistrationVisits, btnRequestGl, btnSearchBook,
          btnSubmitClaim, btnViewGl, cardDownloadView, downloadECard, eCardView, ecardGroupName,
          ecardIc, ecardName, glVertical50, grpCashless, grpManual, rvEntitlementsDashboard,
          scrollView, tvChooseClaimant, tvClaimantName, vEntitlementList);
    }
    // Only reached through a break; id names the first lookup that returned null, and
    // getResourceName expands it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
