/*
 * Gives typed access to the promo-code voucher dialog layout: a RelativeLayout root holding a
 * card, description and terms texts, two expiry labels, a promo code label, and a button row with
 * cancel and redeem controls. inflate builds the tree from
 * R.layout.activ_reward_dialog_voucher_promocode and hands it to bind, which resolves the nine
 * children by id in a fixed order. Either every field is set to a found view or a
 * NullPointerException names the first missing id; there is no partial result.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivRewardDialogVoucherPromocodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CardView dialogCardView;

  /**
   * Bound from the id dialog_descValue, whose underscore the field name drops.
   */
  @NonNull
  public final TextView dialogDescValue;

  /**
   * Bound from the id dialog_tncValue.
   */
  @NonNull
  public final TextView dialogTncValue;

  @NonNull
  public final TextView expiredLabel;

  /**
   * A separate TextView with its own id expiredLabel2; both expiry labels must exist for bind to
   * succeed.
   */
  @NonNull
  public final TextView expiredLabel2;

  @NonNull
  public final TextView promoCodeLabel;

  @NonNull
  public final AppCompatButton redeemButton;

  private ActivRewardDialogVoucherPromocodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull TextView cancelButton,
      @NonNull CardView dialogCardView, @NonNull TextView dialogDescValue,
      @NonNull TextView dialogTncValue, @NonNull TextView expiredLabel,
      @NonNull TextView expiredLabel2, @NonNull TextView promoCodeLabel,
      @NonNull AppCompatButton redeemButton) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.cancelButton = cancelButton;
    this.dialogCardView = dialogCardView;
    this.dialogDescValue = dialogDescValue;
    this.dialogTncValue = dialogTncValue;
    this.expiredLabel = expiredLabel;
    this.expiredLabel2 = expiredLabel2;
    this.promoCodeLabel = promoCodeLabel;
    this.redeemButton = redeemButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardDialogVoucherPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form: the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardDialogVoucherPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the returned view is the dialog root; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.activ_reward_dialog_voucher_promocode, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardDialogVoucherPromocodeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is saved before its lookup, so the break leaves the missing one in id; e.g. if
    // expiredLabel2 is missing while expiredLabel exists, the message names expiredLabel2, and
    // promoCodeLabel and redeemButton are not searched.
    missingId: {
      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialogCardView;
      CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      id = R.id.dialog_descValue;
      TextView dialogDescValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescValue == null) {
        break missingId;
      }

      id = R.id.dialog_tncValue;
      TextView dialogTncValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogTncValue == null) {
        break missingId;
      }

      id = R.id.expiredLabel;
      TextView expiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiredLabel == null) {
        break missingId;
      }

      id = R.id.expiredLabel2;
      TextView expiredLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (expiredLabel2 == null) {
        break missingId;
      }

      id = R.id.promoCodeLabel;
      TextView promoCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLabel == null) {
        break missingId;
      }

      id = R.id.redeemButton;
      AppCompatButton redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a non-RelativeLayout root throws
      // ClassCastException at this cast.
      return new ActivRewardDialogVoucherPromocodeBinding((RelativeLayout) rootView,
          bottomButtonLayout, cancelButton, dialogCardView, dialogDescValue, dialogTncValue,
          expiredLabel, expiredLabel2, promoCodeLabel, redeemButton);
    }
    // The resource name, rather than the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
