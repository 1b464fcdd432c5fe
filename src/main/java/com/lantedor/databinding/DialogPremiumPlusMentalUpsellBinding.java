/*
 * Holds typed references to the views of the dialog_premium_plus_mental_upsell layout, so callers
 * need no lookups of their own. An instance comes either from inflate, which builds the layout and
 * passes its root to bind, or from bind called directly on a view tree that is already inflated.
 * bind resolves all fourteen child IDs in turn and calls the private constructor only when every
 * one is found, so each public field of a returned instance points at a real view. The instance
 * holds no other state, and getRoot returns the root that was bound.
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

/**
 * Final, with a private constructor, so the static factories below are the only way to get an
 * instance.
 */
public final class DialogPremiumPlusMentalUpsellBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; a layout whose root is another
   * view class fails that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnNeutral;

  @NonNull
  public final Button btnPositive;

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
   * Only stores the references and checks nothing, because bind has already ruled out null for
   * every argument.
   */
  private DialogPremiumPlusMentalUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnNeutral,
      @NonNull Button btnPositive, @NonNull MaterialDivider divider1,
      @NonNull MaterialDivider divider2, @NonNull MaterialDivider divider3,
      @NonNull MaterialDivider divider4, @NonNull ImageView ivBookdocPremiumPlus,
      @NonNull TextView tvDesc, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvDesc3, @NonNull TextView tvDesc4, @NonNull TextView tvTitle) {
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
    return rootView;
  }

  @NonNull
  public static DialogPremiumPlusMentalUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere;
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumPlusMentalUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed, so it can supply layout
    // params for the root, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_premium_plus_mental_upsell, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumPlusMentalUpsellBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing ends in an exception naming its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing at the throw; at that point id holds the ID that was not found.
    missingId: {
      id = R.id.btn_dialog_close;
      // Looks for a view with this ID beneath rootView; null means the inflated tree does not
      // contain it.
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

      // Reached only when all fourteen lookups succeed.
      return new DialogPremiumPlusMentalUpsellBinding((ConstraintLayout) rootView, btnDialogClose,
          btnNeutral, btnPositive, divider1, divider2, divider3, divider4, ivBookdocPremiumPlus,
          tvDesc, tvDesc1, tvDesc2, tvDesc3, tvDesc4, tvTitle);
    }
    // Converts the integer ID into its resource name, for example of the form package:id/tv_title
    // when the title is absent. Lookups run in the order above, so if several views are missing,
    // only the first one checked is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
