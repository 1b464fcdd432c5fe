/*
 * Wraps the dialog_activ_reward_details_redeem_voucher layout in a holder of typed references to
 * its six required child views, which hang from a ConstraintLayout root. A layout is inflated and
 * then bound. bind resolves each child id in turn and fails fast with the name of the first
 * missing one. Once built, the holder's fields never change and point into the tree returned by
 * getRoot.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogActivRewardDetailsRedeemVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView ivSvg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance comes from bind, where each argument has been checked for null.
   */
  private DialogActivRewardDetailsRedeemVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnNegative, @NonNull Button btnPositive,
      @NonNull ImageView ivSvg, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivSvg = ivSvg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivRewardDetailsRedeemVoucherBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivRewardDetailsRedeemVoucherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The root is never attached during
    // inflation, so the returned view is always the layout's own root.
    View root = inflater.inflate(R.layout.dialog_activ_reward_details_redeem_voucher, parent, false);
    // Passing true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivRewardDetailsRedeemVoucherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Resource ids here use snake_case while the fields use camelCase; for example,
      // btn_dialog_close is bound to btnDialogClose.
      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.iv_svg;
      ImageView ivSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivSvg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a ConstraintLayout.
      return new DialogActivRewardDetailsRedeemVoucherBinding((ConstraintLayout) rootView,
          btnDialogClose, btnNegative, btnPositive, ivSvg, tvDesc, tvTitle);
    }
    // For example, if iv_svg is absent, the first three lookups succeed, id ends as R.id.iv_svg,
    // and the message ends in a name of the form package:id/iv_svg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
