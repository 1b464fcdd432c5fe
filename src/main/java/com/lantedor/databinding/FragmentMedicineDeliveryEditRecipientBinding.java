/*
 * Holds typed references to every view of the recipient edit form: six text inputs, each paired
 * with a TextInputLayout wrapper, plus two spinners, a caret image and four labels. An instance
 * comes from inflate, which builds the tree and hands it to bind, or from bind directly on an
 * inflated root. bind looks up each id in a fixed order and builds the object only when every view
 * is present; otherwise it throws a NullPointerException that names the first id it could not
 * find. Each field is final and plain, with no nested bindings.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMedicineDeliveryEditRecipientBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; each child reference below is public and final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each TextInputEditText here has a TextInputLayout with the same suffix, such as etCity and
   * tilCity, six pairs in all; bind looks up each member of a pair by its own id, so both must
   * exist in the layout.
   */
  @NonNull
  public final TextInputEditText etAddress;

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

  @NonNull
  public final ImageView ivCaret;

  @NonNull
  public final Spinner spPhoneCode;

  @NonNull
  public final Spinner spState;

  @NonNull
  public final TextInputLayout tilAddress;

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
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvRecipientTitle;

  @NonNull
  public final TextView tvRequiredFields;

  @NonNull
  public final TextView tvShippingAddress;

  /**
   * Private, so only bind can create an instance, and it does so only once every argument is known
   * to be non-null.
   */
  private FragmentMedicineDeliveryEditRecipientBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etCity,
      @NonNull TextInputEditText etFullName, @NonNull TextInputEditText etPhoneNo,
      @NonNull TextInputEditText etPostalCode, @NonNull TextInputEditText etState,
      @NonNull ImageView ivCaret, @NonNull Spinner spPhoneCode, @NonNull Spinner spState,
      @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilFullName, @NonNull TextInputLayout tilPhoneNo,
      @NonNull TextInputLayout tilPostalCode, @NonNull TextInputLayout tilState,
      @NonNull TextView tvPhoneCode, @NonNull TextView tvRecipientTitle,
      @NonNull TextView tvRequiredFields, @NonNull TextView tvShippingAddress) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etFullName = etFullName;
    this.etPhoneNo = etPhoneNo;
    this.etPostalCode = etPostalCode;
    this.etState = etState;
    this.ivCaret = ivCaret;
    this.spPhoneCode = spPhoneCode;
    this.spState = spState;
    this.tilAddress = tilAddress;
    this.tilCity = tilCity;
    this.tilFullName = tilFullName;
    this.tilPhoneNo = tilPhoneNo;
    this.tilPostalCode = tilPostalCode;
    this.tilState = tilState;
    this.tvPhoneCode = tvPhoneCode;
    this.tvRecipientTitle = tvRecipientTitle;
    this.tvRequiredFields = tvRequiredFields;
    this.tvShippingAddress = tvShippingAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMedicineDeliveryEditRecipientBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no parent layout parameters and is left for the
    // caller to place in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicineDeliveryEditRecipientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, so it returns the layout's own root for bind to cast; the
    // parent, when given, supplies only layout parameters here.
    View root = inflater.inflate(R.layout.fragment_medicine_delivery_edit_recipient, parent, false);
    if (attachToParent) {
      // Attaching is a separate step that runs only when requested, so parent must not be null
      // when attachToParent is true.
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view throws after the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Looks up the ids in the order written, beneath rootView, and stops at the first one not found.
   * If etCity and tilState are both absent, the exception names etCity, because the search stops
   * there. rootView must itself be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMedicineDeliveryEditRecipientBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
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

      id = R.id.ivCaret;
      ImageView ivCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivCaret == null) {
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

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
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

      id = R.id.tvShippingAddress;
      TextView tvShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded.
      return new FragmentMedicineDeliveryEditRecipientBinding((ConstraintLayout) rootView,
          etAddress, etCity, etFullName, etPhoneNo, etPostalCode, etState, ivCaret, spPhoneCode,
          spState, tilAddress, tilCity, tilFullName, tilPhoneNo, tilPostalCode, tilState,
          tvPhoneCode, tvRecipientTitle, tvRequiredFields, tvShippingAddress);
    }
    // Converts the failing numeric id into its full resource name, ending in id/ plus the entry,
    // so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
