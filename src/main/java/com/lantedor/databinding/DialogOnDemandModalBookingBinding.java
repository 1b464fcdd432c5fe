/*
 * Turns the dialog_on_demand_modal_booking layout into one object whose final fields point at its
 * child views, so callers can reach each view without repeated lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds each required child by ID and passes
 * them all to the private constructor. If any ID is absent from the tree, bind stops at that ID
 * and throws before an object exists, so a returned binding always has every field set. Callers
 * that already hold a tree inflated from this layout can call bind directly and skip inflate.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds view references and nothing else: it adds no listeners and keeps no other state. Calling
 * bind twice on the same tree yields two separate objects that point at the same views.
 */
public final class DialogOnDemandModalBookingBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout. It is the view given to bind rather than one found
   * inside it, kept private and exposed through getRoot to meet the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgPrice;

  @NonNull
  public final MaterialButton btnBook;

  @NonNull
  public final ConstraintLayout clPaymentMethod;

  @NonNull
  public final MaterialCardView cvConsultFor;

  @NonNull
  public final MaterialCardView cvPayment;

  @NonNull
  public final MaterialCardView cvReason;

  @NonNull
  public final TextInputEditText etReason;

  /**
   * The four Guideline fields are found by ID like any other view, so each must exist in the
   * layout for bind to succeed, even though nothing here reads their positions.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideLeftInner;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideRightInner;

  @NonNull
  public final ImageButton ivInfo;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final ImageView ivPaymentMethodArrow;

  @NonNull
  public final ImageView ivProgressBar;

  @NonNull
  public final ImageView ivTeleconsultIcon;

  @NonNull
  public final RadioButton rbSelectionMe;

  @NonNull
  public final RadioButton rbSelectionSomeoneElse;

  @NonNull
  public final RadioGroup rgConsultFor;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilReason;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvOthersName;

  @NonNull
  public final TextView tvOthersRelationship;

  @NonNull
  public final TextView tvPaymentMethodChange;

  @NonNull
  public final TextView tvPaymentMethodLabel;

  @NonNull
  public final TextView tvPriceAmount;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleConsultFor;

  @NonNull
  public final TextView tvTitleReason;

  @NonNull
  public final View vPadding;

  private DialogOnDemandModalBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgPrice, @NonNull MaterialButton btnBook,
      @NonNull ConstraintLayout clPaymentMethod, @NonNull MaterialCardView cvConsultFor,
      @NonNull MaterialCardView cvPayment, @NonNull MaterialCardView cvReason,
      @NonNull TextInputEditText etReason, @NonNull Guideline guideLeft,
      @NonNull Guideline guideLeftInner, @NonNull Guideline guideRight,
      @NonNull Guideline guideRightInner, @NonNull ImageButton ivInfo,
      @NonNull ImageView ivPaymentMethod, @NonNull ImageView ivPaymentMethodArrow,
      @NonNull ImageView ivProgressBar, @NonNull ImageView ivTeleconsultIcon,
      @NonNull RadioButton rbSelectionMe, @NonNull RadioButton rbSelectionSomeoneElse,
      @NonNull RadioGroup rgConsultFor, @NonNull RecyclerView rvSuggestions,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout tilReason,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvOthersName,
      @NonNull TextView tvOthersRelationship, @NonNull TextView tvPaymentMethodChange,
      @NonNull TextView tvPaymentMethodLabel, @NonNull TextView tvPriceAmount,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvPriceTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleConsultFor, @NonNull TextView tvTitleReason, @NonNull View vPadding) {
    this.rootView = rootView;
    this.bgPrice = bgPrice;
    this.btnBook = btnBook;
    this.clPaymentMethod = clPaymentMethod;
    this.cvConsultFor = cvConsultFor;
    this.cvPayment = cvPayment;
    this.cvReason = cvReason;
    this.etReason = etReason;
    this.guideLeft = guideLeft;
    this.guideLeftInner = guideLeftInner;
    this.guideRight = guideRight;
    this.guideRightInner = guideRightInner;
    this.ivInfo = ivInfo;
    this.ivPaymentMethod = ivPaymentMethod;
    this.ivPaymentMethodArrow = ivPaymentMethodArrow;
    this.ivProgressBar = ivProgressBar;
    this.ivTeleconsultIcon = ivTeleconsultIcon;
    this.rbSelectionMe = rbSelectionMe;
    this.rbSelectionSomeoneElse = rbSelectionSomeoneElse;
    this.rgConsultFor = rgConsultFor;
    this.rvSuggestions = rvSuggestions;
    this.scrollView = scrollView;
    this.tilReason = tilReason;
    this.toolbar = toolbar;
    this.tvOthersName = tvOthersName;
    this.tvOthersRelationship = tvOthersRelationship;
    this.tvPaymentMethodChange = tvPaymentMethodChange;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
    this.tvPriceAmount = tvPriceAmount;
    this.tvPriceDesc = tvPriceDesc;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTitle = tvTitle;
    this.tvTitleConsultFor = tvTitleConsultFor;
    this.tvTitleReason = tvTitleReason;
    this.vPadding = vPadding;
  }

  /**
   * Returns the same root view that bind received, already cast to ConstraintLayout; it is never
   * null for a constructed binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater builds no LayoutParams from the layout_ attributes
   * on the layout's root element. Use the three-argument overload when a parent is known.
   */
  @NonNull
  public static DialogOnDemandModalBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnDemandModalBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so that inflate returns
    // the layout's own root rather than the parent; bind needs that root. A non-null parent still
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_on_demand_modal_booking, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly. The
    // root is added before bind runs, so if bind then throws, the root is already a child of
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   * Each lookup assigns to a typed local, so a view found under the right ID but of an unrelated
   * class also fails with ClassCastException, not with the missing-view error below.
   */
  @NonNull
  public static DialogOnDemandModalBookingBinding bind(@NonNull View rootView) {
    // Look up every required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block works as a forward jump. Every failed lookup breaks out to the error path
    // after the block, while full success returns from inside, so the code after the block runs
    // only on a miss.
    missingId: {
      // id is written before each lookup so that, after a break, it still names the ID that
      // failed. Lookups run in field-name order: if both et_reason and toolbar were absent,
      // et_reason is checked first and is the one reported.
      id = R.id.bg_price;
      // findChildViewById searches below rootView, child by child. If two views in the tree share
      // an ID, whichever the search reaches first is the one bound.
      View bgPrice = ViewBindings.findChildViewById(rootView, id);
      if (bgPrice == null) {
        break missingId;
      }

      id = R.id.btn_book;
      MaterialButton btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.cl_payment_method;
      ConstraintLayout clPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentMethod == null) {
        break missingId;
      }

      id = R.id.cv_consult_for;
      MaterialCardView cvConsultFor = ViewBindings.findChildViewById(rootView, id);
      if (cvConsultFor == null) {
        break missingId;
      }

      id = R.id.cv_payment;
      MaterialCardView cvPayment = ViewBindings.findChildViewById(rootView, id);
      if (cvPayment == null) {
        break missingId;
      }

      id = R.id.cv_reason;
      MaterialCardView cvReason = ViewBindings.findChildViewById(rootView, id);
      if (cvReason == null) {
        break missingId;
      }

      id = R.id.et_reason;
      TextInputEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_left_inner;
      Guideline guideLeftInner = ViewBindings.findChildViewById(rootView, id);
      if (guideLeftInner == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.guide_right_inner;
      Guideline guideRightInner = ViewBindings.findChildViewById(rootView, id);
      if (guideRightInner == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageButton ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_payment_method;
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.iv_payment_method_arrow;
      ImageView ivPaymentMethodArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethodArrow == null) {
        break missingId;
      }

      id = R.id.iv_progress_bar;
      ImageView ivProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_teleconsult_icon;
      ImageView ivTeleconsultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeleconsultIcon == null) {
        break missingId;
      }

      id = R.id.rb_selection_me;
      RadioButton rbSelectionMe = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectionMe == null) {
        break missingId;
      }

      id = R.id.rb_selection_someone_else;
      RadioButton rbSelectionSomeoneElse = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectionSomeoneElse == null) {
        break missingId;
      }

      id = R.id.rg_consult_for;
      RadioGroup rgConsultFor = ViewBindings.findChildViewById(rootView, id);
      if (rgConsultFor == null) {
        break missingId;
      }

      id = R.id.rv_suggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.til_reason;
      TextInputLayout tilReason = ViewBindings.findChildViewById(rootView, id);
      if (tilReason == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_others_name;
      TextView tvOthersName = ViewBindings.findChildViewById(rootView, id);
      if (tvOthersName == null) {
        break missingId;
      }

      id = R.id.tv_others_relationship;
      TextView tvOthersRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvOthersRelationship == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_change;
      TextView tvPaymentMethodChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodChange == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_label;
      TextView tvPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_amount;
      TextView tvPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAmount == null) {
        break missingId;
      }

      id = R.id.tv_price_desc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_consult_for;
      TextView tvTitleConsultFor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConsultFor == null) {
        break missingId;
      }

      id = R.id.tv_title_reason;
      TextView tvTitleReason = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReason == null) {
        break missingId;
      }

      // Last lookup. Its ID is R.id.vPadding, spelled exactly as the layout declares it, unlike
      // the snake_case IDs above, so a rename in the layout must be matched here.
      id = R.id.vPadding;
      View vPadding = ViewBindings.findChildViewById(rootView, id);
      if (vPadding == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments follow the constructor's parameter
      // order, which is also the order of the lookups above.
      return new DialogOnDemandModalBookingBinding((ConstraintLayout) rootView, bgPrice, btnBook,
          clPaymentMethod, cvConsultFor, cvPayment, cvReason, etReason, guideLeft, guideLeftInner,
          guideRight, guideRightInner, ivInfo, ivPaymentMethod, ivPaymentMethodArrow, ivProgressBar,
          ivTeleconsultIcon, rbSelectionMe, rbSelectionSomeoneElse, rgConsultFor, rvSuggestions,
          scrollView, tilReason, toolbar, tvOthersName, tvOthersRelationship, tvPaymentMethodChange,
          tvPaymentMethodLabel, tvPriceAmount, tvPriceDesc, tvPriceTitle, tvTitle,
          tvTitleConsultFor, tvTitleReason, vPadding);
    }
    // getResourceName yields the full package:type/entry form, so a missing btn_book is reported
    // as a name ending in id/btn_book rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this binding requires. It is thrown before any binding
    // object exists, so callers never see a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
