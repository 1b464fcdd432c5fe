/*
 * Holds direct, typed references to the views of the fragment_wamm_confirmation layout, so callers
 * use fields instead of repeated id lookups. A caller gets an instance from one of the inflate
 * overloads, which build the view tree and pass its root to bind, or by calling bind on a tree
 * that already exists. bind resolves each required id under that root in a fixed order and stops
 * at the first id it cannot find, then throws a NullPointerException that names it. Only when
 * every id resolves does bind call the private constructor, which stores the views in final
 * fields; the instance keeps no other state.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.utils.ContentWebview;

public final class FragmentWammConfirmationBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot and kept private so callers reach it only through
   * the ViewBinding method. bind casts whatever view it receives to ConstraintLayout before it
   * gets here, so a root of any other ViewGroup type that holds all the ids fails with
   * ClassCastException when the instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier draws nothing. It sits at the outermost edge of the views it
   * references, so views constrained to it shift when any of those views grow, shrink or go GONE.
   * The eight Barrier fields only expose the helpers; which views each one follows is set in the
   * layout resource, and calling setReferencedIds at runtime changes that set.
   */
  @NonNull
  public final Barrier barrierPaidEntry;

  @NonNull
  public final Barrier barrierParticipantDetails;

  @NonNull
  public final Barrier barrierPaymentDetails;

  @NonNull
  public final Barrier barrierPaymentItems;

  @NonNull
  public final Barrier barrierPromoCodeContent;

  @NonNull
  public final Barrier barrierTShirt;

  @NonNull
  public final Barrier barrierTerms;

  /**
   * Looked up by id like every other field. A view that carries barrier_wamm but is not a Barrier
   * is not reported as missing; it fails with a cast error inside bind instead.
   */
  @NonNull
  public final Barrier barrierWamm;

  /**
   * Typed as LinearLayout, whereas bgGrandTotal and bgPaidEntryFee are plain Views, so
   * LinearLayout and ViewGroup calls work on this one without a cast.
   */
  @NonNull
  public final LinearLayout bgBtnConfirm;

  @NonNull
  public final View bgGrandTotal;

  @NonNull
  public final View bgPaidEntryFee;

  /**
   * AppCompatButton extends Button, so ordinary Button and TextView calls apply. The binding
   * attaches no click listener; the code that owns the binding must set one.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * The binding keeps only the reference. The checked state lives in the CheckBox itself, so code
   * that needs it should read isChecked when it acts, not cache it when the binding is created.
   */
  @NonNull
  public final CheckBox cbNestleMarketing;

  @NonNull
  public final CheckBox cbTermsAndConditions;

  /**
   * This is a separate view from rootView even though both are ConstraintLayouts. The lookup
   * searches only below the root and never matches the root itself, so getRoot returns the outer
   * layout and this field holds the inner one that carries cl_parent.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Typed as the project's own ContentWebview class rather than a platform view, so that class's
   * own methods can be called on this field directly.
   */
  @NonNull
  public final ContentWebview contentWebview;

  @NonNull
  public final CardView cvTshirtPreview;

  /**
   * Holds a nested binding, not a View. The included section's views are reached through this
   * object's fields, and its root view through its getRoot.
   */
  @NonNull
  public final ItemDeliveryAddressBinding deiveryAddressSection;

  @NonNull
  public final View dividerParticipantTitle;

  @NonNull
  public final EditText etPromoCode;

  @NonNull
  public final FrameLayout flDeliveryAddress;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, and reapplies
   * it before layout. Changing the visibility of one member view directly can therefore be undone
   * by its group; toggle the group instead. This holds for all twelve Group fields in this class.
   */
  @NonNull
  public final Group groupPaymentDetails;

  /**
   * The id behind this field is grp_date_of_birth, while grpDeliveryAddress uses a camel-case id.
   * Field names are normalised to camel case, but bind looks up the exact R.id constant, so
   * renaming an id in the layout also changes the constant used here.
   */
  @NonNull
  public final Group grpDateOfBirth;

  @NonNull
  public final Group grpDeliveryAddress;

  @NonNull
  public final Group grpEarlBirdDiscount;

  @NonNull
  public final Group grpGender;

  @NonNull
  public final Group grpNric;

  @NonNull
  public final Group grpPaidEntryTshirt;

  @NonNull
  public final Group grpPromoCodeApply;

  @NonNull
  public final Group grpShippingFee;

  @NonNull
  public final Group grpSst;

  @NonNull
  public final Group grpStaffId;

  @NonNull
  public final Group grpWordOfMouth;

  /**
   * A Guideline is an invisible positioning line that other views constrain to. Its offset is set
   * in the layout resource, not in this class, so the number in the name is not checked against it
   * anywhere here.
   */
  @NonNull
  public final Guideline guideLeft16dp;

  @NonNull
  public final Guideline guideRight16dp;

  /**
   * The ImageView fields get no drawable or listener from the binding. Whatever they show at first
   * comes from the layout, and any change is up to the caller.
   */
  @NonNull
  public final ImageView ivCaretDown;

  @NonNull
  public final ImageView ivDisabledClear;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final ImageView ivEditParticipant;

  @NonNull
  public final ImageView ivNonReturnable;

  @NonNull
  public final ImageView ivTshirtImage;

  /**
   * Exposed so callers can scroll or read the scroll position. Views nested inside it are still
   * found by bind, because each lookup searches whole child subtrees.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The binding attaches no adapter, so the Spinner has no items until a caller sets one. Reading
   * getSelectedItem before that returns null.
   */
  @NonNull
  public final Spinner spTshirtSize;

  @NonNull
  public final TextView tvAsterisk1;

  @NonNull
  public final TextView tvAsterisk2;

  @NonNull
  public final TextView tvChallengeTitle;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvDateOfBirthValue;

  @NonNull
  public final TextView tvEarlBirdDiscount;

  @NonNull
  public final TextView tvEarlBirdDiscountValue;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvEntryType;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvFullNameValue;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderValue;

  /**
   * tvGrandTotal and tvGrandTotalValue are independent references. Setting text on one leaves the
   * other unchanged, and the same holds for every label and value pair in this class.
   */
  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvGrandTotalValue;

  @NonNull
  public final TextView tvNonReturnable;

  @NonNull
  public final TextView tvNop;

  @NonNull
  public final TextView tvNric;

  @NonNull
  public final TextView tvNricValue;

  @NonNull
  public final TextView tvPaidEntryDisclaimer1;

  @NonNull
  public final TextView tvPaidEntryDisclaimer2;

  /**
   * Declared as a plain View despite the tv prefix, so TextView methods are not available on it.
   * Casting it to TextView only works if the layout really uses a TextView for this id.
   */
  @NonNull
  public final View tvPaidEntryDivider;

  @NonNull
  public final TextView tvPaidEntryFeeTitle;

  @NonNull
  public final TextView tvPaidEntryFeeValue;

  @NonNull
  public final TextView tvPaidEntrySubtitle;

  @NonNull
  public final TextView tvPaidEntryTitle;

  @NonNull
  public final TextView tvPaidEntryTypeTitle;

  @NonNull
  public final TextView tvParticipantTitle;

  @NonNull
  public final TextView tvPaymentDetails;

  /**
   * Also a plain View despite its tv prefix. Only the View API applies unless the caller casts it,
   * and such a cast fails if the layout uses some other view type.
   */
  @NonNull
  public final View tvPaymentDetailsDivider;

  /**
   * The only field typed as AppCompatTextView. That class extends TextView, so all TextView calls
   * work here as they do on the other text fields.
   */
  @NonNull
  public final AppCompatTextView tvPaymentStatus;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberValue;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvPromoCodeApply;

  @NonNull
  public final TextView tvPromoCodeDesc;

  @NonNull
  public final TextView tvPromoCodeValue;

  @NonNull
  public final TextView tvShippingFee;

  @NonNull
  public final TextView tvShippingFeeValue;

  @NonNull
  public final TextView tvSst;

  @NonNull
  public final TextView tvSstValue;

  @NonNull
  public final TextView tvStaffId;

  @NonNull
  public final TextView tvStaffIdValue;

  @NonNull
  public final TextView tvTshirtSize;

  @NonNull
  public final TextView tvWordOfMouth;

  @NonNull
  public final TextView tvWordOfMouthValue;

  /**
   * The v-prefixed fields from here down are plain Views. They expose only View calls such as
   * visibility and layout changes.
   */
  @NonNull
  public final View vDeliveryAddress;

  @NonNull
  public final View vDeliveryInfoSection;

  @NonNull
  public final View vItemsIncludedSection;

  @NonNull
  public final View vParticipantInfoSection;

  @NonNull
  public final View vPaymentSection;

  @NonNull
  public final View vTermsSection;

  /**
   * Private, so instances come only from bind, which passes non-null views it has already checked.
   * Its parameters are in the same order as bind's argument list; many of them share the type
   * TextView or Group, so swapping two of them still compiles and silently wires the wrong view to
   * a field.
   */
  private FragmentWammConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPaidEntry, @NonNull Barrier barrierParticipantDetails,
      @NonNull Barrier barrierPaymentDetails, @NonNull Barrier barrierPaymentItems,
      @NonNull Barrier barrierPromoCodeContent, @NonNull Barrier barrierTShirt,
      @NonNull Barrier barrierTerms, @NonNull Barrier barrierWamm,
      @NonNull LinearLayout bgBtnConfirm, @NonNull View bgGrandTotal, @NonNull View bgPaidEntryFee,
      @NonNull AppCompatButton btnConfirm, @NonNull CheckBox cbNestleMarketing,
      @NonNull CheckBox cbTermsAndConditions, @NonNull ConstraintLayout clParent,
      @NonNull ContentWebview contentWebview, @NonNull CardView cvTshirtPreview,
      @NonNull ItemDeliveryAddressBinding deiveryAddressSection,
      @NonNull View dividerParticipantTitle, @NonNull EditText etPromoCode,
      @NonNull FrameLayout flDeliveryAddress, @NonNull Group groupPaymentDetails,
      @NonNull Group grpDateOfBirth, @NonNull Group grpDeliveryAddress,
      @NonNull Group grpEarlBirdDiscount, @NonNull Group grpGender, @NonNull Group grpNric,
      @NonNull Group grpPaidEntryTshirt, @NonNull Group grpPromoCodeApply,
      @NonNull Group grpShippingFee, @NonNull Group grpSst, @NonNull Group grpStaffId,
      @NonNull Group grpWordOfMouth, @NonNull Guideline guideLeft16dp,
      @NonNull Guideline guideRight16dp, @NonNull ImageView ivCaretDown,
      @NonNull ImageView ivDisabledClear, @NonNull ImageView ivEditAddress,
      @NonNull ImageView ivEditParticipant, @NonNull ImageView ivNonReturnable,
      @NonNull ImageView ivTshirtImage, @NonNull NestedScrollView scrollView,
      @NonNull Spinner spTshirtSize, @NonNull TextView tvAsterisk1, @NonNull TextView tvAsterisk2,
      @NonNull TextView tvChallengeTitle, @NonNull TextView tvDateOfBirth,
      @NonNull TextView tvDateOfBirthValue, @NonNull TextView tvEarlBirdDiscount,
      @NonNull TextView tvEarlBirdDiscountValue, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailValue, @NonNull TextView tvEntryType, @NonNull TextView tvFullName,
      @NonNull TextView tvFullNameValue, @NonNull TextView tvGender,
      @NonNull TextView tvGenderValue, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvGrandTotalValue, @NonNull TextView tvNonReturnable,
      @NonNull TextView tvNop, @NonNull TextView tvNric, @NonNull TextView tvNricValue,
      @NonNull TextView tvPaidEntryDisclaimer1, @NonNull TextView tvPaidEntryDisclaimer2,
      @NonNull View tvPaidEntryDivider, @NonNull TextView tvPaidEntryFeeTitle,
      @NonNull TextView tvPaidEntryFeeValue, @NonNull TextView tvPaidEntrySubtitle,
      @NonNull TextView tvPaidEntryTitle, @NonNull TextView tvPaidEntryTypeTitle,
      @NonNull TextView tvParticipantTitle, @NonNull TextView tvPaymentDetails,
      @NonNull View tvPaymentDetailsDivider, @NonNull AppCompatTextView tvPaymentStatus,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPhoneNumberValue,
      @NonNull TextView tvPromoCode, @NonNull TextView tvPromoCodeApply,
      @NonNull TextView tvPromoCodeDesc, @NonNull TextView tvPromoCodeValue,
      @NonNull TextView tvShippingFee, @NonNull TextView tvShippingFeeValue,
      @NonNull TextView tvSst, @NonNull TextView tvSstValue, @NonNull TextView tvStaffId,
      @NonNull TextView tvStaffIdValue, @NonNull TextView tvTshirtSize,
      @NonNull TextView tvWordOfMouth, @NonNull TextView tvWordOfMouthValue,
      @NonNull View vDeliveryAddress, @NonNull View vDeliveryInfoSection,
      @NonNull View vItemsIncludedSection, @NonNull View vParticipantInfoSection,
      @NonNull View vPaymentSection, @NonNull View vTermsSection) {
    // Each final field is assigned exactly once here. The order of the assignments has no effect,
    // but every parameter has to reach its own field.
    this.rootView = rootView;
    this.barrierPaidEntry = barrierPaidEntry;
    this.barrierParticipantDetails = barrierParticipantDetails;
    this.barrierPaymentDetails = barrierPaymentDetails;
    this.barrierPaymentItems = barrierPaymentItems;
    this.barrierPromoCodeContent = barrierPromoCodeContent;
    this.barrierTShirt = barrierTShirt;
    this.barrierTerms = barrierTerms;
    this.barrierWamm = barrierWamm;
    this.bgBtnConfirm = bgBtnConfirm;
    this.bgGrandTotal = bgGrandTotal;
    this.bgPaidEntryFee = bgPaidEntryFee;
    this.btnConfirm = btnConfirm;
    this.cbNestleMarketing = cbNestleMarketing;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.clParent = clParent;
    this.contentWebview = contentWebview;
    this.cvTshirtPreview = cvTshirtPreview;
    this.deiveryAddressSection = deiveryAddressSection;
    this.dividerParticipantTitle = dividerParticipantTitle;
    this.etPromoCode = etPromoCode;
    this.flDeliveryAddress = flDeliveryAddress;
    this.groupPaymentDetails = groupPaymentDetails;
    this.grpDateOfBirth = grpDateOfBirth;
    this.grpDeliveryAddress = grpDeliveryAddress;
    this.grpEarlBirdDiscount = grpEarlBirdDiscount;
    this.grpGender = grpGender;
    this.grpNric = grpNric;
    this.grpPaidEntryTshirt = grpPaidEntryTshirt;
    this.grpPromoCodeApply = grpPromoCodeApply;
    this.grpShippingFee = grpShippingFee;
    this.grpSst = grpSst;
    this.grpStaffId = grpStaffId;
    this.grpWordOfMouth = grpWordOfMouth;
    this.guideLeft16dp = guideLeft16dp;
    this.guideRight16dp = guideRight16dp;
    this.ivCaretDown = ivCaretDown;
    this.ivDisabledClear = ivDisabledClear;
    this.ivEditAddress = ivEditAddress;
    this.ivEditParticipant = ivEditParticipant;
    this.ivNonReturnable = ivNonReturnable;
    this.ivTshirtImage = ivTshirtImage;
    this.scrollView = scrollView;
    this.spTshirtSize = spTshirtSize;
    this.tvAsterisk1 = tvAsterisk1;
    this.tvAsterisk2 = tvAsterisk2;
    this.tvChallengeTitle = tvChallengeTitle;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDateOfBirthValue = tvDateOfBirthValue;
    this.tvEarlBirdDiscount = tvEarlBirdDiscount;
    this.tvEarlBirdDiscountValue = tvEarlBirdDiscountValue;
    this.tvEmail = tvEmail;
    this.tvEmailValue = tvEmailValue;
    this.tvEntryType = tvEntryType;
    this.tvFullName = tvFullName;
    this.tvFullNameValue = tvFullNameValue;
    this.tvGender = tvGender;
    this.tvGenderValue = tvGenderValue;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGrandTotalValue = tvGrandTotalValue;
    this.tvNonReturnable = tvNonReturnable;
    this.tvNop = tvNop;
    this.tvNric = tvNric;
    this.tvNricValue = tvNricValue;
    this.tvPaidEntryDisclaimer1 = tvPaidEntryDisclaimer1;
    this.tvPaidEntryDisclaimer2 = tvPaidEntryDisclaimer2;
    this.tvPaidEntryDivider = tvPaidEntryDivider;
    this.tvPaidEntryFeeTitle = tvPaidEntryFeeTitle;
    this.tvPaidEntryFeeValue = tvPaidEntryFeeValue;
    this.tvPaidEntrySubtitle = tvPaidEntrySubtitle;
    this.tvPaidEntryTitle = tvPaidEntryTitle;
    this.tvPaidEntryTypeTitle = tvPaidEntryTypeTitle;
    this.tvParticipantTitle = tvParticipantTitle;
    this.tvPaymentDetails = tvPaymentDetails;
    this.tvPaymentDetailsDivider = tvPaymentDetailsDivider;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberValue = tvPhoneNumberValue;
    this.tvPromoCode = tvPromoCode;
    this.tvPromoCodeApply = tvPromoCodeApply;
    this.tvPromoCodeDesc = tvPromoCodeDesc;
    this.tvPromoCodeValue = tvPromoCodeValue;
    this.tvShippingFee = tvShippingFee;
    this.tvShippingFeeValue = tvShippingFeeValue;
    this.tvSst = tvSst;
    this.tvSstValue = tvSstValue;
    this.tvStaffId = tvStaffId;
    this.tvStaffIdValue = tvStaffIdValue;
    this.tvTshirtSize = tvTshirtSize;
    this.tvWordOfMouth = tvWordOfMouth;
    this.tvWordOfMouthValue = tvWordOfMouthValue;
    this.vDeliveryAddress = vDeliveryAddress;
    this.vDeliveryInfoSection = vDeliveryInfoSection;
    this.vItemsIncludedSection = vItemsIncludedSection;
    this.vParticipantInfoSection = vParticipantInfoSection;
    this.vPaymentSection = vPaymentSection;
    this.vTermsSection = vTermsSection;
  }

  /**
   * Satisfies ViewBinding with a covariant ConstraintLayout return type, so callers get the
   * concrete type without casting. A fragment would usually return this from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root view's layout parameters are not worked
   * out against any container.
   */
  @NonNull
  public static FragmentWammConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null for the parent is fine here only because attachToParent is false; the
    // three-argument overload calls addView on the parent only when that flag is true.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException. When it is false, parent may be null, and a non-null parent is used only
   * to build the root's layout parameters.
   */
  @NonNull
  public static FragmentWammConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to LayoutInflater is always false, even when the caller asked to attach. With
    // true, inflate would return the parent rather than the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.fragment_wamm_confirmation, parent, false);
    // Attaching after inflating still puts the new tree into the parent when requested, and root
    // still refers to the inflated layout rather than to the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required view is missing, bind throws here. When attachToParent was true, the root
    // has already been added to the parent by then.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. It fails with NullPointerException if a
   * required id is absent and with ClassCastException if a view has the wrong type. If rootView is
   * not a ViewGroup, the library lookup returns null at once, so the first id, barrier_paid_entry,
   * is reported as missing.
   */
  @NonNull
  public static FragmentWammConfirmationBinding bind(@NonNull View rootView) {
    // Lookup stops at the first missing view; its id is reported after the block.
    int id;
    // A labeled block: each break jumps straight past the return statement to the error code after
    // the block, which avoids nesting every later lookup inside the checks before it.
    missingId: {
      // id is set before each lookup so that, when a break leaves the block, it still holds the id
      // that failed. For example, if both etPromoCode and tvSst are absent, only etPromoCode is
      // reported, because it is looked up first.
      id = R.id.barrier_paid_entry;
      // findChildViewById searches the children of rootView and their subtrees, but never rootView
      // itself. Its generic result is cast to Barrier on assignment, so a view with this id but a
      // different class throws ClassCastException here rather than taking the missing-view path.
      Barrier barrierPaidEntry = ViewBindings.findChildViewById(rootView, id);
      if (barrierPaidEntry == null) {
        break missingId;
      }

      id = R.id.barrier_participant_details;
      Barrier barrierParticipantDetails = ViewBindings.findChildViewById(rootView, id);
      if (barrierParticipantDetails == null) {
        break missingId;
      }

      id = R.id.barrier_payment_details;
      Barrier barrierPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (barrierPaymentDetails == null) {
        break missingId;
      }

      id = R.id.barrier_payment_items;
      Barrier barrierPaymentItems = ViewBindings.findChildViewById(rootView, id);
      if (barrierPaymentItems == null) {
        break missingId;
      }

      id = R.id.barrier_promo_code_content;
      Barrier barrierPromoCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierPromoCodeContent == null) {
        break missingId;
      }

      id = R.id.barrier_t_shirt;
      Barrier barrierTShirt = ViewBindings.findChildViewById(rootView, id);
      if (barrierTShirt == null) {
        break missingId;
      }

      id = R.id.barrier_terms;
      Barrier barrierTerms = ViewBindings.findChildViewById(rootView, id);
      if (barrierTerms == null) {
        break missingId;
      }

      id = R.id.barrier_wamm;
      Barrier barrierWamm = ViewBindings.findChildViewById(rootView, id);
      if (barrierWamm == null) {
        break missingId;
      }

      id = R.id.bg_btn_confirm;
      LinearLayout bgBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bgBtnConfirm == null) {
        break missingId;
      }

      // This id is camel case while bg_paid_entry_fee below is snake case. Each lookup uses the R
      // constant exactly as it is named in the layout, whatever the field is called.
      id = R.id.bgGrandTotal;
      View bgGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (bgGrandTotal == null) {
        break missingId;
      }

      id = R.id.bg_paid_entry_fee;
      View bgPaidEntryFee = ViewBindings.findChildViewById(rootView, id);
      if (bgPaidEntryFee == null) {
        break missingId;
      }

      // The same pattern repeats for every field: set id, look up, and break out on null. A new
      // required view needs all three steps plus a matching constructor parameter and field.
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_nestle_marketing;
      CheckBox cbNestleMarketing = ViewBindings.findChildViewById(rootView, id);
      if (cbNestleMarketing == null) {
        break missingId;
      }

      id = R.id.cb_terms_and_conditions;
      CheckBox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.content_webview;
      ContentWebview contentWebview = ViewBindings.findChildViewById(rootView, id);
      if (contentWebview == null) {
        break missingId;
      }

      id = R.id.cvTshirtPreview;
      CardView cvTshirtPreview = ViewBindings.findChildViewById(rootView, id);
      if (cvTshirtPreview == null) {
        break missingId;
      }

      // The included section is found as a plain View first, so a missing include takes the same
      // missing-id path as any other view.
      id = R.id.deiveryAddressSection;
      View deiveryAddressSection = ViewBindings.findChildViewById(rootView, id);
      if (deiveryAddressSection == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding before the next lookup. The constructor
      // receives this nested binding, not the raw View, which is why the deiveryAddressSection
      // field has the binding type.
      ItemDeliveryAddressBinding binddeiveryAddressSection = ItemDeliveryAddressBinding.bind(deiveryAddressSection);

      id = R.id.divider_ParticipantTitle;
      View dividerParticipantTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerParticipantTitle == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      EditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.flDeliveryAddress;
      FrameLayout flDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (flDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.group_payment_details;
      Group groupPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (groupPaymentDetails == null) {
        break missingId;
      }

      id = R.id.grp_date_of_birth;
      Group grpDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (grpDateOfBirth == null) {
        break missingId;
      }

      id = R.id.grpDeliveryAddress;
      Group grpDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (grpDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.grpEarlBirdDiscount;
      Group grpEarlBirdDiscount = ViewBindings.findChildViewById(rootView, id);
      if (grpEarlBirdDiscount == null) {
        break missingId;
      }

      id = R.id.grp_gender;
      Group grpGender = ViewBindings.findChildViewById(rootView, id);
      if (grpGender == null) {
        break missingId;
      }

      id = R.id.grpNric;
      Group grpNric = ViewBindings.findChildViewById(rootView, id);
      if (grpNric == null) {
        break missingId;
      }

      id = R.id.grpPaidEntryTshirt;
      Group grpPaidEntryTshirt = ViewBindings.findChildViewById(rootView, id);
      if (grpPaidEntryTshirt == null) {
        break missingId;
      }

      id = R.id.grp_promo_code_apply;
      Group grpPromoCodeApply = ViewBindings.findChildViewById(rootView, id);
      if (grpPromoCodeApply == null) {
        break missingId;
      }

      id = R.id.grpShippingFee;
      Group grpShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (grpShippingFee == null) {
        break missingId;
      }

      id = R.id.grpSst;
      Group grpSst = ViewBindings.findChildViewById(rootView, id);
      if (grpSst == null) {
        break missingId;
      }

      id = R.id.grpStaffId;
      Group grpStaffId = ViewBindings.findChildViewById(rootView, id);
      if (grpStaffId == null) {
        break missingId;
      }

      id = R.id.grp_word_of_mouth;
      Group grpWordOfMouth = ViewBindings.findChildViewById(rootView, id);
      if (grpWordOfMouth == null) {
        break missingId;
      }

      id = R.id.guide_left_16dp;
      Guideline guideLeft16dp = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft16dp == null) {
        break missingId;
      }

      id = R.id.guide_right_16dp;
      Guideline guideRight16dp = ViewBindings.findChildViewById(rootView, id);
      if (guideRight16dp == null) {
        break missingId;
      }

      id = R.id.ivCaretDown;
      ImageView ivCaretDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretDown == null) {
        break missingId;
      }

      id = R.id.ivDisabledClear;
      ImageView ivDisabledClear = ViewBindings.findChildViewById(rootView, id);
      if (ivDisabledClear == null) {
        break missingId;
      }

      id = R.id.ivEditAddress;
      ImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.ivEditParticipant;
      ImageView ivEditParticipant = ViewBindings.findChildViewById(rootView, id);
      if (ivEditParticipant == null) {
        break missingId;
      }

      id = R.id.ivNonReturnable;
      ImageView ivNonReturnable = ViewBindings.findChildViewById(rootView, id);
      if (ivNonReturnable == null) {
        break missingId;
      }

      id = R.id.ivTshirtImage;
      ImageView ivTshirtImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTshirtImage == null) {
        break missingId;
      }

      // Although the ids after this one may sit inside the scroll view rather than directly under
      // rootView, they are still found, because each lookup searches whole child subtrees.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spTshirtSize;
      Spinner spTshirtSize = ViewBindings.findChildViewById(rootView, id);
      if (spTshirtSize == null) {
        break missingId;
      }

      id = R.id.tv_asterisk_1;
      TextView tvAsterisk1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAsterisk1 == null) {
        break missingId;
      }

      id = R.id.tv_asterisk_2;
      TextView tvAsterisk2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAsterisk2 == null) {
        break missingId;
      }

      id = R.id.tv_challenge_title;
      TextView tvChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeTitle == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirthValue;
      TextView tvDateOfBirthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirthValue == null) {
        break missingId;
      }

      id = R.id.tvEarlBirdDiscount;
      TextView tvEarlBirdDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlBirdDiscount == null) {
        break missingId;
      }

      id = R.id.tvEarlBirdDiscountValue;
      TextView tvEarlBirdDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlBirdDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailValue;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tv_entry_type;
      TextView tvEntryType = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryType == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvFullNameValue;
      TextView tvFullNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameValue == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGenderValue;
      TextView tvGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderValue == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvGrandTotalValue;
      TextView tvGrandTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalValue == null) {
        break missingId;
      }

      id = R.id.tvNonReturnable;
      TextView tvNonReturnable = ViewBindings.findChildViewById(rootView, id);
      if (tvNonReturnable == null) {
        break missingId;
      }

      id = R.id.tv_nop;
      TextView tvNop = ViewBindings.findChildViewById(rootView, id);
      if (tvNop == null) {
        break missingId;
      }

      id = R.id.tvNric;
      TextView tvNric = ViewBindings.findChildViewById(rootView, id);
      if (tvNric == null) {
        break missingId;
      }

      id = R.id.tvNricValue;
      TextView tvNricValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNricValue == null) {
        break missingId;
      }

      id = R.id.tv_paid_entry_disclaimer_1;
      TextView tvPaidEntryDisclaimer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidEntryDisclaimer1 == null) {
        break missingId;
      }

      id = R.id.tv_paid_entry_disclaimer_2;
      TextView tvPaidEntryDisclaimer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidEntryDisclaimer2 == null) {
        break missingId;
      }

      id = R.id.tvPaidEntryDivider;
      View tvPaidEntryDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidEntryDivider == null) {
        break missingId;
      }

      id = R.id.tv_paid_entry_fee_title;
      TextView tvPaidEntryFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidEntryFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_paid_entry_fee_value;
      TextView tvPaidEntryFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidEntryFeeValue == null) {
        break missingId;
      }

      id = R.id.tvPaidEntrySubtitle;
      TextView tvPaidEntrySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidEntrySubtitle == null) {
        break missingId;
      }

      id = R.id.tvPaidEntryTitle;
      TextView tvPaidEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidEntryTitle == null) {
        break missingId;
      }

      id = R.id.tv_paid_entry_type_title;
      TextView tvPaidEntryTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidEntryTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvParticipantTitle;
      TextView tvParticipantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_details;
      TextView tvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.tv_payment_details_divider;
      View tvPaymentDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetailsDivider == null) {
        break missingId;
      }

      id = R.id.tv_payment_status;
      AppCompatTextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberValue;
      TextView tvPhoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberValue == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeApply;
      TextView tvPromoCodeApply = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeApply == null) {
        break missingId;
      }

      id = R.id.tv_promo_code_desc;
      TextView tvPromoCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeDesc == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeValue;
      TextView tvPromoCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeValue == null) {
        break missingId;
      }

      id = R.id.tvShippingFee;
      TextView tvShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFee == null) {
        break missingId;
      }

      id = R.id.tvShippingFeeValue;
      TextView tvShippingFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFeeValue == null) {
        break missingId;
      }

      id = R.id.tvSst;
      TextView tvSst = ViewBindings.findChildViewById(rootView, id);
      if (tvSst == null) {
        break missingId;
      }

      id = R.id.tvSstValue;
      TextView tvSstValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSstValue == null) {
        break missingId;
      }

      id = R.id.tvStaffId;
      TextView tvStaffId = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffId == null) {
        break missingId;
      }

      id = R.id.tvStaffIdValue;
      TextView tvStaffIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffIdValue == null) {
        break missingId;
      }

      id = R.id.tvTshirtSize;
      TextView tvTshirtSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTshirtSize == null) {
        break missingId;
      }

      id = R.id.tv_word_of_mouth;
      TextView tvWordOfMouth = ViewBindings.findChildViewById(rootView, id);
      if (tvWordOfMouth == null) {
        break missingId;
      }

      id = R.id.tv_word_of_mouth_value;
      TextView tvWordOfMouthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWordOfMouthValue == null) {
        break missingId;
      }

      id = R.id.vDeliveryAddress;
      View vDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (vDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.v_delivery_info_section;
      View vDeliveryInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (vDeliveryInfoSection == null) {
        break missingId;
      }

      id = R.id.v_items_included_section;
      View vItemsIncludedSection = ViewBindings.findChildViewById(rootView, id);
      if (vItemsIncludedSection == null) {
        break missingId;
      }

      id = R.id.v_participant_info_section;
      View vParticipantInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (vParticipantInfoSection == null) {
        break missingId;
      }

      id = R.id.v_payment_section;
      View vPaymentSection = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentSection == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every id from barrier_paid_entry
      // onward resolved to a non-null view of the expected type.
      id = R.id.v_terms_section;
      View vTermsSection = ViewBindings.findChildViewById(rootView, id);
      if (vTermsSection == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups have succeeded, so a
      // root of the wrong type fails only when every child id is present. The arguments follow the
      // constructor's parameter order one for one, with the nested delivery address binding in
      // place of its raw View.
      return new FragmentWammConfirmationBinding((ConstraintLayout) rootView, barrierPaidEntry,
          barrierParticipantDetails, barrierPaymentDetails, barrierPaymentItems,
          barrierPromoCodeContent, barrierTShirt, barrierTerms, barrierWamm, bgBtnConfirm,
          bgGrandTotal, bgPaidEntryFee, btnConfirm, cbNestleMarketing, cbTermsAndConditions,
          clParent, contentWebview, cvTshirtPreview, binddeiveryAddressSection,
          dividerParticipantTitle, etPromoCode, flDeliveryAddress, groupPaymentDetails,
          grpDateOfBirth, grpDeliveryAddress, grpEarlBirdDiscount, grpGender, grpNric,
          grpPaidEntryTshirt, grpPromoCodeApply, grpShippingFee, grpSst, grpStaffId,
          grpWordOfMouth, guideLeft16dp, guideRight16dp, ivCaretDown, ivDisabledClear,
          ivEditAddress, ivEditParticipant, ivNonReturnable, ivTshirtImage, scrollView,
          spTshirtSize, tvAsterisk1, tvAsterisk2, tvChallengeTitle, tvDateOfBirth,
          tvDateOfBirthValue, tvEarlBirdDiscount, tvEarlBirdDiscountValue, tvEmail, tvEmailValue,
          tvEntryType, tvFullName, tvFullNameValue, tvGender, tvGenderValue, tvGrandTotal,
          tvGrandTotalValue, tvNonReturnable, tvNop, tvNric, tvNricValue, tvPaidEntryDisclaimer1,
          tvPaidEntryDisclaimer2, tvPaidEntryDivider, tvPaidEntryFeeTitle, tvPaidEntryFeeValue,
          tvPaidEntrySubtitle, tvPaidEntryTitle, tvPaidEntryTypeTitle, tvParticipantTitle,
          tvPaymentDetails, tvPaymentDetailsDivider, tvPaymentStatus, tvPhoneNumber,
          tvPhoneNumberValue, tvPromoCode, tvPromoCodeApply, tvPromoCodeDesc, tvPromoCodeValue,
          tvShippingFee, tvShippingFeeValue, tvSst, tvSstValue, tvStaffId, tvStaffIdValue,
          tvTshirtSize, tvWordOfMouth, tvWordOfMouthValue, vDeliveryAddress, vDeliveryInfoSection,
          vItemsIncludedSection, vParticipantInfoSection, vPaymentSection, vTermsSection);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/entry name, so a missing tvSst gives a string ending in id/tvSst. The local
    // String shares the label's name, which Java allows because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding as a NullPointerException whose message
    // names the first missing id. Nothing is partly built, since the constructor never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
