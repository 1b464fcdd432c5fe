/*
 * A view binding for the fragment_entry_confirmation layout that gives callers typed, non-null
 * references to its views instead of repeated lookups. Control runs from either inflate overload,
 * which builds the view tree from the layout resource and may attach it to a parent, into bind,
 * which looks up each required child by id. Only when every lookup succeeds does bind call the
 * private constructor, which stores the views in final public fields. The layout's root must be a
 * ScrollView, because bind casts it and getRoot returns it with that type.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Instances exist only through bind, so a caller holding one can use any field without a null
 * check, and the fields stay bound to the same views for the binding's lifetime.
 */
public final class FragmentEntryConfirmationBinding implements ViewBinding {
  /**
   * The view that bind received, kept so getRoot can return it; it is private, unlike the child
   * views, and reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnJoinPaidEntry;

  @NonNull
  public final Button btnPromo;

  @NonNull
  public final CardView cvPrizeImage;

  @NonNull
  public final EditText edPromo;

  @NonNull
  public final ImageView editContactItem;

  @NonNull
  public final ImageView editDeliveryItem;

  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final ImageView ivPrizeImage;

  /**
   * The layoutLine fields are declared as plain View, so callers get only View methods on them
   * unless they cast.
   */
  @NonNull
  public final View layoutLine;

  @NonNull
  public final View layoutLine2;

  @NonNull
  public final View layoutLine3;

  @NonNull
  public final View layoutLine4;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvDeliveryTitle;

  @NonNull
  public final TextView tvEarlyDiscTitle;

  @NonNull
  public final TextView tvEarlyDiscValue;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvFullNameTitle;

  @NonNull
  public final TextView tvFullNameValue;

  @NonNull
  public final TextView tvGrandTotalTitle;

  @NonNull
  public final TextView tvGrandTotalValue;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvPrizeSize;

  @NonNull
  public final TextView tvPromoError;

  @NonNull
  public final TextView tvPromoTitle;

  @NonNull
  public final TextView tvPromoValue;

  @NonNull
  public final TextView tvPromocodeTitle;

  @NonNull
  public final TextView tvRegFeeTitle;

  @NonNull
  public final TextView tvRegFeeValue;

  @NonNull
  public final TextView tvShippingTitle;

  @NonNull
  public final TextView tvShippingValue;

  @NonNull
  public final TextView tvSstTitle;

