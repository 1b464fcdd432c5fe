/*
 * Ties the activ_reward_dialog_voucher_qr layout, rooted in a RelativeLayout, to ten typed view
 * fields. inflate loads the layout and passes its root to bind. bind resolves the children in a
 * fixed order, keeps each in a local, and calls the private constructor only once all ten are
 * non-null. A missing child ends the lookup at once and raises NullPointerException carrying the
 * resource name of that id, so the message shows which view the layout lacks.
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

public final class ActivRewardDialogVoucherQrBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind was given.
   */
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
   * Last in the lookup order, so it is only checked once the nine views before it have been found.
   */
  @NonNull
  public final TextView voucherNo;

  private ActivRewardDialogVoucherQrBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull TextView cancelButton,
      @NonNull ImageView codeImage, @NonNull TextView codeLabel, @NonNull CardView dialogCardView,
      @NonNull TextView dialogDescValue, @NonNull TextView dialogTncValue,
      @NonNull TextView expiredLabel, @NonNull AppCompatButton redeemButton,
      @NonNull TextView voucherNo) {
    // Only stores references; no view is changed or configured here.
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
    this.voucherNo = voucherNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardDialogVoucherQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardDialogVoucherQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent. Attaching is
    // then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activ_reward_dialog_voucher_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardDialogVoucherQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block gives one shared exit: every failed check breaks to the error code after
    // it.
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

      // Typed as ImageView on assignment; a view with this id of another class throws
      // ClassCastException, not the missing-view error.
      id = R.id.codeImage;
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

      id = R.id.voucherNo;
      TextView voucherNo = ViewBindings.findChildViewById(rootView, id);
      if (voucherNo == null) {
        break missingId;
      }

      // All ten children are known to be non-null here; only the root cast can still fail.
      return new ActivRewardDialogVoucherQrBinding((RelativeLayout) rootView, bottomButtonLayout,
          cancelButton, codeImage, codeLabel, dialogCardView, dialogDescValue, dialogTncValue,
          expiredLabel, redeemButton, voucherNo);
    }
    // id still holds the failed lookup because each assignment comes before its check;
    // getResourceName turns it into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
