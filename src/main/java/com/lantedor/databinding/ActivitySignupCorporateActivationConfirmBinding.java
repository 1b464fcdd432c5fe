/*
 * Gives typed, direct access to the views of one inflated layout whose root is a
 * CoordinatorLayout, so callers do not repeat id lookups. Callers get an instance from inflate,
 * which builds the view tree and passes it to bind, or from bind on a tree inflated elsewhere.
 * bind looks up each required view by id in a fixed order and calls the private constructor only
 * after every lookup has succeeded, so every public field of a returned instance is non-null. If
 * any view is absent, bind throws an exception that names the first missing id, and no binding is
 * returned.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor private, so bind is the only way to build an instance.
 */
public final class ActivitySignupCorporateActivationConfirmBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed only through getRoot. bind stores the
   * same object in coordParent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final AppCompatCheckBox cbTermsConditions;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot return the
   * same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  /**
   * Each text input field below is found by its own id. Like every public field here, it is final
   * and assigned exactly once in the constructor.
   */
  @NonNull
  public final TextInputEditText etActivationCode;

  @NonNull
  public final TextInputEditText etEmployeeId;

  @NonNull
  public final TextInputEditText etNricAssociatePetronas;

  @NonNull
  public final TextInputEditText etNricYourselfPetronas;

  @NonNull
  public final TextInputEditText etPosition;

  @NonNull
  public final TextInputEditText etRelationship;

  @NonNull
  public final TextInputEditText etSubsidiaryCompany;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCorporateDetails;

  @NonNull
  public final LinearLayout llEmployee;

  @NonNull
  public final LinearLayout llEmployeeId;

  @NonNull
  public final LinearLayout llEmployerInput;

  @NonNull
  public final LinearLayout llNricAssociate;

  @NonNull
  public final LinearLayout llNricYourself;

  /**
   * Declared as FrameLayout even though the name starts with ll. bind's typed lookup assigns
   * whatever view carries the id, so a view of an unrelated type under this id fails with a
   * ClassCastException during bind.
   */
  @NonNull
  public final FrameLayout llPosition;

  @NonNull
  public final FrameLayout llRelationshipPetronas;

  @NonNull
  public final FrameLayout llSubsidiaryCompany;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout signUpContainer;

  /**
   * The spinners match the position, relationship and subsidiary text fields only by name. Nothing
   * in this class ties a spinner to its field, so keeping them in sync is up to the caller.
   */
  @NonNull
  public final Spinner spPosition;

  @NonNull
  public final Spinner spRelationship;

  @NonNull
  public final Spinner spSubsidiaryCompany;

  @NonNull
  public final TextInputLayout tilActivationCode;

  @NonNull
  public final TextInputLayout tilNricAssociate;

  @NonNull
  public final TextInputLayout tilNricYourselfPetronas;

  @NonNull
  public final TextInputLayout tilRelationship;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNricAssociateMessage;

  @NonNull
  public final TextView tvNricYourselfMessage;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitleId;

  @NonNull
  public final TextView tvTitleNric;

  private ActivitySignupCorporateActivationConfirmBinding(
      @NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull Button btnNext,
      @NonNull AppCompatCheckBox cbTermsConditions, @NonNull CoordinatorLayout coordParent,
      @NonNull TextInputEditText etActivationCode, @NonNull TextInputEditText etEmployeeId,
      @NonNull TextInputEditText etNricAssociatePetronas,
      @NonNull TextInputEditText etNricYourselfPetronas, @NonNull TextInputEditText etPosition,
      @NonNull TextInputEditText etRelationship, @NonNull TextInputEditText etSubsidiaryCompany,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llCorporateDetails,
      @NonNull LinearLayout llEmployee, @NonNull LinearLayout llEmployeeId,
      @NonNull LinearLayout llEmployerInput, @NonNull LinearLayout llNricAssociate,
      @NonNull LinearLayout llNricYourself, @NonNull FrameLayout llPosition,
      @NonNull FrameLayout llRelationshipPetronas, @NonNull FrameLayout llSubsidiaryCompany,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout signUpContainer,
      @NonNull Spinner spPosition, @NonNull Spinner spRelationship,
      @NonNull Spinner spSubsidiaryCompany, @NonNull TextInputLayout tilActivationCode,
      @NonNull TextInputLayout tilNricAssociate, @NonNull TextInputLayout tilNricYourselfPetronas,
      @NonNull TextInputLayout tilRelationship, @NonNull Toolbar toolbar,
      @NonNull TextView tvCancel, @NonNull TextView tvNricAssociateMessage,
      @NonNull TextView tvNricYourselfMessage, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitleId, @NonNull TextView tvTitleNric) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.cbTermsConditions = cbTermsConditions;
    this.coordParent = coordParent;
    this.etActivationCode = etActivationCode;
    this.etEmployeeId = etEmployeeId;
    this.etNricAssociatePetronas = etNricAssociatePetronas;
    this.etNricYourselfPetronas = etNricYourselfPetronas;
    this.etPosition = etPosition;
    this.etRelationship = etRelationship;
    this.etSubsidiaryCompany = etSubsidiaryCompany;
    this.ivLogo = ivLogo;
    this.llCorporateDetails = llCorporateDetails;
    this.llEmployee = llEmployee;
    this.llEmployeeId = llEmployeeId;
    this.llEmployerInput = llEmployerInput;
    this.llNricAssociate = llNricAssociate;
    this.llNricYourself = llNricYourself;
    this.llPosition = llPosition;
    this.llRelationshipPetronas = llRelationshipPetronas;
    this.llSubsidiaryCompany = llSubsidiaryCompany;
    this.scrollView = scrollView;
    this.signUpContainer = signUpContainer;
    this.spPosition = spPosition;
    this.spRelationship = spRelationship;
    this.spSubsidiaryCompany = spSubsidiaryCompany;
    this.tilActivationCode = tilActivationCode;
    this.tilNricAssociate = tilNricAssociate;
    this.tilNricYourselfPetronas = tilNricYourselfPetronas;
    this.tilRelationship = tilRelationship;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvNricAssociateMessage = tvNricAssociateMessage;
    this.tvNricYourselfMessage = tvNricYourselfMessage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitleId = tvTitleId;
    this.tvTitleNric = tvTitleNric;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use the root
   * without a cast, for example in setContentView(getRoot()).
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root gets no layout params from a container,
   * so the caller must place it, usually as the activity's content view.
   */
  @NonNull
  public static ActivitySignupCorporateActivationConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivitySignupCorporateActivationConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true. That way inflate returns the layout's
    // own root rather than parent, which is the view bind must receive. Here parent only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_signup_corporate_activation_confirm, parent, false);
    // Attaching manually after inflation keeps root pointing at the layout root instead of at
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach step, so if bind throws, root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Expects a tree whose root is a CoordinatorLayout and that contains every id looked up below.
   * Any tree inflated from another source works, as long as those ids and types are present.
   */
  @NonNull
  public static ActivitySignupCorporateActivationConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and the first failure wins. If btnNext and toolbar were both
    // absent, the block would exit with id still equal to R.id.btnNext, and toolbar would never be
    // searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      // The root becomes coordParent without an id lookup. This cast runs only after the first
      // three lookups, so a root of another type that also lacks app_bar, btnNext or
      // cbTermsConditions reports the missing view instead of a ClassCastException.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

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

      id = R.id.etNricYourselfPetronas;
      TextInputEditText etNricYourselfPetronas = ViewBindings.findChildViewById(rootView, id);
      if (etNricYourselfPetronas == null) {
        break missingId;
      }

      id = R.id.etPosition;
      TextInputEditText etPosition = ViewBindings.findChildViewById(rootView, id);
      if (etPosition == null) {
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

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llCorporateDetails;
      LinearLayout llCorporateDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCorporateDetails == null) {
        break missingId;
      }

      id = R.id.llEmployee;
      LinearLayout llEmployee = ViewBindings.findChildViewById(rootView, id);
      if (llEmployee == null) {
        break missingId;
      }

      id = R.id.llEmployeeId;
      LinearLayout llEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (llEmployeeId == null) {
        break missingId;
      }

      id = R.id.llEmployerInput;
      LinearLayout llEmployerInput = ViewBindings.findChildViewById(rootView, id);
      if (llEmployerInput == null) {
        break missingId;
      }

      id = R.id.llNricAssociate;
      LinearLayout llNricAssociate = ViewBindings.findChildViewById(rootView, id);
      if (llNricAssociate == null) {
        break missingId;
      }

      id = R.id.llNricYourself;
      LinearLayout llNricYourself = ViewBindings.findChildViewById(rootView, id);
      if (llNricYourself == null) {
        break missingId;
      }

      // The declared variable fixes the expected type. A view with this id that is not a
      // FrameLayout fails the implicit cast on this line, not the null check.
      id = R.id.llPosition;
      FrameLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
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

      // These ids are written in snake case, so the id name differs from the field name. Renaming
      // the field does not change which id is searched.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_up_container;
      ConstraintLayout signUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (signUpContainer == null) {
        break missingId;
      }

      id = R.id.spPosition;
      Spinner spPosition = ViewBindings.findChildViewById(rootView, id);
      if (spPosition == null) {
        break missingId;
      }

      // Unlike its neighbours spPosition and spSubsidiaryCompany, this id is snake case, so the
      // layout must declare exactly sp_relationship.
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

      id = R.id.tilNricYourselfPetronas;
      TextInputLayout tilNricYourselfPetronas = ViewBindings.findChildViewById(rootView, id);
      if (tilNricYourselfPetronas == null) {
        break missingId;
      }

      id = R.id.tilRelationship;
      TextInputLayout tilRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tilRelationship == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNricAssociateMessage;
      TextView tvNricAssociateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNricAssociateMessage == null) {
        break missingId;
      }

      id = R.id.tvNricYourselfMessage;
      TextView tvNricYourselfMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNricYourselfMessage == null) {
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

      id = R.id.tvTitleNric;
      TextView tvTitleNric = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNric == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. rootView is cast again for the private root field,
      // giving the same object as coordParent.
      return new ActivitySignupCorporateActivationConfirmBinding((CoordinatorLayout) rootView,
          appBar, btnNext, cbTermsConditions, coordParent, etActivationCode, etEmployeeId,
          etNricAssociatePetronas, etNricYourselfPetronas, etPosition, etRelationship,
          etSubsidiaryCompany, ivLogo, llCorporateDetails, llEmployee, llEmployeeId, llEmployerInput,
          llNricAssociate, llNricYourself, llPosition, llRelationshipPetronas, llSubsidiaryCompany,
          scrollView, signUpContainer, spPosition, spRelationship, spSubsidiaryCompany,
          tilActivationCode, tilNricAssociate, tilNricYourselfPetronas, tilRelationship, toolbar,
          tvCancel, tvNricAssociateMessage, tvNricYourselfMessage, tvSubtitle, tvTitleId,
          tvTitleNric);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing btnNext yields a name ending in id/btnNext. If the id
    // is unknown to rootView's resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets this exception and never a partly built binding. The message names the view
    // that the layout and this class disagree on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
