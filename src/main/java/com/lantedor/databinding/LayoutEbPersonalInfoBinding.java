/*
 * Binds the personal info panel: a LinearLayout root with a close button and seven text views. The
 * root doubles as llPersonalInfo, so getRoot and that field return the same view. Views are
 * resolved once in bind, reached either directly or through inflate. Any absent child stops
 * construction with an exception naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutEbPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout llPersonalInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEffectiveDate;

  @NonNull
  public final TextView tvEmployeeId;

  @NonNull
  public final TextView tvEntitlementGroup;

  @NonNull
  public final TextView tvMembershipNo;

  @NonNull
  public final TextView tvNricNo;

  @NonNull
  public final TextView tvPolicyOwner;

  private LayoutEbPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull LinearLayout llPersonalInfo, @NonNull TextView tvCompanyName,
      @NonNull TextView tvEffectiveDate, @NonNull TextView tvEmployeeId,
      @NonNull TextView tvEntitlementGroup, @NonNull TextView tvMembershipNo,
      @NonNull TextView tvNricNo, @NonNull TextView tvPolicyOwner) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llPersonalInfo = llPersonalInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvEffectiveDate = tvEffectiveDate;
    this.tvEmployeeId = tvEmployeeId;
    this.tvEntitlementGroup = tvEntitlementGroup;
    this.tvMembershipNo = tvMembershipNo;
    this.tvNricNo = tvNricNo;
    this.tvPolicyOwner = tvPolicyOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEbPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEbPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the panel root; adding it to the
    // parent is handled by the next step.
    View root = inflater.inflate(R.layout.layout_eb_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEbPersonalInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup so that a break leaves it naming the missing view.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Taken from the root itself, since child lookup never matches the root. This cast runs
      // after the btn_close check, so a missing button is reported before a wrong root type
      // surfaces as ClassCastException.
      LinearLayout llPersonalInfo = (LinearLayout) rootView;

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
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

      id = R.id.tvEntitlementGroup;
      TextView tvEntitlementGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvEntitlementGroup == null) {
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

      // rootView and llPersonalInfo receive the same LinearLayout.
      return new LayoutEbPersonalInfoBinding((LinearLayout) rootView, btnClose, llPersonalInfo,
          tvCompanyName, tvEffectiveDate, tvEmployeeId, tvEntitlementGroup, tvMembershipNo,
          tvNricNo, tvPolicyOwner);
    }
    // Builds the message from the resource name of whichever id failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
