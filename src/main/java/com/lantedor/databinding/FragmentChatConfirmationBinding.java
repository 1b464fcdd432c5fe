/*
 * Binds the views of the fragment_chat_confirmation layout. The root is a NestedScrollView holding
 * three checkboxes, a pay button, edit icons, frames and dividers, plus three included sections,
 * each wrapped in its own nested binding. The inflate methods build the tree and pass it to bind.
 * bind walks fourteen ids in a fixed order, calling each included section's bind as soon as that
 * section's root is found. The object is constructed only when every lookup succeeds, so all
 * fourteen public fields are non-null once it exists.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;

public final class FragmentChatConfirmationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox cbConsentForm;

  @NonNull
  public final AppCompatCheckBox cbNoMC;

  @NonNull
  public final AppCompatCheckBox cbTermsConditions;

  @NonNull
  public final View dividerPainLocation;

  @NonNull
  public final FrameLayout flDeliveryAddress;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final ImageView ivEditPain;

  /**
   * This field and the two other included sections are typed as nested bindings, so their inner
   * widgets are reached through these objects, not through this class.
   */
  @NonNull
  public final ChatConfirmationDoctorSectionBinding layoutDoctorSection;

  @NonNull
  public final ItemDeliveryAddressBinding layoutItemDeliveryAddress;

  @NonNull
  public final FrameLayout layoutPainLocation;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final ChatConfirmationSymptomsSectionBinding layoutSymptomsSection;

  @NonNull
  public final AppCompatButton payAndBeginBtn;

  @NonNull
  public final View vDeliveryAddress;

  /**
   * Several parameters share a type: three AppCompatCheckBox, two ImageView, two FrameLayout and
   * two plain View. Arguments given in the wrong order among these would still compile and
   * silently bind the wrong widgets, so the call in bind must keep this order.
   */
  private FragmentChatConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox cbConsentForm, @NonNull AppCompatCheckBox cbNoMC,
      @NonNull AppCompatCheckBox cbTermsConditions, @NonNull View dividerPainLocation,
      @NonNull FrameLayout flDeliveryAddress, @NonNull ImageView ivEditAddress,
      @NonNull ImageView ivEditPain, @NonNull ChatConfirmationDoctorSectionBinding layoutDoctorSection,
      @NonNull ItemDeliveryAddressBinding layoutItemDeliveryAddress,
      @NonNull FrameLayout layoutPainLocation, @NonNull LinearLayout layoutParent,
      @NonNull ChatConfirmationSymptomsSectionBinding layoutSymptomsSection,
      @NonNull AppCompatButton payAndBeginBtn, @NonNull View vDeliveryAddress) {
    this.rootView = rootView;
    this.cbConsentForm = cbConsentForm;
    this.cbNoMC = cbNoMC;
    this.cbTermsConditions = cbTermsConditions;
    this.dividerPainLocation = dividerPainLocation;
    this.flDeliveryAddress = flDeliveryAddress;
    this.ivEditAddress = ivEditAddress;
    this.ivEditPain = ivEditPain;
    this.layoutDoctorSection = layoutDoctorSection;
    this.layoutItemDeliveryAddress = layoutItemDeliveryAddress;
    this.layoutPainLocation = layoutPainLocation;
    this.layoutParent = layoutParent;
    this.layoutSymptomsSection = layoutSymptomsSection;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent supplying layout params only. It is added to
    // parent afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids mix camelCase and snake_case, but every field name is camelCase; for example,
    // R.id.layout_doctor_section fills layoutDoctorSection. The first id that is not found ends
    // the block with id still naming it.
    missingId: {
      id = R.id.cbConsentForm;
      AppCompatCheckBox cbConsentForm = ViewBindings.findChildViewById(rootView, id);
      if (cbConsentForm == null) {
        break missingId;
      }

      id = R.id.cbNoMC;
      AppCompatCheckBox cbNoMC = ViewBindings.findChildViewById(rootView, id);
      if (cbNoMC == null) {
        break missingId;
      }

      id = R.id.cbTermsConditions;
      AppCompatCheckBox cbTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsConditions == null) {
        break missingId;
      }

      id = R.id.dividerPainLocation;
      View dividerPainLocation = ViewBindings.findChildViewById(rootView, id);
      if (dividerPainLocation == null) {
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

      id = R.id.layout_doctor_section;
      View layoutDoctorSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorSection == null) {
        break missingId;
      }
      // Nested bind runs right after its root is found and before later lookups. If it throws,
      // layout_item_delivery_address and every id after it are never searched.
      ChatConfirmationDoctorSectionBinding binding_layoutDoctorSection = ChatConfirmationDoctorSectionBinding.bind(layoutDoctorSection);

      id = R.id.layout_item_delivery_address;
      View layoutItemDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemDeliveryAddress == null) {
        break missingId;
      }
      // Same pattern for the delivery address item; its binding is created even if a later lookup
      // in this method then fails.
      ItemDeliveryAddressBinding binding_layoutItemDeliveryAddress = ItemDeliveryAddressBinding.bind(layoutItemDeliveryAddress);

      id = R.id.layoutPainLocation;
      FrameLayout layoutPainLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutPainLocation == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.layout_symptoms_section;
      View layoutSymptomsSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSymptomsSection == null) {
        break missingId;
      }
      // The third nested binding; by this point both earlier sections have already been bound.
      ChatConfirmationSymptomsSectionBinding binding_layoutSymptomsSection = ChatConfirmationSymptomsSectionBinding.bind(layoutSymptomsSection);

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

      // Reached only when all fourteen lookups pass. If vDeliveryAddress, the last one, were
      // missing, the thirteen earlier lookups and all three nested binds would already have run
      // and their results would be dropped. The cast requires a NestedScrollView root.
      return new FragmentChatConfirmationBinding((NestedScrollView) rootView, cbConsentForm, cbNoMC,
          cbTermsConditions, dividerPainLocation, flDeliveryAddress, ivEditAddress, ivEditPain,
          binding_layoutDoctorSection, binding_layoutItemDeliveryAddress, layoutPainLocation,
          layoutParent, binding_layoutSymptomsSection, payAndBeginBtn, vDeliveryAddress);
    }
    // Only the first missing id is named, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
