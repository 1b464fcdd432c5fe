/*
 * Binds the six required children of dialog_on_demand_doctor_unavailable, a
 * ConstraintLayout-rooted layout with a close button, two action buttons, an image and two texts.
 * inflate produces the tree and delegates to bind. bind checks each id in declaration order and
 * stops at the first missing one, then turns that id into its resource name for the exception
 * message. All fields are final and set once by the private constructor.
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

public final class DialogOnDemandDoctorUnavailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  /**
   * Both action buttons are required; a layout that keeps only one of them makes bind throw.
   */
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

  /**
   * Reached only from bind after all six lookups succeed.
   */
  private DialogOnDemandDoctorUnavailableBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogOnDemandDoctorUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnDemandDoctorUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null, but attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.dialog_on_demand_doctor_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnDemandDoctorUnavailableBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks here with id naming the view that was not found.
    missingId: {
      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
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

      // Cast to ConstraintLayout, so a layout root of any other class throws ClassCastException.
      return new DialogOnDemandDoctorUnavailableBinding((ConstraintLayout) rootView, btnDialogClose,
          btnNegative, btnPositive, ivSvg, tvDesc, tvTitle);
    }
    // For example, when iv_svg is missing, the three button lookups pass, and the message reports
    // R.id.iv_svg's resource name; tv_desc and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
