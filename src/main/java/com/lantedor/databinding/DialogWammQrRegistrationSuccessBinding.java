/*
 * Holds typed references to the eleven views of the dialog_wamm_qr_registration_success layout,
 * whose root is a ConstraintLayout, resolved against com.lantedor.R. The inflate overloads build
 * the tree and pass its root to bind, which also takes an existing tree. bind checks each
 * snake_case id in a fixed order and either returns a fully populated instance or throws
 * NullPointerException with the first missing id's name. No field is ever null, so callers need no
 * null checks.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogWammQrRegistrationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with this id satisfies bind.
   */
  @NonNull
  public final View bgRegistrationDetails;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnPositive;

  /**
   * Guideline views position other views of the ConstraintLayout and draw nothing. They are still
   * required, so removing either id from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView ivSvg;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEbib;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private DialogWammQrRegistrationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgRegistrationDetails, @NonNull ImageButton btnDialogClose,
      @NonNull Button btnPositive, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull ImageView ivSvg, @NonNull TextView tvCategory, @NonNull TextView tvDescription,
      @NonNull TextView tvEbib, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgRegistrationDetails = bgRegistrationDetails;
    this.btnDialogClose = btnDialogClose;
    this.btnPositive = btnPositive;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.ivSvg = ivSvg;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvEbib = tvEbib;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWammQrRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's layout params come from whatever container later
    // holds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWammQrRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_wamm_qr_registration_success, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWammQrRegistrationSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    // Example: if the tree has every view except tv_name, the block exits at that check with id
    // equal to R.id.tv_name, and tv_title is never looked up.
    missingId: {
      id = R.id.bg_registration_details;
      View bgRegistrationDetails = ViewBindings.findChildViewById(rootView, id);
      if (bgRegistrationDetails == null) {
        break missingId;
      }

      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.guide_left;
      // If guide_left exists but is a different widget type, the assignment to Guideline throws
      // ClassCastException rather than the missing-view error below.
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.iv_svg;
      ImageView ivSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivSvg == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_ebib;
      TextView tvEbib = ViewBindings.findChildViewById(rootView, id);
      if (tvEbib == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all eleven lookups, so missing children are reported
      // before a wrong root type.
      return new DialogWammQrRegistrationSuccessBinding((ConstraintLayout) rootView,
          bgRegistrationDetails, btnDialogClose, btnPositive, guideLeft, guideRight, ivSvg,
          tvCategory, tvDescription, tvEbib, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
