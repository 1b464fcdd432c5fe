/*
 * Maps the delivery-address form layout onto typed fields: buttons, text inputs with their
 * wrapping layouts, two dropdown-style inputs with caret icons, a phone-code spinner, a
 * default-address switch and an included toolbar. Both inflate overloads inflate the layout and
 * hand its root to bind. bind resolves thirty ids one after another, wraps the toolbar in its own
 * binding and only then calls the private constructor. Any absent id aborts the whole bind with
 * one exception naming it, so an instance never exists with some views unset.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Adding a view takes five matching edits: a field, a constructor parameter, an assignment, a
 * lookup in bind and an argument in the final constructor call.
 */
public final class FragmentAddEditDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds the same object as rootView; it is cast from the root, not looked up, so it has no
   * missing-id check.
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final TextInputEditText etAddress;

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

  @NonNull
  public final Guideline guidelineCenterVertical;

  /**
   * A nested binding rather than a View; the toolbar's own root is reached through
   * inclToolbar.getRoot().
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding inclToolbar;

  @NonNull
  public final ImageView ivCaretAddressTitle;

  @NonNull
  public final ImageView ivCaretState;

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
   * Only bind calls this, after every lookup succeeded, so no argument is null. Several parameters
   * share a type (five TextInputEditText, seven TextInputLayout, six TextView), so swapping two of
   * them in the call would still compile and silently bind the wrong widgets.
   */
  private FragmentAddEditDeliveryAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit,
      @NonNull ConstraintLayout container, @NonNull CoordinatorLayout coordParent,
      @NonNull TextInputEditText etAddress, @NonNull AutoCompleteTextView etAddressTitle,
      @NonNull TextInputEditText etCity, @NonNull TextInputEditText etFullName,
      @NonNull TextInputEditText etPhoneNo, @NonNull TextInputEditText etPostalCode,
      @NonNull AutoCompleteTextView etState, @NonNull Guideline guidelineCenterVertical,
      @NonNull ViewSettingsToolbarWhiteBinding inclToolbar,
      @NonNull ImageView ivCaretAddressTitle, @NonNull ImageView ivCaretState,
      @NonNull NestedScrollView scrollView, @NonNull Spinner spPhoneCode,
      @NonNull SwitchCompat swDefaultAddress, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilAddressTitle, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilFullName, @NonNull TextInputLayout tilPhoneNo,
      @NonNull TextInputLayout tilPostalCode, @NonNull TextInputLayout tilState,
      @NonNull TextView tvDefaultAddressTitle, @NonNull TextView tvPhoneCode,
      @NonNull TextView tvRecipientTitle, @NonNull TextView tvRequiredFields,
      @NonNull TextView tvSettings, @NonNull TextView tvShippingAddress) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.coordParent = coordParent;
    this.etAddress = etAddress;
    this.etAddressTitle = etAddressTitle;
    this.etCity = etCity;
    this.etFullName = etFullName;
    this.etPhoneNo = etPhoneNo;
    this.etPostalCode = etPostalCode;
    this.etState = etState;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.inclToolbar = inclToolbar;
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
    this.tvPhoneCode = tvPhoneCode;
    this.tvRecipientTitle = tvRecipientTitle;
    this.tvRequiredFields = tvRequiredFields;
    this.tvSettings = tvSettings;
    this.tvShippingAddress = tvShippingAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEditDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEditDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below by hand.
    View root = inflater.inflate(R.layout.fragment_add_edit_delivery_address, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEditDeliveryAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each break leaves the block with id still set to the lookup that just failed. The code after
    // the block turns that id into the error.
    missingId: {
      id = R.id.btn_cancel;
      // The returned type is inferred from the variable, so a view with this id that is not an
      // AppCompatButton raises ClassCastException rather than the missing-view error.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Id constants must match the spelling in the layout, which here mixes forms such as
      // btn_cancel and btnSubmit.
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This cast comes after three lookups. A root that is not a CoordinatorLayout therefore
      // fails with ClassCastException only once btn_cancel, btnSubmit and container have been
      // found.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAddressTitle;
      // Declared as AutoCompleteTextView, not TextInputEditText, so the view under this id must be
      // of that class or a subclass.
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
      // A Guideline is required like any visible widget; if it is removed from the layout, bind
      // fails here.
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.inclToolbar;
      // Found as a plain View first, so the null check covers the include itself before its own
      // binding runs.
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so the toolbar binding is complete by the
      // time later ids are checked.
      ViewSettingsToolbarWhiteBinding bindinclToolbar = ViewSettingsToolbarWhiteBinding.bind(inclToolbar);

      id = R.id.ivCaretAddressTitle;
      ImageView ivCaretAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretAddressTitle == null) {
        break missingId;
      }

      id = R.id.ivCaretState;
      ImageView ivCaretState = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretState == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spPhoneCode;
      // Only the view is bound; nothing here supplies the spinner's entries.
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
      // Each wrapping layout is resolved directly from the root, independently of the edit text it
      // may contain.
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
      // Last lookup; reaching the return below means all thirty ids resolved.
      TextView tvShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      // rootView is cast again and passed as both the root and coordParent, so both fields refer
      // to one view.
      return new FragmentAddEditDeliveryAddressBinding((CoordinatorLayout) rootView, btnCancel,
          btnSubmit, container, coordParent, etAddress, etAddressTitle, etCity, etFullName,
          etPhoneNo, etPostalCode, etState, guidelineCenterVertical, bindinclToolbar,
          ivCaretAddressTitle, ivCaretState, scrollView, spPhoneCode, swDefaultAddress, tilAddress,
          tilAddressTitle, tilCity, tilFullName, tilPhoneNo, tilPostalCode, tilState,
          tvDefaultAddressTitle, tvPhoneCode, tvRecipientTitle, tvRequiredFields, tvSettings,
          tvShippingAddress);
    }
    // getResourceName returns the full name of the id, of the form package:id/entry. For example,
    // if both etCity and tvSettings are absent, only etCity is reported, because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
