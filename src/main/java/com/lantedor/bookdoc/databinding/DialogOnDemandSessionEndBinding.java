/*
 * Binds the six required views of the dialog_on_demand_session_end layout, a ConstraintLayout root
 * holding a close button, two action buttons, an image and two texts, to final fields. Both
 * inflate overloads end in bind, and bind can also be called on a root inflated elsewhere. bind
 * finds the views in a fixed order, builds the object only when all six are found, and otherwise
 * throws, naming the first missing id.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;
import com.google.android.material.button.MaterialButton;

public final class DialogOnDemandSessionEndBinding implements ViewBinding {
  /**
   * Holds the inflated root. It is exposed through getRoot only.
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

  private DialogOnDemandSessionEndBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogOnDemandSessionEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnDemandSessionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching happens by hand below, and only when
    // requested, which means parent must be non-null whenever attachToParent is true or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_on_demand_session_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnDemandSessionEndBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // Lookups run in this order: close, negative, positive, image, desc, title. id is updated
    // before each one, so whichever lookup returns null first decides the id reported after the
    // block.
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

      // This is reached only when all six lookups succeed. The cast fails with ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new DialogOnDemandSessionEndBinding((ConstraintLayout) rootView, btnDialogClose,
          btnNegative, btnPositive, ivSvg, tvDesc, tvTitle);
    }
    // The id is converted to its resource name so the exception text shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