  @NonNull
  public final TextView tvSstValue;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private so the only way to get an instance is through bind, which has already checked each
   * argument for null; the constructor itself stores the references without checking them.
   */
  private FragmentEntryConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull Button btnJoinPaidEntry, @NonNull Button btnPromo, @NonNull CardView cvPrizeImage,
      @NonNull EditText edPromo, @NonNull ImageView editContactItem,
      @NonNull ImageView editDeliveryItem, @NonNull ImageView icCheck,
      @NonNull ImageView ivPrizeImage, @NonNull View layoutLine, @NonNull View layoutLine2,
      @NonNull View layoutLine3, @NonNull View layoutLine4, @NonNull TextView tvAddress,
      @NonNull TextView tvAgree, @NonNull TextView tvAnd, @NonNull TextView tvChallengeName,
      @NonNull TextView tvContactTitle, @NonNull TextView tvDeliveryTitle,
      @NonNull TextView tvEarlyDiscTitle, @NonNull TextView tvEarlyDiscValue,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvEmailValue, @NonNull TextView tvFeeTitle,
      @NonNull TextView tvFullNameTitle, @NonNull TextView tvFullNameValue,
      @NonNull TextView tvGrandTotalTitle, @NonNull TextView tvGrandTotalValue,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvPhoneValue, @NonNull TextView tvPrivacy,
      @NonNull TextView tvPrizeName, @NonNull TextView tvPrizeSize, @NonNull TextView tvPromoError,
      @NonNull TextView tvPromoTitle, @NonNull TextView tvPromoValue,
      @NonNull TextView tvPromocodeTitle, @NonNull TextView tvRegFeeTitle,
      @NonNull TextView tvRegFeeValue, @NonNull TextView tvShippingTitle,
      @NonNull TextView tvShippingValue, @NonNull TextView tvSstTitle,
      @NonNull TextView tvSstValue, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnJoinPaidEntry = btnJoinPaidEntry;
    this.btnPromo = btnPromo;
    this.cvPrizeImage = cvPrizeImage;
    this.edPromo = edPromo;
    this.editContactItem = editContactItem;
    this.editDeliveryItem = editDeliveryItem;
    this.icCheck = icCheck;
    this.ivPrizeImage = ivPrizeImage;
    this.layoutLine = layoutLine;
    this.layoutLine2 = layoutLine2;
    this.layoutLine3 = layoutLine3;
    this.layoutLine4 = layoutLine4;
    this.tvAddress = tvAddress;
    this.tvAgree = tvAgree;
    this.tvAnd = tvAnd;
    this.tvChallengeName = tvChallengeName;
    this.tvContactTitle = tvContactTitle;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvEarlyDiscTitle = tvEarlyDiscTitle;
    this.tvEarlyDiscValue = tvEarlyDiscValue;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEmailValue = tvEmailValue;
    this.tvFeeTitle = tvFeeTitle;
    this.tvFullNameTitle = tvFullNameTitle;
    this.tvFullNameValue = tvFullNameValue;
    this.tvGrandTotalTitle = tvGrandTotalTitle;
    this.tvGrandTotalValue = tvGrandTotalValue;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPhoneValue = tvPhoneValue;
    this.tvPrivacy = tvPrivacy;
    this.tvPrizeName = tvPrizeName;
    this.tvPrizeSize = tvPrizeSize;
    this.tvPromoError = tvPromoError;
    this.tvPromoTitle = tvPromoTitle;
    this.tvPromoValue = tvPromoValue;
    this.tvPromocodeTitle = tvPromocodeTitle;
    this.tvRegFeeTitle = tvRegFeeTitle;
    this.tvRegFeeValue = tvRegFeeValue;
    this.tvShippingTitle = tvShippingTitle;
    this.tvShippingValue = tvShippingValue;
    this.tvSstTitle = tvSstTitle;
    this.tvSstValue = tvSstValue;
    this.tvTerms = tvTerms;
  }

  /**
   * Narrows the return type of ViewBinding's getRoot from View to ScrollView, so callers can use
   * scroll methods on the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root is inflated without a parent to build
   * its LayoutParams from, and the caller decides where the view goes.
   */
  @NonNull
  public static FragmentEntryConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, and the root is added by hand afterwards. This
   * keeps the returned root as the layout's own top view, since LayoutInflater returns the parent
   * instead when it attaches. When attachToParent is true, parent must not be null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentEntryConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even though attaching is off still lets the inflater create LayoutParams for
    // the root that match the parent's type.
    View root = inflater.inflate(R.layout.fragment_entry_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView call, so the view is already in the parent when the lookups
    // happen, and a missing id still throws after the view has been attached.
    return bind(root);
  }

  /**
   * On success, returns a new binding over rootView. On the first required view that cannot be
   * found, it throws a NullPointerException naming that view's resource id. A root that is not a
   * ScrollView causes a ClassCastException when the binding is built.
   */
  @NonNull
  public static FragmentEntryConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The return sits inside this labeled block, so leaving it by break is the only way to reach
    // the throw below. Lookups run in a fixed order and stop at the first miss. For example, if
    // both ed_promo and tv_terms are missing, the error names ed_promo, because it is checked
    // fourth and tv_terms is checked last.
    missingId: {
      id = R.id.btn_join_paid_entry;
      // findChildViewById is generic, so the result is cast to the declared local type. A view
      // with this id but of another class fails with a ClassCastException here rather than in the
      // null check.
      Button btnJoinPaidEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinPaidEntry == null) {
        break missingId;
      }

      id = R.id.btn_promo;
      Button btnPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnPromo == null) {
        break missingId;
      }

      id = R.id.cv_prize_image;
      CardView cvPrizeImage = ViewBindings.findChildViewById(rootView, id);
      if (cvPrizeImage == null) {
        break missingId;
      }

      id = R.id.ed_promo;
      EditText edPromo = ViewBindings.findChildViewById(rootView, id);
      if (edPromo == null) {
        break missingId;
      }

      id = R.id.edit_contact_item;
      ImageView editContactItem = ViewBindings.findChildViewById(rootView, id);
      if (editContactItem == null) {
        break missingId;
      }

      id = R.id.edit_delivery_item;
      ImageView editDeliveryItem = ViewBindings.findChildViewById(rootView, id);
      if (editDeliveryItem == null) {
        break missingId;
      }

      id = R.id.ic_check;
      ImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.iv_prize_image;
      ImageView ivPrizeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeImage == null) {
        break missingId;
      }

      // The layout_line ids map to the layoutLine fields; the numbered ids such as layout_line_2
      // lose the underscore before the digit, giving layoutLine2.
      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_line_2;
      View layoutLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine2 == null) {
        break missingId;
      }

      id = R.id.layout_line_3;
      View layoutLine3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine3 == null) {
        break missingId;
      }

      id = R.id.layout_line_4;
      View layoutLine4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine4 == null) {
        break missingId;
      }

      // The TextView lookups follow the same pattern as the ones above: set id, find, and break
      // out on null, so each new required view needs all three steps to be reported correctly when
      // it is missing.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_and;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_challenge_name;
      TextView tvChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeName == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_title;
      TextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_early_disc_title;
      TextView tvEarlyDiscTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyDiscTitle == null) {
        break missingId;
      }

      id = R.id.tv_early_disc_value;
      TextView tvEarlyDiscValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyDiscValue == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_email_value;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_full_name_title;
      TextView tvFullNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_full_name_value;
      TextView tvFullNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameValue == null) {
        break missingId;
      }

      id = R.id.tv_grand_total_title;
      TextView tvGrandTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_grand_total_value;
      TextView tvGrandTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_value;
      TextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_prize_name;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tv_prize_size;
      TextView tvPrizeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeSize == null) {
        break missingId;
      }

      id = R.id.tv_promo_error;
      TextView tvPromoError = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoError == null) {
        break missingId;
      }

      id = R.id.tv_promo_title;
      TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      id = R.id.tv_promo_value;
      TextView tvPromoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoValue == null) {
        break missingId;
      }

      id = R.id.tv_promocode_title;
      TextView tvPromocodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromocodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_reg_fee_title;
      TextView tvRegFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_reg_fee_value;
      TextView tvRegFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_shipping_title;
      TextView tvShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTitle == null) {
        break missingId;
      }

      id = R.id.tv_shipping_value;
      TextView tvShippingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingValue == null) {
        break missingId;
      }

      id = R.id.tv_sst_title;
      TextView tvSstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSstTitle == null) {
        break missingId;
      }

      id = R.id.tv_sst_value;
      TextView tvSstValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSstValue == null) {
        break missingId;
      }

      // This is the last required lookup; control reaches the constructor only once it and all the
      // earlier ones have returned non-null views.
      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The cast is made only after all child lookups have passed, so a layout whose root is not a
      // ScrollView fails here with a ClassCastException rather than the missing-view error. The
      // arguments are positional and most share the TextView type, so their order must match the
      // constructor's parameters exactly. Swapping two of them still compiles but binds the wrong
      // views to the fields.
      return new FragmentEntryConfirmationBinding((ScrollView) rootView, btnJoinPaidEntry, btnPromo,
          cvPrizeImage, edPromo, editContactItem, editDeliveryItem, icCheck, ivPrizeImage,
          layoutLine, layoutLine2, layoutLine3, layoutLine4, tvAddress, tvAgree, tvAnd,
          tvChallengeName, tvContactTitle, tvDeliveryTitle, tvEarlyDiscTitle, tvEarlyDiscValue,
          tvEmailTitle, tvEmailValue, tvFeeTitle, tvFullNameTitle, tvFullNameValue,
          tvGrandTotalTitle, tvGrandTotalValue, tvPhoneTitle, tvPhoneValue, tvPrivacy, tvPrizeName,
          tvPrizeSize, tvPromoError, tvPromoTitle, tvPromoValue, tvPromocodeTitle, tvRegFeeTitle,
          tvRegFeeValue, tvShippingTitle, tvShippingValue, tvSstTitle, tvSstValue, tvTerms);
    }
    // id still holds the value of the lookup that failed, because the break happens before id is
    // reassigned. getResourceName turns it into a full name of the form package:id/entry so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException rather than a checked exception, so callers
    // that want to handle a layout without a required view must catch that type around bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
