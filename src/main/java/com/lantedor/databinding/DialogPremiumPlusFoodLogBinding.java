/*
 * Inflates the dialog_premium_plus_food_log layout and holds fourteen of its children in public
 * final fields: a close image button, two buttons, four MaterialDividers, an image and six text
 * views. inflate yields the root and delegates to bind. bind looks up every id in a fixed order
 * and calls the private constructor only when all are present, so no field is ever null. A missing
 * child makes bind throw a NullPointerException naming that id.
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
import com.google.android.material.divider.MaterialDivider;

public final class DialogPremiumPlusFoodLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnNeutral;

  @NonNull
  public final Button btnPositive;

  /**
   * Divider fields drop the underscore of their ids, so divider1 is bound from R.id.divider_1. The
   * same holds for tvDesc1 to tvDesc4, bound from tv_desc_1 to tv_desc_4.
   */
  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final MaterialDivider divider3;

  @NonNull
  public final MaterialDivider divider4;

  @NonNull
  public final ImageView ivBookdocPremiumPlus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes fifteen positional parameters, with the root first. bind passes them in exactly this
   * order, and swapping two of the same type would compile yet bind the wrong views.
   */
  private DialogPremiumPlusFoodLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnNeutral, @NonNull Button btnPositive,
      @NonNull MaterialDivider divider1, @NonNull MaterialDivider divider2,
      @NonNull MaterialDivider divider3, @NonNull MaterialDivider divider4,
      @NonNull ImageView ivBookdocPremiumPlus, @NonNull TextView tvDesc, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvDesc3, @NonNull TextView tvDesc4,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.ivBookdocPremiumPlus = ivBookdocPremiumPlus;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast and stored; every bound child is found beneath
    // it.
    return rootView;
  }

  @NonNull
  public static DialogPremiumPlusFoodLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumPlusFoodLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attachment is done only by the explicit
    // addView below and never twice.
    View root = inflater.inflate(R.layout.dialog_premium_plus_food_log, parent, false);
    // With attachToParent true the parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumPlusFoodLogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // On a null lookup, the break skips every later lookup and leaves id at the failing id. If
    // divider_3 were missing, divider_4 and the text views would not be searched and the error
    // would name divider_3.
    missingId: {
      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_neutral;
      Button btnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutral == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.divider_1;
      MaterialDivider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      MaterialDivider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      MaterialDivider divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      MaterialDivider divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.iv_bookdoc_premium_plus;
      ImageView ivBookdocPremiumPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivBookdocPremiumPlus == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc_3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc_4;
      TextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogPremiumPlusFoodLogBinding((ConstraintLayout) rootView, btnDialogClose,
          btnNeutral, btnPositive, divider1, divider2, divider3, divider4, ivBookdocPremiumPlus,
          tvDesc, tvDesc1, tvDesc2, tvDesc3, tvDesc4, tvTitle);
    }
    // Resolves the failing id to its package:id/entry name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
