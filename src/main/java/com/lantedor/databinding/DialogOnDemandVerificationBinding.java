/*
 * Holds typed references for the dialog_on_demand_verification layout, whose root is a
 * NestedScrollView rather than a ConstraintLayout. It has eleven required children: a close
 * ImageButton, a MaterialButton, two TextInputLayouts with a TextInputEditText and an
 * AutoCompleteTextView, an ImageView and four TextViews. inflate produces the tree and passes it
 * to bind. bind looks up each child by id and either returns a fully populated binding or throws
 * with the resource name of the first id it could not find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogOnDemandVerificationBinding implements ViewBinding {
  /**
   * getRoot returns this as a NestedScrollView, and bind casts the root to that type, so a layout
   * whose root is some other kind of view fails when it is bound.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final TextInputEditText etIdNo;

  @NonNull
  public final ImageView ivSvg;

  @NonNull
  public final TextInputLayout tilIdNo;

  @NonNull
  public final TextInputLayout tilIdType;

  @NonNull
  public final TextView tvDesc;

  /**
   * Declared as AutoCompleteTextView, not TextView, so the view with id tv_id_type must be an
   * AutoCompleteTextView or the assignment in bind throws.
   */
  @NonNull
  public final AutoCompleteTextView tvIdType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleIdNo;

  @NonNull
  public final TextView tvTitleIdType;

  private DialogOnDemandVerificationBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton btnDialogClose, @NonNull MaterialButton btnPositive,
      @NonNull TextInputEditText etIdNo, @NonNull ImageView ivSvg,
      @NonNull TextInputLayout tilIdNo, @NonNull TextInputLayout tilIdType,
      @NonNull TextView tvDesc, @NonNull AutoCompleteTextView tvIdType, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleIdNo, @NonNull TextView tvTitleIdType) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnPositive = btnPositive;
    this.etIdNo = etIdNo;
    this.ivSvg = ivSvg;
    this.tilIdNo = tilIdNo;
    this.tilIdType = tilIdType;
    this.tvDesc = tvDesc;
    this.tvIdType = tvIdType;
    this.tvTitle = tvTitle;
    this.tvTitleIdNo = tvTitleIdNo;
    this.tvTitleIdType = tvTitleIdType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnDemandVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached, and its layout_ attributes are not
    // applied until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnDemandVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the NestedScrollView root itself; with
    // true it would return the parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.dialog_on_demand_verification, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnDemandVerificationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the eleven lookups, so whichever check breaks leaves its own
    // id behind for the exception. The checks run in alphabetical order of id name.
    missingId: {
      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, R.id.btn_dialog_close);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, R.id.btn_positive);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.et_id_no;
      TextInputEditText etIdNo = ViewBindings.findChildViewById(rootView, R.id.et_id_no);
      if (etIdNo == null) {
        break missingId;
      }

      id = R.id.iv_svg;
      ImageView ivSvg = ViewBindings.findChildViewById(rootView, R.id.iv_svg);
      if (ivSvg == null) {
        break missingId;
      }

      id = R.id.til_id_no;
      TextInputLayout tilIdNo = ViewBindings.findChildViewById(rootView, R.id.til_id_no);
      if (tilIdNo == null) {
        break missingId;
      }

      id = R.id.til_id_type;
      TextInputLayout tilIdType = ViewBindings.findChildViewById(rootView, R.id.til_id_type);
      if (tilIdType == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      // The generic lookup casts its result to AutoCompleteTextView here; a view with the wrong
      // class under this id throws a ClassCastException instead of being treated as missing.
      AutoCompleteTextView tvIdType = ViewBindings.findChildViewById(rootView, R.id.tv_id_type);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_id_no;
      TextView tvTitleIdNo = ViewBindings.findChildViewById(rootView, R.id.tv_title_id_no);
      if (tvTitleIdNo == null) {
        break missingId;
      }

      id = R.id.tv_title_id_type;
      TextView tvTitleIdType = ViewBindings.findChildViewById(rootView, R.id.tv_title_id_type);
      if (tvTitleIdType == null) {
        break missingId;
      }

      // Runs only after every lookup above found its view.
      return new DialogOnDemandVerificationBinding((NestedScrollView) rootView, btnDialogClose,
          btnPositive, etIdNo, ivSvg, tilIdNo, tilIdType, tvDesc, tvIdType, tvTitle, tvTitleIdNo,
          tvTitleIdType);
    }
    // Example: with til_id_type absent, id holds R.id.til_id_type when control reaches this line.
    // The message then ends in a name of the form package:id/til_id_type, and the later lookups
    // such as tv_desc never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
