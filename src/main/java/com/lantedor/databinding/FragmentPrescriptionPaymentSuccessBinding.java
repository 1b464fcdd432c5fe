/*
 * Maps the fragment_prescription_payment_success layout, whose root is a ScrollView, to 15 typed
 * child fields. Both inflate overloads inflate the layout and defer to bind. bind resolves every
 * child by ID in alphabetical field order and stops with a NullPointerException naming the first
 * ID it cannot find. Otherwise it casts the root and calls the private constructor. All fields are
 * final, so the references set in bind never change afterwards.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentPrescriptionPaymentSuccessBinding implements ViewBinding {
  /**
   * The ScrollView root, taken by casting the view given to bind rather than by an ID lookup.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View bgArrivalDateBorder;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final CardView cvDetails;

  @NonNull
  public final View div2;

  @NonNull
  public final ImageView ivCourier;

  /**
   * bind assigns the view found under iv_success to this field, so that view must be an
   * AppCompatImageView or a subclass; a plain ImageView there throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final TextView tvArrivalDateTitle;

  @NonNull
  public final TextView tvArrivalDateValue;

  @NonNull
  public final TextView tvDeliverByTitle;

  @NonNull
  public final TextView tvDeliverTo;

  @NonNull
  public final TextView tvDeliverToValue;

  @NonNull
  public final TextView tvDeliveryBy;

  @NonNull
  public final TextView tvOrderConfirmed;

  @NonNull
  public final TextView tvPaymentSuccess;

  private FragmentPrescriptionPaymentSuccessBinding(@NonNull ScrollView rootView,
      @NonNull View bgArrivalDateBorder, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout clDetails, @NonNull CardView cvDetails, @NonNull View div2,
      @NonNull ImageView ivCourier, @NonNull AppCompatImageView ivSuccess,
      @NonNull TextView tvArrivalDateTitle, @NonNull TextView tvArrivalDateValue,
      @NonNull TextView tvDeliverByTitle, @NonNull TextView tvDeliverTo,
      @NonNull TextView tvDeliverToValue, @NonNull TextView tvDeliveryBy,
      @NonNull TextView tvOrderConfirmed, @NonNull TextView tvPaymentSuccess) {
    this.rootView = rootView;
    this.bgArrivalDateBorder = bgArrivalDateBorder;
    this.btnConfirm = btnConfirm;
    this.clDetails = clDetails;
    this.cvDetails = cvDetails;
    this.div2 = div2;
    this.ivCourier = ivCourier;
    this.ivSuccess = ivSuccess;
    this.tvArrivalDateTitle = tvArrivalDateTitle;
    this.tvArrivalDateValue = tvArrivalDateValue;
    this.tvDeliverByTitle = tvDeliverByTitle;
    this.tvDeliverTo = tvDeliverTo;
    this.tvDeliverToValue = tvDeliverToValue;
    this.tvDeliveryBy = tvDeliveryBy;
    this.tvOrderConfirmed = tvOrderConfirmed;
    this.tvPaymentSuccess = tvPaymentSuccess;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionPaymentSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionPaymentSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below so that bind receives the ScrollView and not the parent.
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_prescription_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionPaymentSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so leaving the block early keeps the missing child's ID.
    // Example: for a layout lacking only btn_confirm, bg_arrival_date_border is found, the
    // btn_confirm search breaks with id equal to R.id.btn_confirm, and the remaining thirteen
    // lookups never run.
    missingId: {
      id = R.id.bg_arrival_date_border;
      View bgArrivalDateBorder = ViewBindings.findChildViewById(rootView, id);
      if (bgArrivalDateBorder == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      // Each lookup is cast to its field's type, so a view with this ID but an unrelated class
      // throws ClassCastException before the null check.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clDetails;
      ConstraintLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.cvDetails;
      CardView cvDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvDetails == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.ivCourier;
      ImageView ivCourier = ViewBindings.findChildViewById(rootView, id);
      if (ivCourier == null) {
        break missingId;
      }

      id = R.id.iv_success;
      AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_arrival_date_title;
      TextView tvArrivalDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_arrival_date_value;
      TextView tvArrivalDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalDateValue == null) {
        break missingId;
      }

      id = R.id.tvDeliverByTitle;
      TextView tvDeliverByTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverByTitle == null) {
        break missingId;
      }

      id = R.id.tv_deliver_to;
      TextView tvDeliverTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverTo == null) {
        break missingId;
      }

      id = R.id.tv_deliver_to_value;
      TextView tvDeliverToValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverToValue == null) {
        break missingId;
      }

      id = R.id.tv_delivery_by;
      TextView tvDeliveryBy = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryBy == null) {
        break missingId;
      }

      id = R.id.tv_order_confirmed;
      TextView tvOrderConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConfirmed == null) {
        break missingId;
      }

      id = R.id.tv_payment_success;
      TextView tvPaymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSuccess == null) {
        break missingId;
      }

      // The root cast runs only after every child is found; a non-ScrollView root fails here with
      // ClassCastException.
      return new FragmentPrescriptionPaymentSuccessBinding((ScrollView) rootView,
          bgArrivalDateBorder, btnConfirm, clDetails, cvDetails, div2, ivCourier, ivSuccess,
          tvArrivalDateTitle, tvArrivalDateValue, tvDeliverByTitle, tvDeliverTo, tvDeliverToValue,
          tvDeliveryBy, tvOrderConfirmed, tvPaymentSuccess);
    }
    // The failure surfaces as a NullPointerException whose message ends in the resource name, e.g.
    // id/btn_confirm for the case traced above, so a handler must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
