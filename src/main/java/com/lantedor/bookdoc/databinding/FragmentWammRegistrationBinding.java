/*
 * Binds the views of the fragment_wamm_registration layout to typed final fields, so callers reach
 * each view without calling findViewById. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up 23 required descendants by id in a fixed order and builds the
 * instance only when every one is found. Otherwise it throws, naming the first id it could not
 * find. The instance only holds view references, and getRoot returns the layout's ConstraintLayout
 * root for the caller to display.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentWammRegistrationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root view to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final LinearLayout clBtnSection;

  @NonNull
  public final TextInputEditText etEmployeeId;

  @NonNull
  public final TextInputEditText etFeedback;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etGender2;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final TextInputLayout tilEmployeeId;

  @NonNull
  public final TextInputLayout tilFeedback;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextInputLayout tilGender2;

  @NonNull
  public final TextInputLayout tilPhoneCode;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvParticipant;

  /**
   * Declared as AutoCompleteTextView rather than plain TextView like the other tv fields, so
   * callers can use its suggestion-list API, such as setting an adapter.
   */
  @NonNull
  public final AutoCompleteTextView tvPhoneCode;

  @NonNull
  public final TextView tvRequiredFields;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  private FragmentWammRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnJoin,
      @NonNull LinearLayout clBtnSection, @NonNull TextInputEditText etEmployeeId,
      @NonNull TextInputEditText etFeedback, @NonNull TextInputEditText etFullName,
      @NonNull TextInputEditText etGender2, @NonNull TextInputEditText etPhoneNumber,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull TextInputLayout tilEmployeeId, @NonNull TextInputLayout tilFeedback,
      @NonNull TextInputLayout tilFullName, @NonNull TextInputLayout tilGender2,
      @NonNull TextInputLayout tilPhoneCode, @NonNull TextInputLayout tilPhoneNumber,
      @NonNull Toolbar toolbar, @NonNull TextView tvAdditionalInfo, @NonNull TextView tvParticipant,
      @NonNull AutoCompleteTextView tvPhoneCode, @NonNull TextView tvRequiredFields,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleDesc) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnJoin = btnJoin;
    this.clBtnSection = clBtnSection;
    this.etEmployeeId = etEmployeeId;
    this.etFeedback = etFeedback;
    this.etFullName = etFullName;
    this.etGender2 = etGender2;
    this.etPhoneNumber = etPhoneNumber;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.tilEmployeeId = tilEmployeeId;
    this.tilFeedback = tilFeedback;
    this.tilFullName = tilFullName;
    this.tilGender2 = tilGender2;
    this.tilPhoneCode = tilPhoneCode;
    this.tilPhoneNumber = tilPhoneNumber;
    this.toolbar = toolbar;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvParticipant = tvParticipant;
    this.tvPhoneCode = tvPhoneCode;
    this.tvRequiredFields = tvRequiredFields;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
  }

  /**
   * Returns the same view object that was passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater creates no LayoutParams for the root, and any layout_
   * attributes on the layout's root element are not applied.
   */
  @NonNull
  public static FragmentWammRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root and
    // not the parent; a non-null parent is still used to generate LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_wamm_registration, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // attaching here, after inflation, gives the same result as letting LayoutInflater attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check applies to inflated layouts as well
    // as to views handed to bind directly.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view tree with these ids, for example a view created elsewhere.
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException
   * after all lookups have succeeded.
   */
  @NonNull
  public static FragmentWammRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw. At that point id still holds the id whose lookup failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If btn_join and toolbar were both
      // absent, only btn_join would be reported, because it is checked first.
      id = R.id.app_bar_layout;
      // Searches below rootView; a null result means no view with this id exists in the tree.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.cl_btn_section;
      LinearLayout clBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (clBtnSection == null) {
        break missingId;
      }

      id = R.id.et_employee_id;
      TextInputEditText etEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeId == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      TextInputEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.et_full_name;
      TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.et_gender_2;
      TextInputEditText etGender2 = ViewBindings.findChildViewById(rootView, id);
      if (etGender2 == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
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

      id = R.id.til_employee_id;
      TextInputLayout tilEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (tilEmployeeId == null) {
        break missingId;
      }

      id = R.id.til_feedback;
      TextInputLayout tilFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tilFeedback == null) {
        break missingId;
      }

      id = R.id.til_full_name;
      TextInputLayout tilFullName = ViewBindings.findChildViewById(rootView, id);
      if (tilFullName == null) {
        break missingId;
      }

      id = R.id.til_gender_2;
      TextInputLayout tilGender2 = ViewBindings.findChildViewById(rootView, id);
      if (tilGender2 == null) {
        break missingId;
      }

      id = R.id.til_phone_code;
      TextInputLayout tilPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneCode == null) {
        break missingId;
      }

      id = R.id.til_phone_number;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_additional_info;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tv_participant;
      TextView tvParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipant == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      AutoCompleteTextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_required_fields;
      TextView tvRequiredFields = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredFields == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view.
      return new FragmentWammRegistrationBinding((ConstraintLayout) rootView, appBarLayout, btnJoin,
          clBtnSection, etEmployeeId, etFeedback, etFullName, etGender2, etPhoneNumber, guideLeft,
          guideRight, tilEmployeeId, tilFeedback, tilFullName, tilGender2, tilPhoneCode,
          tilPhoneNumber, toolbar, tvAdditionalInfo, tvParticipant, tvPhoneCode, tvRequiredFields,
          tvTitle, tvTitleDesc);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, for example
    // ending in id/tv_title, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks a required id fails at bind time
    // instead of later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
