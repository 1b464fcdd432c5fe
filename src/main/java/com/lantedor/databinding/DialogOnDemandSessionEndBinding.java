/*
 * Gives typed access to the dialog_on_demand_session_end layout: its ConstraintLayout root plus
 * two image views or buttons and four other required children. Both inflate overloads end in bind,
 * which resolves each child by id and builds the object only when none is missing. Callers that
 * already hold the inflated tree can call bind directly with that tree's root. The public fields
 * are final and set once in the private constructor, so they always point at the views found
 * during binding.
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

public final class DialogOnDemandSessionEndBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its static type comes from the cast in bind, which throws if the bound
   * root is some other kind of view.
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
    // Shorthand for a detached inflate: there is no parent, and nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnDemandSessionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from adding the view itself, so the returned root is always this
    // layout and not the parent passed in.
    View root = inflater.inflate(R.layout.dialog_on_demand_session_end, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnDemandSessionEndBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up at that moment. When a check breaks out of this
    // block, control skips the return and reaches the throw with that id still set.
    missingId: {
      id = R.id.btn_dialog_close;
      // findChildViewById returns a generic type, so a view that has this id but is not an
      // ImageButton causes a ClassCastException at this assignment rather than a null.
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

      // Only runs when the six checks above all passed.
      return new DialogOnDemandSessionEndBinding((ConstraintLayout) rootView, btnDialogClose,
          btnNegative, btnPositive, ivSvg, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // missing view; for example, a missing tv_title gives a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
