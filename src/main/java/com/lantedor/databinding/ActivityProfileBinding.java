/*
 * Declares the abstract data-binding type for a profile layout: the view references and nested
 * include bindings it exposes, plus static factories. Each factory goes through ViewDataBinding:
 * inflateInternal for new views, or the inherited bind(Object, View, int) for an existing tree.
 * Every factory passes R.layout.activity_profile, so the layout and the binding type stay matched.
 * The non-deprecated overloads supply DataBindingUtil's default component, and the deprecated ones
 * take it from the caller.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantedor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final View divProfile;

  /**
   * includedTb and the item fields hold bindings of included layouts rather than views, so the
   * views inside them are reached through each nested binding's own fields.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedTb;

  /**
   * The seven item fields share one binding type, so each holds a separate instance of the same
   * included binding.
   */
  @NonNull
  public final ItemProfileBinding itemAddressBook;

  @NonNull
  public final ItemProfileBinding itemDateOfBirth;

  @NonNull
  public final ItemProfileBinding itemEmailAddress;

  @NonNull
  public final ItemProfileBinding itemGender;

  @NonNull
  public final ItemProfileBinding itemName;

  @NonNull
  public final ItemProfileBinding itemPaymentDetails;

  @NonNull
  public final ItemProfileBinding itemPhoneNo;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSinceDate;

  @NonNull
  public final TextView tvTapToChange;

  /**
   * Protected, so instances come from the static factories. The component, root and
   * _localFieldCount are handed unchanged to ViewDataBinding before the fields are set.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEditProfile, View divProfile, ViewSettingsToolbarWhiteBinding includedTb,
      ItemProfileBinding itemAddressBook, ItemProfileBinding itemDateOfBirth,
      ItemProfileBinding itemEmailAddress, ItemProfileBinding itemGender,
      ItemProfileBinding itemName, ItemProfileBinding itemPaymentDetails,
      ItemProfileBinding itemPhoneNo, CircleImageView ivAvatar, ImageView ivEdit,
      TextView tvLocation, TextView tvName, TextView tvSinceDate, TextView tvTapToChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditProfile = btnEditProfile;
    this.divProfile = divProfile;
    this.includedTb = includedTb;
    this.itemAddressBook = itemAddressBook;
    this.itemDateOfBirth = itemDateOfBirth;
    this.itemEmailAddress = itemEmailAddress;
    this.itemGender = itemGender;
    this.itemName = itemName;
    this.itemPaymentDetails = itemPaymentDetails;
    this.itemPhoneNo = itemPhoneNo;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvSinceDate = tvSinceDate;
    this.tvTapToChange = tvTapToChange;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component. This overload and the deprecated one below
    // differ only in where the component comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is passed straight through to inflateInternal
    // rather than handled with a separate addView.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach match the one-argument inflate of the ViewBinding classes.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // Meant for a view already inflated from the profile layout, because the layout id passed
    // below must match it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the result is cast. Unlike the inflate
    // overloads, the bind methods carry no @NonNull annotation.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
