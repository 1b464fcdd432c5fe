/*
 * Exposes the dialog_pain_assessment layout as typed fields: a ConstraintLayout root, a close
 * ImageButton, two MaterialButtons, an ImageView and two TextViews. Callers get an instance from
 * inflate, which inflates and then binds, or from bind when they already have the inflated view.
 * bind checks the six ids one after another and builds the object through the private constructor
 * only when all of them are present. A missing view causes an exception instead of a null field.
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

public final class DialogPainAssessmentBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot; bind's cast requires the bound view to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final MaterialButton btnMaybeLater;

  @NonNull
  public final MaterialButton btnTakeAssessment;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogPainAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull MaterialButton btnMaybeLater,
      @NonNull MaterialButton btnTakeAssessment, @NonNull ImageView ivIllustration,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnMaybeLater = btnMaybeLater;
    this.btnTakeAssessment = btnTakeAssessment;
    this.ivIllustration = ivIllustration;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPainAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the result is a standalone tree for the caller to
    // place, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPainAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflated root the return value and lets the parent contribute only
    // LayoutParams; the attachToParent check below then decides whether to add it.
    View root = inflater.inflate(R.layout.dialog_pain_assessment, parent, false);
    // With attachToParent set, a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPainAssessmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id being searched for, so a break from any check carries that id to the
    // exception below. The six checks run in alphabetical order of id name, from btn_dialog_close
    // to tv_title.
    missingId: {
      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, R.id.btn_dialog_close);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_maybe_later;
      MaterialButton btnMaybeLater = ViewBindings.findChildViewById(rootView, R.id.btn_maybe_later);
      if (btnMaybeLater == null) {
        break missingId;
      }

      id = R.id.btn_take_assessment;
      // Besides returning null when nothing has this id, the lookup throws a ClassCastException
      // here if the view it finds is not a MaterialButton.
      MaterialButton btnTakeAssessment = ViewBindings.findChildViewById(rootView, R.id.btn_take_assessment);
      if (btnTakeAssessment == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, R.id.iv_illustration);
      if (ivIllustration == null) {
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

      // Reached only when all six views were found.
      return new DialogPainAssessmentBinding((ConstraintLayout) rootView, btnDialogClose,
          btnMaybeLater, btnTakeAssessment, ivIllustration, tvDesc, tvTitle);
    }
    // Example: a layout without btn_take_assessment stops at that check, and the message ends in a
    // name of the form package:id/btn_take_assessment; iv_illustration and the later ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
