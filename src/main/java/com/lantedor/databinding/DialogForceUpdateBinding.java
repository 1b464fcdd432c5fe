/*
 * Binds the dialog_force_update layout: an update button, an AppCompatImageView and three text
 * views under a ConstraintLayout root become typed final fields. Both inflate overloads produce
 * the view tree and call bind. bind can also be used on its own with an existing tree. bind
 * resolves each child by id in a set order and builds the object only when every one is found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogForceUpdateBinding implements ViewBinding {
  /**
   * Matches the cast in bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdateNow;

  /**
   * Typed as AppCompatImageView, so a plain ImageView under iv_disclaimer fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivDisclaimer;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvSomethingNew;

  @NonNull
  public final TextView tvUpdateText;

  /**
   * Private; bind calls it only after confirming all five views exist.
   */
  private DialogForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpdateNow, @NonNull AppCompatImageView ivDisclaimer,
      @NonNull TextView tvLater, @NonNull TextView tvSomethingNew, @NonNull TextView tvUpdateText) {
    this.rootView = rootView;
    this.btnUpdateNow = btnUpdateNow;
    this.ivDisclaimer = ivDisclaimer;
    this.tvLater = tvLater;
    this.tvSomethingNew = tvSomethingNew;
    this.tvUpdateText = tvUpdateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false here, the addView below is the only place the root joins the
    // parent.
    View root = inflater.inflate(R.layout.dialog_force_update, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Views are checked in this order, and the first missing one ends the search and is the one
      // reported.
      id = R.id.btn_update_now;
      Button btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.iv_disclaimer;
      AppCompatImageView ivDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (ivDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_something_new;
      TextView tvSomethingNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSomethingNew == null) {
        break missingId;
      }

      id = R.id.tv_update_text;
      TextView tvUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateText == null) {
        break missingId;
      }

      // Every lookup returned a view, so each field is non-null as declared.
      return new DialogForceUpdateBinding((ConstraintLayout) rootView, btnUpdateNow, ivDisclaimer,
          tvLater, tvSomethingNew, tvUpdateText);
    }
    // Example: with btn_update_now and iv_disclaimer found but tv_later missing, id is
    // R.id.tv_later and the message ends with package:id/tv_later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
