/*
 * Binds the fragment_update_address layout, whose root is a NestedScrollView holding buttons,
 * TextInputEditText and AutoCompleteTextView fields with their TextInputLayout wrappers, a
 * Spinner, a SwitchCompat and several labels. inflate creates the layout and passes its root to
 * bind, or callers give bind a root they inflated themselves. bind looks up 29 views by ID in a
 * fixed order and stops at the first absent one, throwing NullPointerException that names it. When
 * none is missing, it passes them all to the private constructor. scrollView is not looked up but
 * is the root itself, so it and getRoot return the same object.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentUpdateAddressBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Found by ID under the root rather than being the root, since the root here is a
   * NestedScrollView and not a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextInputEditText etAddress;

  /**
   * Declared as AutoCompleteTextView rather than TextInputEditText; the layout's view with this ID
   * must be of this type or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView etAddressTitle;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etPhoneNo;

  @NonNull
  public final TextInputEditText etPostalCode;

  @NonNull
  public final AutoCompleteTextView etState;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn, but it is bound like any other
   * view, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageView ivCaretAddressTitle;

  @NonNull
  public final ImageView ivCaretState;

  /**
   * Same object as rootView; bind sets it with a cast, not a lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner spPhoneCode;

  @NonNull
  public final SwitchCompat swDefaultAddress;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilAddressTitle;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextInputLayout tilPhoneNo;

  @NonNull
  public final TextInputLayout tilPostalCode;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextView tvDefaultAddressTitle;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvRecipientTitle;

  @NonNull
  public final TextView tvRequiredFields;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvShippingAddress;

  /**
   * Called only from bind, with arguments in the same order as the parameters; many neighbouring
   * parameters share a type, such as the runs of TextInputEditText and TextInputLayout, so
   * swapping two of them would still compile and silently wire the wrong view to a field.
   */
  private FragmentUpdateAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit,
      @NonNull ConstraintLayout clContainer, @NonNull TextInputEditText etAddress,
      @NonNull AutoCompleteTextView etAddressTitle, @NonNull TextInputEditText etCity,
      @NonNull TextInputEditText etFullName, @NonNull TextInputEditText etPhoneNo,
      @NonNull TextInputEditText etPostalCode, @NonNull AutoCompleteTextView etState,
      @NonNull Guideline guidelineCenterVertical, @NonNull ImageView ivCaretAddressTitle,
      @NonNull ImageView ivCaretState, @NonNull NestedScrollView scrollView,
      @NonNull Spinner spPhoneCode, @NonNull SwitchCompat swDefaultAddress,
      @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilAddressTitle,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilFullName,
      @NonNull TextInputLayout tilPhoneNo, @NonNull TextInputLayout tilPostalCode,
      @NonNull TextInputLayout tilState, @NonNull TextView tvDefaultAddressTitle,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvPhoneCode,
      @NonNull TextView tvRecipientTitle, @NonNull TextView tvRequiredFields,
      @NonNull TextView tvSettings, @NonNull TextView tvShippingAddress) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.clContainer = clContainer;
    this.etAddress = etAddress;
    this.etAddressTitle = etAddressTitle;
    this.etCity = etCity;
    this.etFullName = etFullName;
    this.etPhoneNo = etPhoneNo;
    this.etPostalCode = etPostalCode;
    this.etState = etState;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.ivCaretAddressTitle = ivCaretAddressTitle;
    this.ivCaretState = ivCaretState;
    this.scrollView = scrollView;
    this.spPhoneCode = spPhoneCode;
    this.swDefaultAddress = swDefaultAddress;
    this.tilAddress = tilAddress;
    this.tilAddressTitle = tilAddressTitle;
    this.tilCity = tilCity;
    this.tilFullName = tilFullName;
    this.tilPhoneNo = tilPhoneNo;
    this.tilPostalCode = tilPostalCode;
    this.tilState = tilState;
    this.tvDefaultAddressTitle = tvDefaultAddressTitle;
    this.tvDisclaimer = tvDisclaimer;
    this.tvPhoneCode = tvPhoneCode;
    this.tvRecipientTitle = tvRecipientTitle;
    this.tvRequiredFields = tvRequiredFields;
    this.tvSettings = tvSettings;
    this.tvShippingAddress = tvShippingAddress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root that bind
    // expects; with true it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_update_address, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a root inflated by other means, as long as it is a NestedScrollView and contains all
   * 29 IDs with matching view types.
   */
  @NonNull
  public static FragmentUpdateAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the throw at the end; for example, if both
    // etCity and tilCity were absent, the break happens at etCity because it is checked first, so
    // the message names etCity and tilCity is never looked up.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.etAddress;
      // The generic lookup casts to TextInputEditText at this assignment, so a view of another
      // class under this ID throws ClassCastException rather than reaching the missing-view error.
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAddressTitle;
      AutoCompleteTextView etAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (etAddressTitle == null) {
        break missingId;
      }

      id = R.id.etCity;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etFullName;
      TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      TextInputEditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      TextInputEditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.etState;
      AutoCompleteTextView etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.guideline_center_vertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.iv_caret_address_title;
      ImageView ivCaretAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretAddressTitle == null) {
        break missingId;
      }

      id = R.id.iv_caret_state;
      ImageView ivCaretState = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretState == null) {
        break missingId;
      }

      // The root is cast rather than looked up; id still holds the previous lookup's ID, but no
      // break follows this step, so the error message is unaffected, while a root of another class
      // throws ClassCastException here.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.spPhoneCode;
      Spinner spPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (spPhoneCode == null) {
        break missingId;
      }

      id = R.id.swDefaultAddress;
      SwitchCompat swDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (swDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilAddressTitle;
      TextInputLayout tilAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressTitle == null) {
        break missingId;
      }

      id = R.id.tilCity;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.tilFullName;
      TextInputLayout tilFullName = ViewBindings.findChildViewById(rootView, id);
      if (tilFullName == null) {
        break missingId;
      }

      id = R.id.tilPhoneNo;
      TextInputLayout tilPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNo == null) {
        break missingId;
      }

      id = R.id.tilPostalCode;
      TextInputLayout tilPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPostalCode == null) {
        break missingId;
      }

      id = R.id.tilState;
      TextInputLayout tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.tvDefaultAddressTitle;
      TextView tvDefaultAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvPhoneCode;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tvRecipientTitle;
      TextView tvRecipientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientTitle == null) {
        break missingId;
      }

      id = R.id.tvRequiredFields;
      TextView tvRequiredFields = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredFields == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvShippingAddress;
      TextView tvShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeeded; the second cast of rootView cannot fail here,
      // because the same cast already succeeded for scrollView.
      return new FragmentUpdateAddressBinding((NestedScrollView) rootView, btnCancel, btnSubmit,
          clContainer, etAddress, etAddressTitle, etCity, etFullName, etPhoneNo, etPostalCode,
          etState, guidelineCenterVertical, ivCaretAddressTitle, ivCaretState, scrollView,
          spPhoneCode, swDefaultAddress, tilAddress, tilAddressTitle, tilCity, tilFullName,
          tilPhoneNo, tilPostalCode, tilState, tvDefaultAddressTitle, tvDisclaimer, tvPhoneCode,
          tvRecipientTitle, tvRequiredFields, tvSettings, tvShippingAddress);
    }
    // Turns the ID of the failed lookup into its full resource name, so the message reads, for
    // example, with id/tvSettings at the end instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
