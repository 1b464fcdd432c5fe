/*
 * Gives typed access to the views of the activity_signup_campaign layout, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree from that layout and hands
 * its root to bind. bind looks up 21 views by id below the root, in a fixed order, and builds an
 * instance only when every one is found. If one is missing, it throws a NullPointerException that
 * names the first missing id. All fields are final and are set once in the private constructor, so
 * a binding never changes after bind returns it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field holds one view found under the root, and the field's type matches the view
 * class that bind expects for that id.
 */
public final class ActivitySignupCampaignBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; this is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerBackground;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final CheckBox chkboxPersonalData;

  @NonNull
  public final CheckBox chkboxTermsNConditions;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final TextInputLayout layoutTxtEmail;

  @NonNull
  public final TextInputLayout layoutTxtName;

  @NonNull
  public final TextInputLayout layoutTxtPhone;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout sectionBtns;

  @NonNull
  public final Spinner spPhoneCode;

  @NonNull
  public final Toolbar toolbarSignup;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextInputEditText txtEmail;

  @NonNull
  public final TextView txtFormTitle;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextInputEditText txtName;

  @NonNull
  public final TextInputEditText txtPhone;

  @NonNull
  public final TextView txtSubtitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private ActivitySignupCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerBackground, @NonNull MaterialButton btnNegative,
      @NonNull MaterialButton btnPositive, @NonNull CheckBox chkboxPersonalData,
      @NonNull CheckBox chkboxTermsNConditions, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull TextInputLayout layoutTxtEmail,
      @NonNull TextInputLayout layoutTxtName, @NonNull TextInputLayout layoutTxtPhone,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout sectionBtns,
      @NonNull Spinner spPhoneCode, @NonNull Toolbar toolbarSignup, @NonNull TextView tvPhoneCode,
      @NonNull TextInputEditText txtEmail, @NonNull TextView txtFormTitle,
      @NonNull TextView txtHeader, @NonNull TextInputEditText txtName,
      @NonNull TextInputEditText txtPhone, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.bannerBackground = bannerBackground;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.chkboxPersonalData = chkboxPersonalData;
    this.chkboxTermsNConditions = chkboxTermsNConditions;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.layoutTxtEmail = layoutTxtEmail;
    this.layoutTxtName = layoutTxtName;
    this.layoutTxtPhone = layoutTxtPhone;
    this.scrollView = scrollView;
    this.sectionBtns = sectionBtns;
    this.spPhoneCode = spPhoneCode;
    this.toolbarSignup = toolbarSignup;
    this.tvPhoneCode = tvPhoneCode;
    this.txtEmail = txtEmail;
    this.txtFormTitle = txtFormTitle;
    this.txtHeader = txtHeader;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtSubtitle = txtSubtitle;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot generate layout params for the root, so the root's
   * layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivitySignupCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating always uses attachToRoot false, even when the caller asks to attach, because with
    // true LayoutInflater returns the parent instead of the layout root. The parent is still
    // passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.activity_signup_campaign, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent, since the root is added
    // to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end up here, so a missing view fails the same way whether the tree was just
    // inflated or built elsewhere.
    return bind(root);
  }

  /**
   * Also works on a tree inflated some other way, but rootView must be this layout's
   * ConstraintLayout root or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivitySignupCampaignBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error below.
    int id;
    // Every break jumps past the block to the error code, so the return at the end of the block is
    // the only normal way out of bind.
    missingId: {
      // For example, if banner_background is found but btn_negative is not, id still holds
      // R.id.btn_negative when the break runs, and the error message names that resource.
      id = R.id.banner_background;
      ImageView bannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (bannerBackground == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.chkbox_personal_data;
      CheckBox chkboxPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (chkboxPersonalData == null) {
        break missingId;
      }

      id = R.id.chkbox_terms_n_conditions;
      CheckBox chkboxTermsNConditions = ViewBindings.findChildViewById(rootView, id);
      if (chkboxTermsNConditions == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.layout_txt_email;
      TextInputLayout layoutTxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtEmail == null) {
        break missingId;
      }

      id = R.id.layout_txt_name;
      TextInputLayout layoutTxtName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtName == null) {
        break missingId;
      }

      id = R.id.layout_txt_phone;
      TextInputLayout layoutTxtPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtPhone == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section_btns;
      ConstraintLayout sectionBtns = ViewBindings.findChildViewById(rootView, id);
      if (sectionBtns == null) {
        break missingId;
      }

      id = R.id.spPhoneCode;
      Spinner spPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (spPhoneCode == null) {
        break missingId;
      }

      id = R.id.toolbar_signup;
      Toolbar toolbarSignup = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSignup == null) {
        break missingId;
      }

      id = R.id.tvPhoneCode;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextInputEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_form_title;
      TextView txtFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFormTitle == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextInputEditText txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextInputEditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // The cast runs only after all 21 lookups succeed, so a layout that has a wrong root type
      // and is also missing a view reports the missing view first.
      return new ActivitySignupCampaignBinding((ConstraintLayout) rootView, bannerBackground,
          btnNegative, btnPositive, chkboxPersonalData, chkboxTermsNConditions, guideLeft,
          guideRight, layoutTxtEmail, layoutTxtName, layoutTxtPhone, scrollView, sectionBtns,
          spPhoneCode, toolbarSignup, tvPhoneCode, txtEmail, txtFormTitle, txtHeader, txtName,
          txtPhone, txtSubtitle);
    }
    // getResourceName returns the full name in package:type/entry form, which makes the message
    // point at the exact id from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks a required view fails as soon as it is bound, rather
    // than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
