/*
 * Binds nop30_voucher, a ConstraintLayout with sixteen required children. They are a redeem button
 * and its description, barcode, copy-code and main images, promo code, expiry, title, message,
 * terms and voucher number texts, a plain View, a Barrier and two Groups. inflate builds the tree,
 * and bind looks up every child in field order, constructing the binding only once all sixteen are
 * found. Group and Barrier are ConstraintLayout helpers: a Group's visibility applies to the views
 * it references, and a Barrier sits at the outer edge of its referenced views.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class Nop30VoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held like any other child even though it draws nothing, and bind aborts if the layout has no
   * barrier_codes.
   */
  @NonNull
  public final Barrier barrierCodes;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final TextView btnRedeemDesc;

  /**
   * A visibility change on groupBarcode or groupCode applies to every view the layout lists in
   * that group.
   */
  @NonNull
  public final Group groupBarcode;

  @NonNull
  public final Group groupCode;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivHealthyCopyCode;

  @NonNull
  public final ImageView ivHealthyImage;

  @NonNull
  public final TextView tvHealthyMessage;

  @NonNull
  public final TextView tvHealthyPromoCode;

  @NonNull
  public final TextView tvHealthyPromocodeExpiryDate;

  @NonNull
  public final TextView tvHealthyTitle;

  @NonNull
  public final TextView tvTncs;

  @NonNull
  public final TextView tvTncsTitle;

  @NonNull
  public final TextView tvVoucherNo;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View vHealthyPromocode;

  private Nop30VoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCodes, @NonNull Button btnRedeem, @NonNull TextView btnRedeemDesc,
      @NonNull Group groupBarcode, @NonNull Group groupCode, @NonNull ImageView ivBarcode,
      @NonNull ImageView ivHealthyCopyCode, @NonNull ImageView ivHealthyImage,
      @NonNull TextView tvHealthyMessage, @NonNull TextView tvHealthyPromoCode,
      @NonNull TextView tvHealthyPromocodeExpiryDate, @NonNull TextView tvHealthyTitle,
      @NonNull TextView tvTncs, @NonNull TextView tvTncsTitle, @NonNull TextView tvVoucherNo,
      @NonNull View vHealthyPromocode) {
    this.rootView = rootView;
    this.barrierCodes = barrierCodes;
    this.btnRedeem = btnRedeem;
    this.btnRedeemDesc = btnRedeemDesc;
    this.groupBarcode = groupBarcode;
    this.groupCode = groupCode;
    this.ivBarcode = ivBarcode;
    this.ivHealthyCopyCode = ivHealthyCopyCode;
    this.ivHealthyImage = ivHealthyImage;
    this.tvHealthyMessage = tvHealthyMessage;
    this.tvHealthyPromoCode = tvHealthyPromoCode;
    this.tvHealthyPromocodeExpiryDate = tvHealthyPromocodeExpiryDate;
    this.tvHealthyTitle = tvHealthyTitle;
    this.tvTncs = tvTncs;
    this.tvTncsTitle = tvTncsTitle;
    this.tvVoucherNo = tvVoucherNo;
    this.vHealthyPromocode = vHealthyPromocode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Nop30VoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Nop30VoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.nop30_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Nop30VoucherBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // The scan runs from barrier_codes to vHealthyPromocode. Ids mix snake_case and camelCase, and
    // each R.id constant must match the layout id exactly. A layout missing both iv_barcode and
    // tv_tncs reports iv_barcode.
    missingId: {
      id = R.id.barrier_codes;
      // findChildViewById is generic, so a view with this id but another class fails with
      // ClassCastException at this assignment rather than being reported as missing.
      Barrier barrierCodes = ViewBindings.findChildViewById(rootView, id);
      if (barrierCodes == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.btn_redeem_desc;
      TextView btnRedeemDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemDesc == null) {
        break missingId;
      }

      id = R.id.group_barcode;
      Group groupBarcode = ViewBindings.findChildViewById(rootView, id);
      if (groupBarcode == null) {
        break missingId;
      }

      id = R.id.group_code;
      Group groupCode = ViewBindings.findChildViewById(rootView, id);
      if (groupCode == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.ivHealthyCopyCode;
      ImageView ivHealthyCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthyCopyCode == null) {
        break missingId;
      }

      id = R.id.ivHealthyImage;
      ImageView ivHealthyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthyImage == null) {
        break missingId;
      }

      id = R.id.tvHealthyMessage;
      TextView tvHealthyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthyMessage == null) {
        break missingId;
      }

      id = R.id.tvHealthyPromoCode;
      TextView tvHealthyPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthyPromoCode == null) {
        break missingId;
      }

      id = R.id.tvHealthyPromocodeExpiryDate;
      TextView tvHealthyPromocodeExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthyPromocodeExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvHealthyTitle;
      TextView tvHealthyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthyTitle == null) {
        break missingId;
      }

      id = R.id.tv_tncs;
      TextView tvTncs = ViewBindings.findChildViewById(rootView, id);
      if (tvTncs == null) {
        break missingId;
      }

      id = R.id.tv_tncs_title;
      TextView tvTncsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTncsTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucherNo;
      TextView tvVoucherNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherNo == null) {
        break missingId;
      }

      id = R.id.vHealthyPromocode;
      // Because the target type is View, any view class carrying this id is accepted.
      View vHealthyPromocode = ViewBindings.findChildViewById(rootView, id);
      if (vHealthyPromocode == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the root cast throws if the layout
      // root is not a ConstraintLayout.
      return new Nop30VoucherBinding((ConstraintLayout) rootView, barrierCodes, btnRedeem,
          btnRedeemDesc, groupBarcode, groupCode, ivBarcode, ivHealthyCopyCode, ivHealthyImage,
          tvHealthyMessage, tvHealthyPromoCode, tvHealthyPromocodeExpiryDate, tvHealthyTitle,
          tvTncs, tvTncsTitle, tvVoucherNo, vHealthyPromocode);
    }
    // For example, if only tv_tncs is missing, the message is the prefix followed by a name of the
    // form package:id/tv_tncs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
