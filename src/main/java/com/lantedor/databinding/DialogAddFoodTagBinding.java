/*
 * Wraps the dialog_add_food_tag layout in a holder of typed, final references to its
 * ConstraintLayout root, two Buttons, an ImageButton, a Material text field with its
 * TextInputLayout, and a TextView. inflate turns the layout resource into views and hands the root
 * to bind, which finds each of the six children in a fixed order and fails on the first one
 * absent. Instances come only from inflate or bind, since the constructor is private.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAddFoodTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final TextInputEditText etTag;

  @NonNull
  public final TextInputLayout tilTag;

  @NonNull
  public final TextView tvTitle;

  private DialogAddFoodTagBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnCancel, @NonNull ImageButton btnDialogClose,
      @NonNull TextInputEditText etTag, @NonNull TextInputLayout tilTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnDialogClose = btnDialogClose;
    this.etTag = etTag;
    this.tilTag = tilTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFoodTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFoodTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_food_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFoodTagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_add, btn_cancel, btn_dialog_close, et_tag, til_tag, tv_title;
    // id tracks the current one, so if both et_tag and tv_title are missing the exception names
    // only et_tag.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById searches each child of rootView and that child's descendants, not
      // rootView itself.
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.et_tag;
      TextInputEditText etTag = ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.til_tag;
      TextInputLayout tilTag = ViewBindings.findChildViewById(rootView, id);
      if (tilTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogAddFoodTagBinding((ConstraintLayout) rootView, btnAdd, btnCancel,
          btnDialogClose, etTag, tilTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
