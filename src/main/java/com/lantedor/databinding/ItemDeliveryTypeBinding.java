/*
 * Binds the item_delivery_type layout, a MaterialCardView with a brand image, a radio button, four
 * text views and a nested included layout. bind first locates the included layout's root and hands
 * it to LayoutProcessingFeeBinding.bind, then looks up the remaining children, so the nested
 * binding is ready before this one is constructed. Both inflate methods end in bind, and any
 * lookup that comes back null stops construction with an exception naming that ID.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemDeliveryTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A nested binding rather than a view. Its own fields give access to the included layout's
   * views, which sit inside this card's tree because they were found as a child of its root.
   */
  @NonNull
  public final LayoutProcessingFeeBinding ProcessingFeeLayout;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final RadioButton rbDelivery;

  @NonNull
  public final TextView tvDeliveryOptionDesc;

  @NonNull
  public final TextView tvDeliveryOptionPrice;

  @NonNull
  public final TextView tvDeliveryOptionStatus;

  @NonNull
  public final TextView tvDeliveryOptionTitle;

  private ItemDeliveryTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull LayoutProcessingFeeBinding ProcessingFeeLayout, @NonNull ImageView ivBrand,
      @NonNull RadioButton rbDelivery, @NonNull TextView tvDeliveryOptionDesc,
      @NonNull TextView tvDeliveryOptionPrice, @NonNull TextView tvDeliveryOptionStatus,
      @NonNull TextView tvDeliveryOptionTitle) {
    this.rootView = rootView;
    this.ProcessingFeeLayout = ProcessingFeeLayout;
    this.ivBrand = ivBrand;
    this.rbDelivery = rbDelivery;
    this.tvDeliveryOptionDesc = tvDeliveryOptionDesc;
    this.tvDeliveryOptionPrice = tvDeliveryOptionPrice;
    this.tvDeliveryOptionStatus = tvDeliveryOptionStatus;
    this.tvDeliveryOptionTitle = tvDeliveryOptionTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the card and not the parent. Attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included layout's root is found under this ID as a plain View, and only then turned
      // into a typed binding.
      id = R.id.ProcessingFeeLayout;
      View ProcessingFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ProcessingFeeLayout == null) {
        break missingId;
      }
      // Whatever the nested bind throws propagates from here uncaught, and in that case the
      // lookups below are skipped.
      LayoutProcessingFeeBinding binding_ProcessingFeeLayout = LayoutProcessingFeeBinding.bind(ProcessingFeeLayout);

      id = R.id.iv_brand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.rb_delivery;
      RadioButton rbDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rbDelivery == null) {
        break missingId;
      }

      id = R.id.tv_delivery_option_desc;
      TextView tvDeliveryOptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryOptionDesc == null) {
        break missingId;
      }

      id = R.id.tv_delivery_option_price;
      TextView tvDeliveryOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryOptionPrice == null) {
        break missingId;
      }

      id = R.id.tv_delivery_option_status;
      TextView tvDeliveryOptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryOptionStatus == null) {
        break missingId;
      }

      // If only tv_delivery_option_title is absent, the included layout and five other children
      // are found, id ends at R.id.tv_delivery_option_title, and that name is reported.
      id = R.id.tv_delivery_option_title;
      TextView tvDeliveryOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryOptionTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a wrong root type shows up as
      // ClassCastException and not as a missing-ID error.
      return new ItemDeliveryTypeBinding((MaterialCardView) rootView, binding_ProcessingFeeLayout,
          ivBrand, rbDelivery,
          tvDeliveryOptionDesc, tvDeliveryOptionPrice, tvDeliveryOptionStatus,
          tvDeliveryOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
