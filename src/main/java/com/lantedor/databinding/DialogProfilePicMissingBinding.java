/*
 * Inflates or wraps the dialog_profile_pic_missing layout, whose root is a CardView, and exposes
 * three children: a Button, an AppCompatImageView and a TextView. Both inflate overloads finish in
 * bind. bind resolves each child by id and throws a NullPointerException naming the first absent
 * one instead of building a partial binding.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogProfilePicMissingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final AppCompatImageView ivDismiss;

  @NonNull
  public final TextView tvLater;

  private DialogProfilePicMissingBinding(@NonNull CardView rootView, @NonNull Button btnUpdate,
      @NonNull AppCompatImageView ivDismiss, @NonNull TextView tvLater) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ivDismiss = ivDismiss;
    this.tvLater = tvLater;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfilePicMissingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfilePicMissingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root even though attaching is done separately below;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_profile_pic_missing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfilePicMissingBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break from this block leaves the failing id for
    // the error message. For example, a missing iv_dismiss reports iv_dismiss, and tv_later is
    // never looked up.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      AppCompatImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed to bind is not a CardView.
      return new DialogProfilePicMissingBinding((CardView) rootView, btnUpdate, ivDismiss, tvLater);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
