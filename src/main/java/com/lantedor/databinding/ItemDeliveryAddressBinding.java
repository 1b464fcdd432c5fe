/*
 * Binds the item_delivery_address layout, whose ConstraintLayout root holds two icons, five text
 * views and a plain background view. The inflate methods load the layout and hand its root to
 * bind. bind resolves each child in turn and constructs the binding, or throws a
 * NullPointerException naming the first ID it could not find. Every exposed field is final and
 * non-null once construction succeeds.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as the root returned by getRoot, so code may use either
   * name for it.
   */
  @NonNull
  public final ConstraintLayout clDeliveryAddress;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDefault;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Typed only as View, so only View methods such as visibility or background are available
   * through this field without a cast.
   */
  @NonNull
  public final View vGreyBg;

  private ItemDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeliveryAddress, @NonNull ImageView ivCheck,
      @NonNull ImageView ivEdit, @NonNull TextView tvAddress, @NonNull TextView tvAddressDefault,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvName, @NonNull TextView tvPhoneNumber,
      @NonNull View vGreyBg) {
    this.rootView = rootView;
    this.clDeliveryAddress = clDeliveryAddress;
    this.ivCheck = ivCheck;
    this.ivEdit = ivEdit;
    this.tvAddress = tvAddress;
    this.tvAddressDefault = tvAddressDefault;
    this.tvAddressTitle = tvAddressTitle;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.vGreyBg = vGreyBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryAddressBinding bind(@NonNull View rootView) {
    // Set right before each lookup so that, on failure, the error reports the view that was
    // actually missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException at once, before any missing child could be reported. findChildViewById
      // searches only the root's descendants, never the root itself, which is why the root is
      // reached by cast.
      ConstraintLayout clDeliveryAddress = (ConstraintLayout) rootView;

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDefault;
      TextView tvAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDefault == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Checked last. If only vGreyBg is absent, all seven earlier lookups succeed, id ends as
      // R.id.vGreyBg, and that becomes the name in the exception.
      id = R.id.vGreyBg;
      View vGreyBg = ViewBindings.findChildViewById(rootView, id);
      if (vGreyBg == null) {
        break missingId;
      }

      return new ItemDeliveryAddressBinding((ConstraintLayout) rootView, clDeliveryAddress, ivCheck,
          ivEdit, tvAddress, tvAddressDefault, tvAddressTitle, tvName, tvPhoneNumber, vGreyBg);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if those resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
