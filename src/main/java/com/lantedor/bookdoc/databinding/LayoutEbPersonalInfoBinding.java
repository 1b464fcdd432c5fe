/*
 * Binds the personal-info panel layout, holding non-null references to its close control, its
 * container and its text fields. The inflate methods create the layout and give its root to bind,
 * which finds each child by id and passes all of them to the private constructor. If any child is
 * not found, bind throws instead of returning a partial binding, so every field is set on any
 * instance that exists.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class LayoutEbPersonalInfoBinding implements ViewBinding {
  /**
   * This is the root given to bind, which getRoot returns typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is typed as a TextView. The btn_close element in the layout must therefore be a
   * TextView or a subclass, or assigning the lookup result fails with ClassCastException.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LinearLayout llPersonalInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEffectiveDate;

  @NonNull
  public final TextView tvEmployeeId;

  @NonNull
  public final TextView tvMembershipNo;

  @NonNull
  public final TextView tvNricNo;

  @NonNull
  public final TextView tvPolicyOwner;

  private LayoutEbPersonalInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnClose,
      @NonNull LinearLayout llPersonalInfo, @NonNull TextView tvCompanyName,
      @NonNull TextView tvEffectiveDate, @NonNull TextView tvEmployeeId,
      @NonNull TextView tvMembershipNo, @NonNull TextView tvNricNo,
      @NonNull TextView tvPolicyOwner) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llPersonalInfo = llPersonalInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvEffectiveDate = tvEffectiveDate;
    this.tvEmployeeId = tvEmployeeId;
    this.tvMembershipNo = tvMembershipNo;
    this.tvNricNo = tvNricNo;
    this.tvPolicyOwner = tvPolicyOwner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEbPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEbPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params. Attaching
    // happens through addView, and only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_eb_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEbPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order of the fields. id keeps the id of the current lookup so the
      // exception after the block can name the view that was absent.
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ll_personal_info;
      LinearLayout llPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalInfo == null) {
        break missingId;
      }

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

      // Here the root is cast only after all eight children have been found. A root of the wrong
      // type therefore raises ClassCastException only when every id is present.
      return new LayoutEbPersonalInfoBinding((RelativeLayout) rootView, btnClose, llPersonalInfo,
          tvCompanyName, tvEffectiveDate, tvEmployeeId, tvMembershipNo, tvNricNo, tvPolicyOwner);
    }
    // Worked example: if ll_personal_info is absent, btn_close is found, the second lookup breaks
    // out, and the message names the ll_personal_info resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
