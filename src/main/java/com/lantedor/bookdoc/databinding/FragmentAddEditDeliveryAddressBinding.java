/*
 * Holds typed references to the views that bind looks up in the add/edit delivery address layout,
 * so callers can reach them without repeated id lookups. An instance comes from one of the inflate
 * methods, which inflate R.layout.fragment_add_edit_delivery_address and pass the new root to
 * bind, or from calling bind directly on a view that is already inflated. bind looks up each
 * required id in a fixed order. It either builds the object with every reference filled in or
 * throws, naming the first id it could not find. Once built, the fields never change, and the
 * included toolbar is exposed as its own binding object rather than as a plain view.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding only through getRoot. Every other member is a stored reference or a
 * static factory.
 */
public final class FragmentAddEditDeliveryAddressBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out by getRoot. It is typed as
   * LinearLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The class sets no listener, adapter or text on any view. Each public field is just the
   * reference bind found for the matching id.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etAddressTitle;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etPhoneNo;

  @NonNull
  public final TextInputEditText etPostalCode;

  @NonNull
  public final TextInputEditText etState;

  /**
   * Looked up and required like every other view, even though a Guideline only positions
   * constraints and draws nothing.
   */
  @NonNull
  public final Guideline guidelineCenterVertical;

  /**
   * Not a view but the binding of the included toolbar layout. bind wraps the view found at
   * R.id.inclToolbar with ViewSettingsToolbarWhiteBinding.bind, so the toolbar's own children are
   * reached through this object.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding inclToolbar;

  @NonNull
  public final ImageView ivCaret;

  @NonNull
  public final ImageView ivCaretAddressTitle;

  @NonNull
  public final Spinner spAddressTitle;

  @NonNull
  public final Spinner spPhoneCode;

  @NonNull
  public final Spinner spState;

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
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor does no checks of its own and only stores each reference.
   */
  private FragmentAddEditDeliveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit,
      @NonNull ConstraintLayout container, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etAddressTitle, @NonNull TextInputEditText etCity,
      @NonNull TextInputEditText etFullName, @NonNull TextInputEditText etPhoneNo,
      @NonNull TextInputEditText etPostalCode, @NonNull TextInputEditText etState,
      @NonNull Guideline guidelineCenterVertical, @NonNull ViewSettingsToolbarWhiteBinding inclToolbar,
      @NonNull ImageView ivCaret, @NonNull ImageView ivCaretAddressTitle,
      @NonNull Spinner spAddressTitle, @NonNull Spinner spPhoneCode, @NonNull Spinner spState,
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
    this.etAddress = etAddress;
    this.etAddressTitle = etAddressTitle;
    this.etCity = etCity;
    this.etFullName = etFullName;
    this.etPhoneNo = etPhoneNo;
    this.etPostalCode = etPostalCode;
    this.etState = etState;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.inclToolbar = inclToolbar;
    this.ivCaret = ivCaret;
    this.ivCaretAddressTitle = ivCaretAddressTitle;
    this.spAddressTitle = spAddressTitle;
    this.spPhoneCode = spPhoneCode;
    this.spState = spState;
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

  /**
   * Returns the exact view that was passed to bind, not a copy or a fresh lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEditDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is attached
    // nowhere. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEditDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies the layout params the root is inflated with.
    View root = inflater.inflate(R.layout.fragment_add_edit_delivery_address, parent, false);
    // Attaching happens here instead, after inflation and only on request. parent is not
    // dereferenced when attachToParent is false, so null is accepted in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks a required id fails the same way no
    // matter how the binding was created.
    return bind(root);
  }

  /**
   * Looks up each id against rootView in the order written below and returns a fully populated
   * binding. It throws NullPointerException for the first id that is absent, and the views already
   * found before that point are discarded.
   */
  @NonNull
  public static FragmentAddEditDeliveryAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // error code after the block, with id still holding the id being looked up. For example, if
    // etCity is absent, every lookup up to etAddressTitle has succeeded, id equals R.id.etCity at
    // the break, and no view after it is looked up.
    missingId: {
      // Each step stores the id in the shared variable before the lookup, because the error path
      // reads that variable after a break. Skipping the assignment would report the previous
      // view's id.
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

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAddressTitle;
      TextInputEditText etAddressTitle = ViewBindings.findChildViewById(rootView, id);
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
      TextInputEditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.guideline_center_vertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.inclToolbar;
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      // The included layout's own children are resolved by that class's bind. This runs only after
      // the include root itself was found, so a null is never passed to it.
      ViewSettingsToolbarWhiteBinding binding_inclToolbar = ViewSettingsToolbarWhiteBinding.bind(inclToolbar);

      id = R.id.ivCaret;
      ImageView ivCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivCaret == null) {
        break missingId;
      }

      id = R.id.ivCaretAddressTitle;
      ImageView ivCaretAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretAddressTitle == null) {
        break missingId;
      }

      id = R.id.spAddressTitle;
      Spinner spAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (spAddressTitle == null) {
        break missingId;
      }

      id = R.id.spPhoneCode;
      Spinner spPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (spPhoneCode == null) {
        break missingId;
      }

      id = R.id.spState;
      Spinner spState = ViewBindings.findChildViewById(rootView, id);
      if (spState == null) {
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

      // The cast assumes the layout's root is a LinearLayout, and any other root type would throw
      // ClassCastException here instead of the missing-view error. The arguments must follow the
      // constructor's parameter order exactly, because many share a type and a swap would still
      // compile.
      return new FragmentAddEditDeliveryAddressBinding((LinearLayout) rootView, btnCancel,
          btnSubmit, container, etAddress, etAddressTitle, etCity, etFullName, etPhoneNo,
          etPostalCode, etState, guidelineCenterVertical, binding_inclToolbar, ivCaret,
          ivCaretAddressTitle, spAddressTitle, spPhoneCode, spState, swDefaultAddress, tilAddress,
          tilAddressTitle, tilCity, tilFullName, tilPhoneNo, tilPostalCode, tilState,
          tvDefaultAddressTitle, tvPhoneCode, tvRecipientTitle, tvRequiredFields, tvSettings,
          tvShippingAddress);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry resource name, so the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
