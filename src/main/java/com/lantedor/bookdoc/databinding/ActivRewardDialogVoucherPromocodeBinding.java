/*
 * Ties the activ_reward_dialog_voucher_promocode layout, rooted in a RelativeLayout, to nine typed
 * view fields. A caller either inflates through one of the inflate overloads or wraps an existing
 * view with bind. Both paths end in bind, which searches for each child by id in declaration order
 * and builds the object only if none is missing. The first absent id stops the search and is
 * reported by resource name in a NullPointerException; later ids are never checked.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

public final class ActivRewardDialogVoucherPromocodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final TextView dialogDescValue;

  @NonNull
  public final TextView dialogTncValue;

  @NonNull
  public final TextView expiredLabel;

  /**
   * Looked up by its own id, expiredLabel2, separately from expiredLabel; both must be present.
   */
  @NonNull
  public final TextView expiredLabel2;

  @NonNull
  public final TextView promoCodeLabel;

  @NonNull
  public final AppCompatButton redeemButton;

  /**
   * Private; bind is the only caller, so every field is set to a view already found under the
   * root.
   */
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
  public static ActivRewardDialogVoucherPromocodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardDialogVoucherPromocodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the layout's own root, not the parent. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activ_reward_dialog_voucher_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardDialogVoucherPromocodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Worked case: if promoCodeLabel is absent, the first seven lookups pass and id is set to
    // R.id.promoCodeLabel. The break then skips the redeemButton lookup and the return, and that
    // id is reported.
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

      // Found under the underscore id dialog_tncValue, though the field is named dialogTncValue.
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

      // The cast to RelativeLayout throws ClassCastException if the passed root has another type,
      // even when all children were found.
      return new ActivRewardDialogVoucherPromocodeBinding((RelativeLayout) rootView,
          bottomButtonLayout, cancelButton, dialogCardView, dialogDescValue, dialogTncValue,
          expiredLabel, expiredLabel2, promoCodeLabel, redeemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
