/*
 * Holds direct references to the views of the corporate activation confirm layout, so callers
 * don't repeat lookups. Callers use either inflate, which inflates the layout and then binds it,
 * or bind on a view that is already inflated. Both paths end in the private constructor, which
 * only stores the references. bind looks up each required id under the root and stops at the first
 * one that is missing, throwing with that id's resource name. A returned binding therefore never
 * holds a null field, and its root must be a LinearLayout because bind casts it to one.
 */
package com.lantedor.bookdoc.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, so every field is assigned once and stays final; keeping a
 * binding alive keeps all of these views reachable for as long as the binding is held.
 */
public final class ActivitySignupCorporateActivationConfirmBinding implements ViewBinding {
  /**
   * The inflated root, handed back by getRoot; bind casts the incoming view to LinearLayout, so a
   * layout whose root has another type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final AppCompatCheckBox cbTermsConditions;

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
   * Unlike llCorporateDetails through llNricYourself, this field and the next two are typed
   * FrameLayout, so code that expects the same container type as the fields above will not compile
   * against them.
   */
  @NonNull
  public final FrameLayout llPosition;

  @NonNull
  public final FrameLayout llRelationshipPetronas;

  @NonNull
  public final FrameLayout llSubsidiaryCompany;

  /**
   * Bound from the id sign_up_container, not from an id spelled like the field name, so a search
   * for the field name in the layout will not find it.
   */
  @NonNull
  public final ConstraintLayout signUpContainer;

  @NonNull
  public final Spinner spPosition;

  /**
   * Bound from the id sp_relationship, unlike spPosition and spSubsidiaryCompany, whose ids match
   * their field names.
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

  /**
   * Only bind calls this, after checking each view for null, so the NonNull annotations hold. Many
   * parameters share a type (seven TextInputEditText, six TextView), so swapping two arguments in
   * the call would still compile but bind the wrong view.
   */
  private ActivitySignupCorporateActivationConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull AppCompatCheckBox cbTermsConditions,
      @NonNull TextInputEditText etActivationCode, @NonNull TextInputEditText etEmployeeId,
      @NonNull TextInputEditText etNricAssociatePetronas,
      @NonNull TextInputEditText etNricYourselfPetronas, @NonNull TextInputEditText etPosition,
      @NonNull TextInputEditText etRelationship, @NonNull TextInputEditText etSubsidiaryCompany,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llCorporateDetails,
      @NonNull LinearLayout llEmployee, @NonNull LinearLayout llEmployeeId,
      @NonNull LinearLayout llEmployerInput, @NonNull LinearLayout llNricAssociate,
      @NonNull LinearLayout llNricYourself, @NonNull FrameLayout llPosition,
      @NonNull FrameLayout llRelationshipPetronas, @NonNull FrameLayout llSubsidiaryCompany,
      @NonNull ConstraintLayout signUpContainer, @NonNull Spinner spPosition,
      @NonNull Spinner spRelationship, @NonNull Spinner spSubsidiaryCompany,
      @NonNull TextInputLayout tilActivationCode, @NonNull TextInputLayout tilNricAssociate,
      @NonNull TextInputLayout tilNricYourselfPetronas, @NonNull TextInputLayout tilRelationship,
      @NonNull Toolbar toolbar, @NonNull TextView tvCancel,
      @NonNull TextView tvNricAssociateMessage, @NonNull TextView tvNricYourselfMessage,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitleId, @NonNull TextView tvTitleNric) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbTermsConditions = cbTermsConditions;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so no parent layout params are
   * applied and the caller must add getRoot to a window or view itself.
   */
  @NonNull
  public static ActivitySignupCorporateActivationConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null even though it is marked Nullable, because
   * the addView call below would otherwise throw NullPointerException.
   */
  @NonNull
  public static ActivitySignupCorporateActivationConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attach is false so
    // the view is added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_signup_corporate_activation_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching; lookups only search below root, so attaching to a parent does
    // not change which views are found.
    return bind(root);
  }

  @NonNull
  public static ActivitySignupCorporateActivationConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in this fixed order, so when several are missing only the earliest is
    // reported: with both btnNext and toolbar absent, the message names btnNext.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent; the result is cast to the declared type, so a view with the right id but the wrong
      // class throws ClassCastException instead of reaching the break.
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

      // The id here is sign_up_container while the local and field are signUpContainer.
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

      // The id here is sp_relationship, while the other spinner ids use the same camel case as
      // their field names.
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

      // Reached only when every lookup above returned a view, which is what lets all fields be
      // non-null.
      return new ActivitySignupCorporateActivationConfirmBinding((LinearLayout) rootView, btnNext,
          cbTermsConditions, etActivationCode, etEmployeeId, etNricAssociatePetronas,
          etNricYourselfPetronas, etPosition, etRelationship, etSubsidiaryCompany, ivLogo,
          llCorporateDetails, llEmployee, llEmployeeId, llEmployerInput, llNricAssociate,
          llNricYourself, llPosition, llRelationshipPetronas, llSubsidiaryCompany,
          signUpContainer, spPosition, spRelationship, spSubsidiaryCompany, tilActivationCode,
          tilNricAssociate, tilNricYourselfPetronas, tilRelationship, toolbar, tvCancel,
          tvNricAssociateMessage, tvNricYourselfMessage, tvSubtitle, tvTitleId, tvTitleNric);
    }
    // Reached only through a break, with id holding the failing lookup; getResourceName turns the
    // int into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching failures from bind
    // or inflate see that type rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
