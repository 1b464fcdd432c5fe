/*
 * Wraps the dialog_add_weight layout in a holder of ten typed child references under a
 * ConstraintLayout root: two Buttons, an AlertableEdittext, a Guideline, two ImageViews and four
 * TextViews. inflate builds the views from the layout resource and passes the root to bind, which
 * looks each child up by id in a fixed order. Every child is required, so a layout missing any of
 * them makes bind throw instead of returning a partly filled holder.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.oldArch.common.views.AlertableEdittext;

public final class DialogAddWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final AlertableEdittext etWeight;

  /**
   * Held like the visible children; bind requires it too, so removing it from the layout breaks
   * binding.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ivExclamationWeight;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final TextView txtSubTitle;

  private DialogAddWeightBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull AlertableEdittext etWeight, @NonNull Guideline guideline4,
      @NonNull ImageView ic1, @NonNull ImageView ivExclamationWeight, @NonNull TextView tv2,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvWeightUnit,
      @NonNull TextView txtSubTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etWeight = etWeight;
    this.guideline4 = guideline4;
    this.ic1 = ic1;
    this.ivExclamationWeight = ivExclamationWeight;
    this.tv2 = tv2;
    this.tvDisclaimer = tvDisclaimer;
    this.tvWeightUnit = tvWeightUnit;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root afterwards means the parent only supplies layout
    // params during inflation; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_add_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWeightBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id keeps the last
    // id tried, so with etWeight missing the message names etWeight and the seven later lookups
    // are skipped.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etWeight;
      // The result is typed as AlertableEdittext, so a view with this id of another class raises
      // ClassCastException at this assignment rather than yielding null.
      AlertableEdittext etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.ic1;
      ImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ivExclamationWeight;
      ImageView ivExclamationWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivExclamationWeight == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvWeightUnit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root cast assumes a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new DialogAddWeightBinding((ConstraintLayout) rootView, btnCancel, btnOk, etWeight,
          guideline4, ic1, ivExclamationWeight, tv2, tvDisclaimer, tvWeightUnit, txtSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
