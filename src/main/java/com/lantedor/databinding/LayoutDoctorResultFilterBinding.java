/*
 * Holds typed references to the views of the doctor result filter layout under a ConstraintLayout
 * root: two buttons, three spinners with their arrow icons, four filter icons, a title and a
 * guideline. Callers either inflate the layout through an inflate overload or pass an already
 * inflated view to bind. Both paths end in bind, which looks up each view once and hands them all
 * to the private constructor. The fields are final, so a binding keeps pointing at the tree it was
 * built from. If any view is absent, no binding is created and bind throws instead.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutDoctorResultFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout so callers get the
   * concrete layout class without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final ImageView categoryDropDownArrow;

  @NonNull
  public final ImageView countryDropDownArrow;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageView ivFilterEmc;

  @NonNull
  public final ImageView ivFilterEprescription;

  @NonNull
  public final ImageView ivFilterTextChat;

  @NonNull
  public final ImageView ivFilterVideoCall;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final ImageView stateDropDownArrow;

  @NonNull
  public final TextView tvTitle;

  private LayoutDoctorResultFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatButton btnReset,
      @NonNull ImageView categoryDropDownArrow, @NonNull ImageView countryDropDownArrow,
      @NonNull Guideline guidelineCenterVertical, @NonNull ImageView ivFilterEmc,
      @NonNull ImageView ivFilterEprescription, @NonNull ImageView ivFilterTextChat,
      @NonNull ImageView ivFilterVideoCall, @NonNull Spinner spinnerCategory,
      @NonNull Spinner spinnerCountry, @NonNull Spinner spinnerState,
      @NonNull ImageView stateDropDownArrow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.categoryDropDownArrow = categoryDropDownArrow;
    this.countryDropDownArrow = countryDropDownArrow;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.ivFilterEmc = ivFilterEmc;
    this.ivFilterEprescription = ivFilterEprescription;
    this.ivFilterTextChat = ivFilterTextChat;
    this.ivFilterVideoCall = ivFilterVideoCall;
    this.spinnerCategory = spinnerCategory;
    this.spinnerCountry = spinnerCountry;
    this.spinnerState = spinnerState;
    this.stateDropDownArrow = stateDropDownArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build LayoutParams from, so the root's
   * layout_ attributes are ignored until the view is added to some parent later.
   */
  @NonNull
  public static LayoutDoctorResultFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoctorResultFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams; with attachToRoot false the
    // inflater returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_doctor_result_filter, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoctorResultFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first absent view.
    // Lookups run in the listed order, so when btnReset and tvTitle are both absent, only btnReset
    // is reported.
    missingId: {
      id = R.id.btnApply;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches.
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.category_drop_down_arrow;
      ImageView categoryDropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (categoryDropDownArrow == null) {
        break missingId;
      }

      id = R.id.country_drop_down_arrow;
      ImageView countryDropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (countryDropDownArrow == null) {
        break missingId;
      }

      id = R.id.guideline_center_vertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.ivFilterEmc;
      ImageView ivFilterEmc = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterEmc == null) {
        break missingId;
      }

      id = R.id.ivFilterEprescription;
      ImageView ivFilterEprescription = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterEprescription == null) {
        break missingId;
      }

      id = R.id.ivFilterTextChat;
      ImageView ivFilterTextChat = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterTextChat == null) {
        break missingId;
      }

      id = R.id.ivFilterVideoCall;
      ImageView ivFilterVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterVideoCall == null) {
        break missingId;
      }

      id = R.id.spinner_category;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.state_drop_down_arrow;
      ImageView stateDropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (stateDropDownArrow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails with
      // ClassCastException here, and only after every lookup has passed.
      return new LayoutDoctorResultFilterBinding((ConstraintLayout) rootView, btnApply, btnReset,
          categoryDropDownArrow, countryDropDownArrow, guidelineCenterVertical, ivFilterEmc,
          ivFilterEprescription, ivFilterTextChat, ivFilterVideoCall, spinnerCategory,
          spinnerCountry, spinnerState, stateDropDownArrow, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // failure is an unchecked NullPointerException, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
