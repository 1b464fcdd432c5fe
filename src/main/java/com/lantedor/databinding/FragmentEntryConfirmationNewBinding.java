/*
 * Maps 38 child views of the fragment_entry_confirmation_new layout, plus its ConstraintLayout
 * root, onto typed non-null fields, and exposes two included sub-layouts as their own binding
 * objects rather than as raw views. inflate builds the tree and hands it to bind. bind resolves
 * the ids in constructor-parameter order, converts each included root with its binding's bind
 * method as soon as it is found, and either returns a fully populated instance or throws naming
 * the first id it could not find. Nine of the fields are ConstraintLayout Groups whose visibility
 * applies to the views they reference.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentEntryConfirmationNewBinding implements ViewBinding {
  /**
   * Root of the tree, private and reached through getRoot. bind casts the view it receives to
   * ConstraintLayout, which throws ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbTermsConditions;

  /**
   * Holds the binding of the included delivery-address section, not its View. Its spelling follows
   * the id deivery_address_section, which bind looks up by that exact name.
   */
  @NonNull
  public final ItemDeliveryAddressBinding deiveryAddressSection;

  /**
   * Only located here. This class neither reads its text nor attaches a text watcher.
   */
  @NonNull
  public final EditText etPromoCode;

  /**
   * Named with a group_ prefix while the other groups use grp_. bind looks each up by its exact
   * id, so both spellings must exist in the layout.
   */
  @NonNull
  public final Group groupPaymentDetails;

  @NonNull
  public final Group grpDeliveryAddress;

  @NonNull
  public final Group grpEarlBirdDiscount;

  @NonNull
  public final Group grpNric;

  @NonNull
  public final Group grpPaidEntryTshirt;

  @NonNull
  public final Group grpPromoCode;

  @NonNull
  public final Group grpShippingFee;

  @NonNull
  public final Group grpSst;

  @NonNull
  public final Group grpStaffId;

  /**
   * Binding of the included toolbar layout. bind builds it from the view found under inclToolbar,
   * so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding inclToolbar;

  @NonNull
  public final ImageView ivDisabledClear;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final ImageView ivTshirtImage;

  /**
   * Only located here. No adapter or selection is set by this class, so its entries come from the
   * layout or the caller.
   */
  @NonNull
  public final Spinner spTshirtSize;

  @NonNull
  public final TextView tvChallengeTitle;

  @NonNull
  public final TextView tvDateOfBirthValue;

  @NonNull
  public final TextView tvEarlBirdDiscountValue;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvFullNameValue;

  @NonNull
  public final TextView tvGenderValue;

  @NonNull
  public final TextView tvGrandTotalValue;

  @NonNull
  public final TextView tvNricValue;

  @NonNull
  public final TextView tvPaidEntrySubtitle;

  @NonNull
  public final TextView tvPaidEntryTypeTitle;

  @NonNull
  public final TextView tvPhoneNumberValue;

  @NonNull
  public final TextView tvPromoCode;

  /**
   * A TextView, not a Button. This class attaches no click listener to it or to any other view.
   */
  @NonNull
  public final TextView tvPromoCodeApply;

  @NonNull
  public final TextView tvPromoCodeValue;

  @NonNull
  public final TextView tvShippingFeeValue;

  @NonNull
  public final TextView tvSstValue;

  @NonNull
  public final TextView tvStaffIdValue;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvUpgradeFee;

  @NonNull
  public final TextView tvUpgradeFeeValue;

  /**
   * Private, and called only from bind once every lookup has succeeded. The 39 arguments must stay
   * in the same order as in that call: most share the type TextView or Group, so a swap would
   * compile while wiring fields to the wrong views.
   */
  private FragmentEntryConfirmationNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm, @NonNull CheckBox cbTermsConditions, @NonNull ItemDeliveryAddressBinding deiveryAddressSection, @NonNull EditText etPromoCode, @NonNull Group groupPaymentDetails, @NonNull Group grpDeliveryAddress, @NonNull Group grpEarlBirdDiscount, @NonNull Group grpNric, @NonNull Group grpPaidEntryTshirt, @NonNull Group grpPromoCode, @NonNull Group grpShippingFee, @NonNull Group grpSst, @NonNull Group grpStaffId, @NonNull ViewSettingsToolbarWhiteBinding inclToolbar, @NonNull ImageView ivDisabledClear, @NonNull ImageView ivEditAddress, @NonNull ImageView ivTshirtImage, @NonNull Spinner spTshirtSize, @NonNull TextView tvChallengeTitle, @NonNull TextView tvDateOfBirthValue, @NonNull TextView tvEarlBirdDiscountValue, @NonNull TextView tvEmailValue, @NonNull TextView tvFullNameValue, @NonNull TextView tvGenderValue, @NonNull TextView tvGrandTotalValue, @NonNull TextView tvNricValue, @NonNull TextView tvPaidEntrySubtitle, @NonNull TextView tvPaidEntryTypeTitle, @NonNull TextView tvPhoneNumberValue, @NonNull TextView tvPromoCode, @NonNull TextView tvPromoCodeApply, @NonNull TextView tvPromoCodeValue, @NonNull TextView tvShippingFeeValue, @NonNull TextView tvSstValue, @NonNull TextView tvStaffIdValue, @NonNull TextView tvTerms, @NonNull TextView tvUpgradeFee, @NonNull TextView tvUpgradeFeeValue) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbTermsConditions = cbTermsConditions;
    this.deiveryAddressSection = deiveryAddressSection;
    this.etPromoCode = etPromoCode;
    this.groupPaymentDetails = groupPaymentDetails;
    this.grpDeliveryAddress = grpDeliveryAddress;
    this.grpEarlBirdDiscount = grpEarlBirdDiscount;
    this.grpNric = grpNric;
    this.grpPaidEntryTshirt = grpPaidEntryTshirt;
    this.grpPromoCode = grpPromoCode;
    this.grpShippingFee = grpShippingFee;
    this.grpSst = grpSst;
    this.grpStaffId = grpStaffId;
    this.inclToolbar = inclToolbar;
    this.ivDisabledClear = ivDisabledClear;
    this.ivEditAddress = ivEditAddress;
    this.ivTshirtImage = ivTshirtImage;
    this.spTshirtSize = spTshirtSize;
    this.tvChallengeTitle = tvChallengeTitle;
    this.tvDateOfBirthValue = tvDateOfBirthValue;
    this.tvEarlBirdDiscountValue = tvEarlBirdDiscountValue;
    this.tvEmailValue = tvEmailValue;
    this.tvFullNameValue = tvFullNameValue;
    this.tvGenderValue = tvGenderValue;
    this.tvGrandTotalValue = tvGrandTotalValue;
    this.tvNricValue = tvNricValue;
    this.tvPaidEntrySubtitle = tvPaidEntrySubtitle;
    this.tvPaidEntryTypeTitle = tvPaidEntryTypeTitle;
    this.tvPhoneNumberValue = tvPhoneNumberValue;
    this.tvPromoCode = tvPromoCode;
    this.tvPromoCodeApply = tvPromoCodeApply;
    this.tvPromoCodeValue = tvPromoCodeValue;
    this.tvShippingFeeValue = tvShippingFeeValue;
    this.tvSstValue = tvSstValue;
    this.tvStaffIdValue = tvStaffIdValue;
    this.tvTerms = tvTerms;
    this.tvUpgradeFee = tvUpgradeFee;
    this.tvUpgradeFeeValue = tvUpgradeFeeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntryConfirmationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent without attachment. The caller adds the returned root itself,
    // and the XML root's layout_ attributes are not applied because there is no parent to build
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntryConfirmationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens once, in the addView below,
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_entry_confirmation_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntryConfirmationNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here are snake_case while fields are camelCase. The field name plays no part in the
      // lookup, so only the id constant on the left must match the layout.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_terms_conditions;
      CheckBox cbTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsConditions == null) {
        break missingId;
      }

      // Found as a plain View first, because only its presence is checked here. The typed views
      // inside it are resolved by ItemDeliveryAddressBinding.bind on the next line.
      id = R.id.deivery_address_section;
      View deiveryAddressSection = ViewBindings.findChildViewById(rootView, id);
      if (deiveryAddressSection == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind propagates
      // from here and the later ids are not searched.
      ItemDeliveryAddressBinding binding_deiveryAddressSection = ItemDeliveryAddressBinding.bind(deiveryAddressSection);

      id = R.id.et_promo_code;
      EditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.group_payment_details;
      Group groupPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (groupPaymentDetails == null) {
        break missingId;
      }

      id = R.id.grp_delivery_address;
      Group grpDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (grpDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.grp_earl_bird_discount;
      Group grpEarlBirdDiscount = ViewBindings.findChildViewById(rootView, id);
      if (grpEarlBirdDiscount == null) {
        break missingId;
      }

      id = R.id.grp_nric;
      Group grpNric = ViewBindings.findChildViewById(rootView, id);
      if (grpNric == null) {
        break missingId;
      }

      id = R.id.grp_paid_entry_tshirt;
      Group grpPaidEntryTshirt = ViewBindings.findChildViewById(rootView, id);
      if (grpPaidEntryTshirt == null) {
        break missingId;
      }

      id = R.id.grp_promo_code;
      Group grpPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (grpPromoCode == null) {
        break missingId;
      }

      id = R.id.grp_shipping_fee;
      Group grpShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (grpShippingFee == null) {
        break missingId;
      }

      id = R.id.grp_sst;
      Group grpSst = ViewBindings.findChildViewById(rootView, id);
      if (grpSst == null) {
        break missingId;
      }

      id = R.id.grp_staff_id;
      Group grpStaffId = ViewBindings.findChildViewById(rootView, id);
      if (grpStaffId == null) {
        break missingId;
      }

      // The one camelCase id in this method, so its name matches the field exactly, unlike the
      // snake_case ids around it.
      id = R.id.inclToolbar;
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      // Same pattern as the delivery section: the found root is wrapped by
      // ViewSettingsToolbarWhiteBinding.bind, and that binding, not the View, is passed to the
      // constructor.
      ViewSettingsToolbarWhiteBinding binding_inclToolbar = ViewSettingsToolbarWhiteBinding.bind(inclToolbar);

      id = R.id.iv_disabled_clear;
      ImageView ivDisabledClear = ViewBindings.findChildViewById(rootView, id);
      if (ivDisabledClear == null) {
        break missingId;
      }

      id = R.id.iv_edit_address;
      ImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.iv_tshirt_image;
      ImageView ivTshirtImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTshirtImage == null) {
        break missingId;
      }

      // Typed lookup: a view of another class under sp_tshirt_size throws ClassCastException at
      // this assignment, not the missing-view error.
      id = R.id.sp_tshirt_size;
      Spinner spTshirtSize = ViewBindings.findChildViewById(rootView, id);
      if (spTshirtSize == null) {
        break missingId;
      }

      id = R.id.tv_challenge_title;
      TextView tvChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth_value;
      TextView tvDateOfBirthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirthValue == null) {
        break missingId;
      }

      // tv_earl_bird_discount_value pairs with grp_earl_bird_discount. Both are required, so the
      // text view must exist even when the group is meant to be hidden.
      id = R.id.tv_earl_bird_discount_value;
      TextView tvEarlBirdDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlBirdDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_email_value;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tv_full_name_value;
      TextView tvFullNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameValue == null) {
        break missingId;
      }

      id = R.id.tv_gender_value;
      TextView tvGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderValue == null) {
        break missingId;
      }

      id = R.id.tv_grand_total_value;
      TextView tvGrandTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_nric_value;
      TextView tvNricValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNricValue == null) {
        break missingId;
      }

      id = R.id.tv_paid_entry_subtitle;
      TextView tvPaidEntrySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidEntrySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_paid_entry_type_title;
      TextView tvPaidEntryTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidEntryTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_value;
      TextView tvPhoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberValue == null) {
        break missingId;
      }

      // tv_promo_code, tv_promo_code_apply and tv_promo_code_value are distinct ids, alongside
      // et_promo_code and grp_promo_code. Each must be present, and if several are missing the
      // error reports whichever of them is checked first.
      id = R.id.tv_promo_code;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tv_promo_code_apply;
      TextView tvPromoCodeApply = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeApply == null) {
        break missingId;
      }

      id = R.id.tv_promo_code_value;
      TextView tvPromoCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeValue == null) {
        break missingId;
      }

      id = R.id.tv_shipping_fee_value;
      TextView tvShippingFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_sst_value;
      TextView tvSstValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSstValue == null) {
        break missingId;
      }

      id = R.id.tv_staff_id_value;
      TextView tvStaffIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffIdValue == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_fee;
      TextView tvUpgradeFee = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeFee == null) {
        break missingId;
      }

      // Last lookup. Falling through it means all 38 views were found and control reaches the
      // constructor.
      id = R.id.tv_upgrade_fee_value;
      TextView tvUpgradeFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeFeeValue == null) {
        break missingId;
      }

      // Passes the two nested bindings in place of their raw views. rootView is cast here, after
      // every child has been found.
      return new FragmentEntryConfirmationNewBinding((ConstraintLayout) rootView, btnConfirm, cbTermsConditions, binding_deiveryAddressSection, etPromoCode, groupPaymentDetails, grpDeliveryAddress, grpEarlBirdDiscount, grpNric, grpPaidEntryTshirt, grpPromoCode, grpShippingFee, grpSst, grpStaffId, binding_inclToolbar, ivDisabledClear, ivEditAddress, ivTshirtImage, spTshirtSize, tvChallengeTitle, tvDateOfBirthValue, tvEarlBirdDiscountValue, tvEmailValue, tvFullNameValue, tvGenderValue, tvGrandTotalValue, tvNricValue, tvPaidEntrySubtitle, tvPaidEntryTypeTitle, tvPhoneNumberValue, tvPromoCode, tvPromoCodeApply, tvPromoCodeValue, tvShippingFeeValue, tvSstValue, tvStaffIdValue, tvTerms, tvUpgradeFee, tvUpgradeFeeValue);
    }
    // Reached only through a break, so id holds the id that failed. For example, it resolves to a
    // name ending in :id/tv_upgrade_fee_value when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
