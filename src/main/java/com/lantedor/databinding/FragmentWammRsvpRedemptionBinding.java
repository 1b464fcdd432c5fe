/*
 * Binds a small layout rooted at a ConstraintLayout that holds a card, an image view and three
 * text views, and exposes each as a non-null field. Either inflate overload reaches bind, which
 * checks the five ids in order and casts the root only once all of them are found. The first
 * missing id ends the process with an exception that names it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentWammRsvpRedemptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvQr;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvQrCodeTitle;

  @NonNull
  public final TextView tvQrDesc;

  @NonNull
  public final TextView tvQrRedeemed;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It just stores the
   * references.
   */
  private FragmentWammRsvpRedemptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvQr, @NonNull ImageView ivQr, @NonNull TextView tvQrCodeTitle,
      @NonNull TextView tvQrDesc, @NonNull TextView tvQrRedeemed) {
    this.rootView = rootView;
    this.cvQr = cvQr;
    this.ivQr = ivQr;
    this.tvQrCodeTitle = tvQrCodeTitle;
    this.tvQrDesc = tvQrDesc;
    this.tvQrRedeemed = tvQrRedeemed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammRsvpRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammRsvpRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is the layout root. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wamm_rsvp_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammRsvpRedemptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Success returns from inside the block. Falling out of it means id holds the first id whose
    // lookup returned null.
    missingId: {
      id = R.id.cv_qr;
      CardView cvQr = ViewBindings.findChildViewById(rootView, id);
      if (cvQr == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_title;
      TextView tvQrCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_qr_desc;
      TextView tvQrDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQrDesc == null) {
        break missingId;
      }

      id = R.id.tv_qr_redeemed;
      TextView tvQrRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (tvQrRedeemed == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById does not match the view
      // it starts from. A root of another type throws ClassCastException here.
      return new FragmentWammRsvpRedemptionBinding((ConstraintLayout) rootView, cvQr, ivQr,
          tvQrCodeTitle, tvQrDesc, tvQrRedeemed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
