/*
 * Gives typed, non-null references to the views of the fragment_pre_register_visit_confirm layout,
 * including a nested binding for an included doctor-profile layout. Inflate builds the tree and
 * may attach it to a parent, then calls bind. Bind checks 26 ids in a fixed order and stops at the
 * first one missing. For cvDoctorProfile it delegates to LayoutEbDoctorProfileItemBinding.bind,
 * and the root must be a FrameLayout.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Instances come only from bind, through the private constructor. Each field is final and set
 * once.
 */
public final class FragmentPreRegisterVisitConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Holds a binding object rather than a View, so callers reach the included layout's views
   * through its fields. That binding's own getRoot gives the view found under the cvDoctorProfile
   * id.
   */
  @NonNull
  public final LayoutEbDoctorProfileItemBinding cvDoctorProfile;

  @NonNull
  public final CardView cvMedicalCard;

  @NonNull
  public final ImageView ivCompanyName;

  @NonNull
  public final ImageView ivEffectiveDate;

  @NonNull
  public final ImageView ivEmployeeId;

  @NonNull
  public final ImageView ivMembershipNo;

  @NonNull
  public final ImageView ivNricPassportNo;

  @NonNull
  public final ImageView ivPolicyOwner;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvChangeOwner;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameTitle;

  @NonNull
  public final TextView tvEffectiveDate;

  @NonNull
  public final TextView tvEffectiveDateTitle;

  @NonNull
  public final TextView tvEmployeeId;

  @NonNull
  public final TextView tvEmployeeIdTitle;

  @NonNull
  public final TextView tvMedicalCardTitle;

  @NonNull
  public final TextView tvMembershipNo;

  @NonNull
  public final TextView tvMembershipNoTitle;

  @NonNull
  public final TextView tvNricPassportNo;

  @NonNull
  public final TextView tvNricPassportNoTitle;

  @NonNull
  public final TextView tvPolicyOwner;

  @NonNull
  public final TextView tvPolicyOwnerTitle;

  @NonNull
  public final TextView txtConfirmMsg;

  /**
   * Only stores the arguments. Bind guarantees that none of them is null.
   */
  private FragmentPreRegisterVisitConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout clContent,
      @NonNull LayoutEbDoctorProfileItemBinding cvDoctorProfile, @NonNull CardView cvMedicalCard,
      @NonNull ImageView ivCompanyName, @NonNull ImageView ivEffectiveDate,
      @NonNull ImageView ivEmployeeId, @NonNull ImageView ivMembershipNo,
      @NonNull ImageView ivNricPassportNo, @NonNull ImageView ivPolicyOwner,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvChangeOwner,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyNameTitle,
      @NonNull TextView tvEffectiveDate, @NonNull TextView tvEffectiveDateTitle,
      @NonNull TextView tvEmployeeId, @NonNull TextView tvEmployeeIdTitle,
      @NonNull TextView tvMedicalCardTitle, @NonNull TextView tvMembershipNo,
      @NonNull TextView tvMembershipNoTitle, @NonNull TextView tvNricPassportNo,
      @NonNull TextView tvNricPassportNoTitle, @NonNull TextView tvPolicyOwner,
      @NonNull TextView tvPolicyOwnerTitle, @NonNull TextView txtConfirmMsg) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clContent = clContent;
    this.cvDoctorProfile = cvDoctorProfile;
    this.cvMedicalCard = cvMedicalCard;
    this.ivCompanyName = ivCompanyName;
    this.ivEffectiveDate = ivEffectiveDate;
    this.ivEmployeeId = ivEmployeeId;
    this.ivMembershipNo = ivMembershipNo;
    this.ivNricPassportNo = ivNricPassportNo;
    this.ivPolicyOwner = ivPolicyOwner;
    this.scrollView = scrollView;
    this.tvChangeOwner = tvChangeOwner;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameTitle = tvCompanyNameTitle;
    this.tvEffectiveDate = tvEffectiveDate;
    this.tvEffectiveDateTitle = tvEffectiveDateTitle;
    this.tvEmployeeId = tvEmployeeId;
    this.tvEmployeeIdTitle = tvEmployeeIdTitle;
    this.tvMedicalCardTitle = tvMedicalCardTitle;
    this.tvMembershipNo = tvMembershipNo;
    this.tvMembershipNoTitle = tvMembershipNoTitle;
    this.tvNricPassportNo = tvNricPassportNo;
    this.tvNricPassportNoTitle = tvNricPassportNoTitle;
    this.tvPolicyOwner = tvPolicyOwner;
    this.tvPolicyOwnerTitle = tvPolicyOwnerTitle;
    this.txtConfirmMsg = txtConfirmMsg;
  }

  /**
   * Returns the root as a FrameLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreRegisterVisitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreRegisterVisitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout root. Attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_pre_register_visit_confirm, parent, false);
    // attachToParent true needs a non-null parent. Because attaching comes before bind, a missing
    // view throws only after the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreRegisterVisitConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    // Each lookup sets id first and breaks out of this labeled block on null. Code after the block
    // runs only when some view is missing, and id then names that view.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // For example, if btnConfirm and cl_content exist but cvDoctorProfile does not, the break
      // leaves id as R.id.cvDoctorProfile, and no later view is looked up.
      id = R.id.cvDoctorProfile;
      // Looked up as a plain View with no type requirement, because its type is checked only by
      // the nested bind.
      View cvDoctorProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvDoctorProfile == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it raises propagates from
      // here, and none of cvMedicalCard through txtConfirmMsg is looked up.
      LayoutEbDoctorProfileItemBinding cvDoctorProfileBinding = LayoutEbDoctorProfileItemBinding.bind(cvDoctorProfile);

      // Id is reassigned after the nested bind, so a later break reports this view and not
      // cvDoctorProfile.
      id = R.id.cvMedicalCard;
      CardView cvMedicalCard = ViewBindings.findChildViewById(rootView, id);
      if (cvMedicalCard == null) {
        break missingId;
      }

      id = R.id.ivCompanyName;
      ImageView ivCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyName == null) {
        break missingId;
      }

      id = R.id.ivEffectiveDate;
      ImageView ivEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectiveDate == null) {
        break missingId;
      }

      id = R.id.ivEmployeeId;
      ImageView ivEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (ivEmployeeId == null) {
        break missingId;
      }

      id = R.id.ivMembershipNo;
      ImageView ivMembershipNo = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipNo == null) {
        break missingId;
      }

      id = R.id.ivNricPassportNo;
      ImageView ivNricPassportNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNricPassportNo == null) {
        break missingId;
      }

      id = R.id.ivPolicyOwner;
      ImageView ivPolicyOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyOwner == null) {
        break missingId;
      }

      // scroll_view is the same resource id used by another layout. The search covers only the
      // views below this rootView, so it finds only this layout's view.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvChangeOwner;
      TextView tvChangeOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeOwner == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyNameTitle;
      TextView tvCompanyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameTitle == null) {
        break missingId;
      }

      id = R.id.tvEffectiveDate;
      TextView tvEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDate == null) {
        break missingId;
      }

      id = R.id.tvEffectiveDateTitle;
      TextView tvEffectiveDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDateTitle == null) {
        break missingId;
      }

      id = R.id.tvEmployeeId;
      TextView tvEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeId == null) {
        break missingId;
      }

      id = R.id.tvEmployeeIdTitle;
      TextView tvEmployeeIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeIdTitle == null) {
        break missingId;
      }

      id = R.id.tvMedicalCardTitle;
      TextView tvMedicalCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalCardTitle == null) {
        break missingId;
      }

      id = R.id.tvMembershipNo;
      TextView tvMembershipNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipNo == null) {
        break missingId;
      }

      id = R.id.tvMembershipNoTitle;
      TextView tvMembershipNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipNoTitle == null) {
        break missingId;
      }

      id = R.id.tvNricPassportNo;
      TextView tvNricPassportNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNricPassportNo == null) {
        break missingId;
      }

      id = R.id.tvNricPassportNoTitle;
      TextView tvNricPassportNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNricPassportNoTitle == null) {
        break missingId;
      }

      id = R.id.tvPolicyOwner;
      TextView tvPolicyOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyOwner == null) {
        break missingId;
      }

      id = R.id.tvPolicyOwnerTitle;
      TextView tvPolicyOwnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyOwnerTitle == null) {
        break missingId;
      }

      id = R.id.txtConfirmMsg;
      TextView txtConfirmMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmMsg == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. Casting rootView to FrameLayout throws
      // ClassCastException for any other root type.
      return new FragmentPreRegisterVisitConfirmBinding((FrameLayout) rootView, btnConfirm,
          clContent, cvDoctorProfileBinding, cvMedicalCard, ivCompanyName, ivEffectiveDate,
          ivEmployeeId, ivMembershipNo, ivNricPassportNo, ivPolicyOwner, scrollView, tvChangeOwner,
          tvCompanyName, tvCompanyNameTitle, tvEffectiveDate, tvEffectiveDateTitle, tvEmployeeId,
          tvEmployeeIdTitle, tvMedicalCardTitle, tvMembershipNo, tvMembershipNoTitle,
          tvNricPassportNo, tvNricPassportNoTitle, tvPolicyOwner, tvPolicyOwnerTitle, txtConfirmMsg);
    }
    // Converts the failing id into its full resource name so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view appears in the message. Views after it in the lookup order are
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
