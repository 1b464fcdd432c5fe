/*
 * Ties the activ_reward_dialog_voucher_url layout, rooted in a RelativeLayout, to eleven typed
 * view fields. Either inflate overload loads the layout and passes the root to bind. bind looks up
 * each child by id in a fixed order and constructs the binding only if all are found. A lookup
 * that returns null ends the search, and that id's resource name goes into a NullPointerException.
 * Callers keep the returned object and reach the views through its public final fields and
 * getRoot.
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

public final class ActivRewardDialogVoucherUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final TextView cancelButton;

  /**
   * Declared as ImageView; bind rejects a copyButton view of any other class with
   * ClassCastException.
   */
  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final TextView dialogDescValue;

  @NonNull
  public final TextView dialogTncValue;

  @NonNull
  public final TextView expiredLabel;

  @NonNull
  public final TextView expiredLabel2;

  /**
   * Held as a TextView, not a button class, so the binding exposes it with TextView methods only.
   */
  @NonNull
  public final TextView openButton;

  @NonNull
  public final AppCompatButton redeemButton;

  @NonNull
  public final TextView urlTextView;

  /**
   * Private; instances come only from bind after all eleven lookups have returned views.
   */
  private ActivRewardDialogVoucherUrlBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull TextView cancelButton,
      @NonNull ImageView copyButton, @NonNull CardView dialogCardView,
      @NonNull TextView dialogDescValue, @NonNull TextView dialogTncValue,
      @NonNull TextView expiredLabel, @NonNull TextView expiredLabel2,
      @NonNull TextView openButton, @NonNull AppCompatButton redeemButton,
      @NonNull TextView urlTextView) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.cancelButton = cancelButton;
    this.copyButton = copyButton;
    this.dialogCardView = dialogCardView;
    this.dialogDescValue = dialogDescValue;
    this.dialogTncValue = dialogTncValue;
    this.expiredLabel = expiredLabel;
    this.expiredLabel2 = expiredLabel2;
    this.openButton = openButton;
    this.redeemButton = redeemButton;
    this.urlTextView = urlTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardDialogVoucherUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardDialogVoucherUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // needs. The root is then added by hand when attachToParent is true, and parent must be
    // non-null for that.
    View root = inflater.inflate(R.layout.activ_reward_dialog_voucher_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardDialogVoucherUrlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, with both
    // copyButton and urlTextView absent, only copyButton is reported, since the break skips the
    // rest.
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

      id = R.id.copyButton;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.dialogCardView;
      CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      // The underscore ids dialog_descValue and dialog_tncValue map to the camel-case fields
      // dialogDescValue and dialogTncValue.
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

      id = R.id.openButton;
      TextView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.redeemButton;
      AppCompatButton redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.urlTextView;
      TextView urlTextView = ViewBindings.findChildViewById(rootView, id);
      if (urlTextView == null) {
        break missingId;
      }

      // Every local is non-null here; the only remaining failure is a ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivRewardDialogVoucherUrlBinding((RelativeLayout) rootView, bottomButtonLayout,
          cancelButton, copyButton, dialogCardView, dialogDescValue, dialogTncValue, expiredLabel,
          expiredLabel2, openButton, redeemButton, urlTextView);
    }
    // The message uses the full resource name of the failed id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
