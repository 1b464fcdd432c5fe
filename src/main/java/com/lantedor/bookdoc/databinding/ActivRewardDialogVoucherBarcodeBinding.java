/*
 * Ties the activ_reward_dialog_voucher_barcode layout, rooted in a RelativeLayout, to nine typed
 * view fields. inflate loads the layout and hands the root to bind. bind resolves the children one
 * by one in a fixed order and constructs the binding only when all are present; otherwise it
 * throws with the name of the first id it could not find. The fields are final, so each keeps the
 * view found at bind time.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivRewardDialogVoucherBarcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final TextView dialogDescValue;

  @NonNull
  public final TextView dialogTncValue;

  @NonNull
  public final TextView expiredLabel;

  @NonNull
  public final AppCompatButton redeemButton;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivRewardDialogVoucherBarcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull TextView cancelButton,
      @NonNull ImageView codeImage, @NonNull TextView codeLabel, @NonNull CardView dialogCardView,
      @NonNull TextView dialogDescValue, @NonNull TextView dialogTncValue,
      @NonNull TextView expiredLabel, @NonNull AppCompatButton redeemButton) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.cancelButton = cancelButton;
    this.codeImage = codeImage;
    this.codeLabel = codeLabel;
    this.dialogCardView = dialogCardView;
    this.dialogDescValue = dialogDescValue;
    this.dialogTncValue = dialogTncValue;
    this.expiredLabel = expiredLabel;
    this.redeemButton = redeemButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardDialogVoucherBarcodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardDialogVoucherBarcodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is only used for layout params here; attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activ_reward_dialog_voucher_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardDialogVoucherBarcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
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

      id = R.id.codeImage;
      // The result is assigned to an ImageView, so a view with this id but of another type fails
      // with ClassCastException rather than taking the null branch.
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.codeLabel;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.dialogCardView;
      CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      // The id is dialog_descValue while the field is dialogDescValue; the lookup goes by the id
      // name used in the layout.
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

      id = R.id.redeemButton;
      AppCompatButton redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after all nine children have been found.
      return new ActivRewardDialogVoucherBarcodeBinding((RelativeLayout) rootView,
          bottomButtonLayout, cancelButton, codeImage, codeLabel, dialogCardView, dialogDescValue,
          dialogTncValue, expiredLabel, redeemButton);
    }
    // getResourceName gives the package:type/entry form, so the message names the id in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
