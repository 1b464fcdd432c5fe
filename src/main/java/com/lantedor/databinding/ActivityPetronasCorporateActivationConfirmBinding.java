/*
 * Gives typed access to a form layout under a CoordinatorLayout. It holds an app bar and toolbar,
 * five TextInputEditText fields, five TextInputLayouts, two spinners with image views, a checkbox,
 * two buttons and the ConstraintLayout helpers that position them. Both inflate overloads lead to
 * bind, which walks thirty-one child ids in a fixed order and passes the results, together with
 * the root, to the private constructor. A missing id stops the walk and throws, so no partially
 * filled binding is ever returned.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPetronasCorporateActivationConfirmBinding implements ViewBinding {
  /**
   * No other field refers to the root; bind casts the passed view instead of looking it up, and
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A ConstraintLayout Barrier draws nothing and only acts as a constraint edge, yet it is a View,
   * so it is exposed and required like any widget.
   */
  @NonNull
  public final Barrier barrierIdFields;

  /**
   * Plain Buttons; click handling has to be attached by the caller, since bind sets no listeners
   * on any view.
   */
  @NonNull
  public final Button btnNeutral;

  @NonNull
  public final Button btnNext;

  /**
   * Being a CompoundButton, it offers isChecked and setOnCheckedChangeListener for reading and
   * watching its state.
   */
  @NonNull
  public final AppCompatCheckBox cbTermsConditions;

  /**
   * Text is read from and written to these edit texts. Hints and setError belong to
   * TextInputLayout, held separately in the til and llEmployeeId fields.
   */
  @NonNull
  public final TextInputEditText etActivationCode;

  @NonNull
  public final TextInputEditText etEmployeeId;

  @NonNull
  public final TextInputEditText etNricAssociatePetronas;

  @NonNull
  public final TextInputEditText etRelationship;

  @NonNull
  public final TextInputEditText etSubsidiaryCompany;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references, so the views it references can be shown or hidden together through this one
   * handle.
   */
  @NonNull
  public final Group grpNricAssociate;

  /**
   * Guidelines are helper Views used as constraint anchors; Guideline offers setters such as
   * setGuidelineBegin to move one at runtime.
   */
  @NonNull
  public final Guideline guideBottom20;

  @NonNull
  public final Guideline guideLeft30dp;

  @NonNull
  public final Guideline guideRight30dp;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRelationshipArrow;

  @NonNull
  public final ImageView ivSubsidiaryArrow;

  /**
   * Declared as a TextInputLayout, unlike the two FrameLayout fields that follow; the declared
   * type is what bind casts the found view to.
   */
  @NonNull
  public final TextInputLayout llEmployeeId;

  @NonNull
  public final FrameLayout llRelationshipPetronas;

  @NonNull
  public final FrameLayout llSubsidiaryCompany;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout signUpContainer;

  /**
   * A Spinner reports its choice through getSelectedItem or an OnItemSelectedListener once an
   * adapter is set; bind sets neither.
   */
  @NonNull
  public final Spinner spRelationship;

  @NonNull
  public final Spinner spSubsidiaryCompany;

  @NonNull
  public final TextInputLayout tilActivationCode;

  @NonNull
  public final TextInputLayout tilNricAssociate;

  @NonNull
  public final TextInputLayout tilRelationship;

  @NonNull
  public final TextInputLayout tilSubsidiaryCompany;

  /**
   * An AppCompat Toolbar, the type accepted by setSupportActionBar in an AppCompatActivity.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitleId;

  /**
   * Parameters follow the lookup order in bind, with the root first. Adding a view means adding a
   * field, a parameter here, and a lookup plus a constructor argument in bind, all in matching
   * positions.
   */
  private ActivityPetronasCorporateActivationConfirmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Barrier barrierIdFields, @NonNull Button btnNeutral,
      @NonNull Button btnNext, @NonNull AppCompatCheckBox cbTermsConditions,
      @NonNull TextInputEditText etActivationCode, @NonNull TextInputEditText etEmployeeId,
      @NonNull TextInputEditText etNricAssociatePetronas, @NonNull TextInputEditText etRelationship,
      @NonNull TextInputEditText etSubsidiaryCompany, @NonNull Group grpNricAssociate,
      @NonNull Guideline guideBottom20, @NonNull Guideline guideLeft30dp,
      @NonNull Guideline guideRight30dp, @NonNull ImageView ivLogo,
      @NonNull ImageView ivRelationshipArrow, @NonNull ImageView ivSubsidiaryArrow,
      @NonNull TextInputLayout llEmployeeId, @NonNull FrameLayout llRelationshipPetronas,
      @NonNull FrameLayout llSubsidiaryCompany, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout signUpContainer, @NonNull Spinner spRelationship,
      @NonNull Spinner spSubsidiaryCompany, @NonNull TextInputLayout tilActivationCode,
      @NonNull TextInputLayout tilNricAssociate, @NonNull TextInputLayout tilRelationship,
      @NonNull TextInputLayout tilSubsidiaryCompany, @NonNull Toolbar toolbar,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitleId) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrierIdFields = barrierIdFields;
    this.btnNeutral = btnNeutral;
    this.btnNext = btnNext;
    this.cbTermsConditions = cbTermsConditions;
    this.etActivationCode = etActivationCode;
    this.etEmployeeId = etEmployeeId;
    this.etNricAssociatePetronas = etNricAssociatePetronas;
    this.etRelationship = etRelationship;
    this.etSubsidiaryCompany = etSubsidiaryCompany;
    this.grpNricAssociate = grpNricAssociate;
    this.guideBottom20 = guideBottom20;
    this.guideLeft30dp = guideLeft30dp;
    this.guideRight30dp = guideRight30dp;
    this.ivLogo = ivLogo;
    this.ivRelationshipArrow = ivRelationshipArrow;
    this.ivSubsidiaryArrow = ivSubsidiaryArrow;
    this.llEmployeeId = llEmployeeId;
    this.llRelationshipPetronas = llRelationshipPetronas;
    this.llSubsidiaryCompany = llSubsidiaryCompany;
    this.scrollView = scrollView;
    this.signUpContainer = signUpContainer;
    this.spRelationship = spRelationship;
    this.spSubsidiaryCompany = spSubsidiaryCompany;
    this.tilActivationCode = tilActivationCode;
    this.tilNricAssociate = tilNricAssociate;
    this.tilRelationship = tilRelationship;
    this.tilSubsidiaryCompany = tilSubsidiaryCompany;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitleId = tvTitleId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetronasCorporateActivationConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetronasCorporateActivationConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. attachToRoot stays
    // false, so the layout root, not parent, is returned for bind. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_petronas_corporate_activation_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetronasCorporateActivationConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Each lookup is typed by the variable it is assigned to, so a view with the right id but
      // another class fails with ClassCastException rather than being skipped.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrier_id_fields;
      // Barrier, Group and Guideline are found the same way as visible widgets and are just as
      // required; a layout without one of them makes bind throw.
      Barrier barrierIdFields = ViewBindings.findChildViewById(rootView, id);
      if (barrierIdFields == null) {
        break missingId;
      }

      id = R.id.btn_neutral;
      Button btnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutral == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cbTermsConditions;
      AppCompatCheckBox cbTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsConditions == null) {
        break missingId;
      }

      id = R.id.etActivationCode;
      TextInputEditText etActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (etActivationCode == null) {
        break missingId;
      }

      id = R.id.etEmployeeId;
      TextInputEditText etEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeId == null) {
        break missingId;
      }

      id = R.id.etNricAssociatePetronas;
      TextInputEditText etNricAssociatePetronas = ViewBindings.findChildViewById(rootView, id);
      if (etNricAssociatePetronas == null) {
        break missingId;
      }

      id = R.id.etRelationship;
      TextInputEditText etRelationship = ViewBindings.findChildViewById(rootView, id);
      if (etRelationship == null) {
        break missingId;
      }

      id = R.id.etSubsidiaryCompany;
      TextInputEditText etSubsidiaryCompany = ViewBindings.findChildViewById(rootView, id);
      if (etSubsidiaryCompany == null) {
        break missingId;
      }

      id = R.id.grp_nric_associate;
      // If this Group is absent, bind throws even though every view it would reference may be
      // present.
      Group grpNricAssociate = ViewBindings.findChildViewById(rootView, id);
      if (grpNricAssociate == null) {
        break missingId;
      }

      id = R.id.guide_bottom_20;
      Guideline guideBottom20 = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom20 == null) {
        break missingId;
      }

      id = R.id.guide_left_30dp;
      Guideline guideLeft30dp = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft30dp == null) {
        break missingId;
      }

      id = R.id.guide_right_30dp;
      Guideline guideRight30dp = ViewBindings.findChildViewById(rootView, id);
      if (guideRight30dp == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_relationship_arrow;
      ImageView ivRelationshipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationshipArrow == null) {
        break missingId;
      }

      id = R.id.iv_subsidiary_arrow;
      ImageView ivSubsidiaryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSubsidiaryArrow == null) {
        break missingId;
      }

      id = R.id.llEmployeeId;
      // Resolved as a TextInputLayout here; the llRelationshipPetronas and llSubsidiaryCompany
      // lookups that follow resolve FrameLayouts.
      TextInputLayout llEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (llEmployeeId == null) {
        break missingId;
      }

      id = R.id.llRelationshipPetronas;
      FrameLayout llRelationshipPetronas = ViewBindings.findChildViewById(rootView, id);
      if (llRelationshipPetronas == null) {
        break missingId;
      }

      id = R.id.llSubsidiaryCompany;
      FrameLayout llSubsidiaryCompany = ViewBindings.findChildViewById(rootView, id);
      if (llSubsidiaryCompany == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The same id name appears in the notification details layout. Lookups are scoped to
      // rootView, so each layout resolves its own instance.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_up_container;
      ConstraintLayout signUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (signUpContainer == null) {
        break missingId;
      }

      id = R.id.sp_relationship;
      Spinner spRelationship = ViewBindings.findChildViewById(rootView, id);
      if (spRelationship == null) {
        break missingId;
      }

      id = R.id.spSubsidiaryCompany;
      Spinner spSubsidiaryCompany = ViewBindings.findChildViewById(rootView, id);
      if (spSubsidiaryCompany == null) {
        break missingId;
      }

      id = R.id.tilActivationCode;
      TextInputLayout tilActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (tilActivationCode == null) {
        break missingId;
      }

      id = R.id.tilNricAssociate;
      TextInputLayout tilNricAssociate = ViewBindings.findChildViewById(rootView, id);
      if (tilNricAssociate == null) {
        break missingId;
      }

      id = R.id.tilRelationship;
      TextInputLayout tilRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tilRelationship == null) {
        break missingId;
      }

      id = R.id.til_subsidiary_company;
      TextInputLayout tilSubsidiaryCompany = ViewBindings.findChildViewById(rootView, id);
      if (tilSubsidiaryCompany == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found under the root like the rest; the app bar being present earlier does not imply that
      // this view exists.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitleId;
      TextView tvTitleId = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleId == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of the wrong type is detected only after
      // all thirty-one lookups have succeeded.
      return new ActivityPetronasCorporateActivationConfirmBinding((CoordinatorLayout) rootView,
          appBar, barrierIdFields, btnNeutral, btnNext, cbTermsConditions, etActivationCode,
          etEmployeeId, etNricAssociatePetronas, etRelationship, etSubsidiaryCompany,
          grpNricAssociate, guideBottom20, guideLeft30dp, guideRight30dp, ivLogo,
          ivRelationshipArrow, ivSubsidiaryArrow, llEmployeeId, llRelationshipPetronas,
          llSubsidiaryCompany, scrollView, signUpContainer, spRelationship, spSubsidiaryCompany,
          tilActivationCode, tilNricAssociate, tilRelationship, tilSubsidiaryCompany, toolbar,
          tvSubtitle, tvTitleId);
    }
    // Example: if every view up to sign_up_container is present but sp_relationship is absent, id
    // holds R.id.sp_relationship. The message then reads "Missing required view with ID: "
    // followed by that resource's package:id/sp_relationship name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that catch by type must catch
    // that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
