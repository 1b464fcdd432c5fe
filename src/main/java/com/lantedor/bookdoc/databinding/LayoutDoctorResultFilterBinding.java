/*
 * Binds a doctor search filter panel under a ConstraintLayout root. The panel holds three Spinners
 * for category, country and state, each with its own drop-down arrow ImageView. It also holds four
 * ivFilter ImageViews, apply and reset buttons, a title TextView and a vertical Guideline. The
 * inflate overloads create the view and hand it to bind. bind resolves all fourteen children in
 * one labeled block and either returns the full binding or throws a NullPointerException naming
 * the first id it could not find. No listener, adapter or state is set here.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

public final class LayoutDoctorResultFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnReset;

  /**
   * The arrow ImageViews are bound separately from their spinners. Nothing in this class links an
   * arrow to its spinner, so any coupling between them is up to the code that uses the binding.
   */
  @NonNull
  public final ImageView categoryDropDownArrow;

  @NonNull
  public final ImageView countryDropDownArrow;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn. It is still required: its absence
   * fails bind like any other child.
   */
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

  /**
   * The binding sets no adapter or selection on the spinners; it only exposes the widgets.
   */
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

  @NonNull
  public static LayoutDoctorResultFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and lacks parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoctorResultFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_doctor_result_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoctorResultFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out with id set to that
    // view's id, skipping the return.
    missingId: {
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase entries. Each field name is the camelCase form either
      // way, for example category_drop_down_arrow maps to categoryDropDownArrow. Error messages
      // show the entry as written in the layout.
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
      // findChildViewById returns the type of the variable it is assigned to. If a layout put a
      // different widget class under this id, the assignment would throw ClassCastException rather
      // than return null.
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

      // Reached only after all fourteen lookups succeed. Arguments are matched to fields by
      // position in the constructor, so swapping two ImageView arguments would still compile but
      // bind the wrong views.
      return new LayoutDoctorResultFilterBinding((ConstraintLayout) rootView, btnApply, btnReset,
          categoryDropDownArrow, countryDropDownArrow, guidelineCenterVertical, ivFilterEmc,
          ivFilterEprescription, ivFilterTextChat, ivFilterVideoCall, spinnerCategory,
          spinnerCountry, spinnerState, stateDropDownArrow, tvTitle);
    }
    // Builds the message from the resource name of the last id tried, for example one ending in
    // id/spinner_state if that spinner were missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
