/*
 * Holds direct references to the views of the fragment_chat_confirmation layout: a
 * NestedScrollView root with two checkboxes, two edit icons, a pay button and three included
 * sections wrapped in their own bindings. Both inflate overloads end in bind, and callers with an
 * already inflated root can call bind directly. bind looks up each required child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. An instance is
 * therefore only built after every lookup has returned a view.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * Every field is final and set once in the private constructor, so the view references never
 * change after bind returns.
 */
public final class FragmentChatConfirmationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox cbConsentForm;

  @NonNull
  public final AppCompatCheckBox cbTermsConditions;

  @NonNull
  public final FrameLayout flDeliveryAddress;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final ImageView ivEditPain;

  /**
   * Children of the included doctor section are reached through this nested binding, not as fields
   * of this class.
   */
  @NonNull
  public final ChatConfirmationDoctorSectionBinding layoutChatConfirmationDoctorSection;

  @NonNull
  public final ChatConfirmationSymptomsSectionBinding layoutChatConfirmationSymptomsSection;

  @NonNull
  public final ItemDeliveryAddressBinding layoutItemDeliveryAddress;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final AppCompatButton payAndBeginBtn;

  @NonNull
  public final View vDeliveryAddress;

  /**
   * Private so that instances can only come from bind, after all lookups have succeeded.
   */
  private FragmentChatConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox cbConsentForm, @NonNull AppCompatCheckBox cbTermsConditions,
      @NonNull FrameLayout flDeliveryAddress, @NonNull ImageView ivEditAddress,
      @NonNull ImageView ivEditPain,
      @NonNull ChatConfirmationDoctorSectionBinding layoutChatConfirmationDoctorSection,
      @NonNull ChatConfirmationSymptomsSectionBinding layoutChatConfirmationSymptomsSection,
      @NonNull ItemDeliveryAddressBinding layoutItemDeliveryAddress,
      @NonNull LinearLayout layoutParent, @NonNull AppCompatButton payAndBeginBtn,
      @NonNull View vDeliveryAddress) {
    this.rootView = rootView;
    this.cbConsentForm = cbConsentForm;
    this.cbTermsConditions = cbTermsConditions;
    this.flDeliveryAddress = flDeliveryAddress;
    this.ivEditAddress = ivEditAddress;
    this.ivEditPain = ivEditPain;
    this.layoutChatConfirmationDoctorSection = layoutChatConfirmationDoctorSection;
    this.layoutChatConfirmationSymptomsSection = layoutChatConfirmationSymptomsSection;
    this.layoutItemDeliveryAddress = layoutItemDeliveryAddress;
    this.layoutParent = layoutParent;
    this.payAndBeginBtn = payAndBeginBtn;
    this.vDeliveryAddress = vDeliveryAddress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a container to resolve its layout
    // params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root, which
    // bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_chat_confirmation, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatConfirmationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.cbConsentForm;
      AppCompatCheckBox cbConsentForm = ViewBindings.findChildViewById(rootView, id);
      if (cbConsentForm == null) {
        break missingId;
      }

      id = R.id.cbTermsConditions;
      AppCompatCheckBox cbTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsConditions == null) {
        break missingId;
      }

      id = R.id.flDeliveryAddress;
      FrameLayout flDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (flDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.ivEditAddress;
      ImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.ivEditPain;
      ImageView ivEditPain = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPain == null) {
        break missingId;
      }

      id = R.id.layout_chat_confirmation_doctor_section;
      View layoutChatConfirmationDoctorSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatConfirmationDoctorSection == null) {
        break missingId;
      }
      // Reached only after the included root was found, so the nested bind never receives null.
      ChatConfirmationDoctorSectionBinding binding_layoutChatConfirmationDoctorSection = ChatConfirmationDoctorSectionBinding.bind(layoutChatConfirmationDoctorSection);

      id = R.id.layout_chat_confirmation_symptoms_section;
      View layoutChatConfirmationSymptomsSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatConfirmationSymptomsSection == null) {
        break missingId;
      }
      ChatConfirmationSymptomsSectionBinding binding_layoutChatConfirmationSymptomsSection = ChatConfirmationSymptomsSectionBinding.bind(layoutChatConfirmationSymptomsSection);

      id = R.id.layout_item_delivery_address;
      View layoutItemDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemDeliveryAddress == null) {
        break missingId;
      }
      ItemDeliveryAddressBinding binding_layoutItemDeliveryAddress = ItemDeliveryAddressBinding.bind(layoutItemDeliveryAddress);

      id = R.id.layout_parent;
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.payAndBeginBtn;
      AppCompatButton payAndBeginBtn = ViewBindings.findChildViewById(rootView, id);
      if (payAndBeginBtn == null) {
        break missingId;
      }

      id = R.id.vDeliveryAddress;
      View vDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (vDeliveryAddress == null) {
        break missingId;
      }

      // The cast requires the passed view to be a NestedScrollView; any other root throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentChatConfirmationBinding((NestedScrollView) rootView, cbConsentForm,
          cbTermsConditions, flDeliveryAddress, ivEditAddress, ivEditPain,
          binding_layoutChatConfirmationDoctorSection, binding_layoutChatConfirmationSymptomsSection,
          binding_layoutItemDeliveryAddress, layoutParent, payAndBeginBtn, vDeliveryAddress);
    }
    // Runs only on the failure path; getResourceName turns the int id into a readable
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
