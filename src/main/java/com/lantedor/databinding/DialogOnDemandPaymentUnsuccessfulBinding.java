/*
 * Wraps the dialog_on_demand_payment_unsuccessful layout: it gives typed access to its
 * ConstraintLayout root and to six required child views. inflate builds the view tree, may attach
 * it to a parent, and passes it to bind. bind looks up every child and calls the private
 * constructor only when all six were found, so a returned instance never has an empty field. If
 * any lookup fails, bind throws instead of returning an object with some views missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.button.MaterialButton;

public final class DialogOnDemandPaymentUnsuccessfulBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the cast in bind fixes its type, so a root view
   * that is not a ConstraintLayout fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final ImageView ivSvg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogOnDemandPaymentUnsuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull MaterialButton btnNegative,
      @NonNull MaterialButton btnPositive, @NonNull ImageView ivSvg, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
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
  public static DialogOnDemandPaymentUnsuccessfulBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached, and its layout_ attributes are not turned
    // into LayoutParams until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnDemandPaymentUnsuccessfulBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies LayoutParams, and inflate
    // returns the inflated layout rather than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_on_demand_payment_unsuccessful, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnDemandPaymentUnsuccessfulBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup its id is stored in id, so breaking out of this labelled block leaves the
    // id of the first missing view for the message below. The lookups run in alphabetical order of
    // id name, which decides which view is reported when several are absent.
    missingId: {
      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, R.id.btn_dialog_close);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, R.id.btn_negative);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, R.id.btn_positive);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.iv_svg;
      ImageView ivSvg = ViewBindings.findChildViewById(rootView, R.id.iv_svg);
      if (ivSvg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new DialogOnDemandPaymentUnsuccessfulBinding((ConstraintLayout) rootView,
          btnDialogClose, btnNegative, btnPositive, ivSvg, tvDesc, tvTitle);
    }
    // Example: if btn_negative is absent, the break at its check leaves id equal to
    // R.id.btn_negative, and the message reads "Missing required view with ID: " followed by a
    // name of the form package:id/btn_negative.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
