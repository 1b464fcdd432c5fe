/*
 * Exposes the views of the dialog_erx_no_drivers layout as typed final fields: a close image
 * button, one button, an image and four text views under a ConstraintLayout root. Either inflate
 * overload produces the view tree and hands it to bind. bind is also usable alone on an already
 * inflated tree. bind resolves the seven children one by one and constructs the object only if
 * every lookup succeeds. Otherwise it throws a NullPointerException that names the first missing
 * id.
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

public final class DialogErxNoDriversBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind; any other root class makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView ivSvg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDescBulletPoints;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept private so instances exist only through bind's null checks.
   */
  private DialogErxNoDriversBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnPositive, @NonNull ImageView ivSvg,
      @NonNull TextView tvDesc, @NonNull TextView tvDesc2, @NonNull TextView tvDescBulletPoints,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnPositive = btnPositive;
    this.ivSvg = ivSvg;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvDescBulletPoints = tvDescBulletPoints;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErxNoDriversBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErxNoDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params, because attaching is always refused here
    // and done separately.
    View root = inflater.inflate(R.layout.dialog_erx_no_drivers, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErxNoDriversBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so on a break the variable still names the view
      // that failed.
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

      // The resource id tv_desc_2 maps to the field tvDesc2.
      id = R.id.tv_desc_2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      // The resource id tv_desc_bullet_points maps to tvDescBulletPoints.
      id = R.id.tv_desc_bullet_points;
      TextView tvDescBulletPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBulletPoints == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all seven non-null checks pass, which keeps the @NonNull fields true.
      return new DialogErxNoDriversBinding((ConstraintLayout) rootView, btnDialogClose, btnPositive,
          ivSvg, tvDesc, tvDesc2, tvDescBulletPoints, tvTitle);
    }
    // Example: with tv_desc present but tv_desc_2 absent, the block breaks while id is
    // R.id.tv_desc_2, and the exception text carries that resource's package:id/tv_desc_2 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
