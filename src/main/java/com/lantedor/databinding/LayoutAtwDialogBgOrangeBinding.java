/*
 * Binds the layout_atw_dialog_bg_orange layout. It uses the same two ids as layout_atw_dialog_bg,
 * bg_blue and iv_dismiss, so both classes have fields with identical names, but each instance
 * refers only to the tree it was bound from. Both inflate overloads and direct calls lead into
 * bind, which throws on the first missing child.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutAtwDialogBgOrangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgBlue;

  @NonNull
  public final AppCompatImageView ivDismiss;

  private LayoutAtwDialogBgOrangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgBlue, @NonNull AppCompatImageView ivDismiss) {
    this.rootView = rootView;
    this.bgBlue = bgBlue;
    this.ivDismiss = ivDismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is inflated without container layout parameters and stays detached.
   */
  @NonNull
  public static LayoutAtwDialogBgOrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAtwDialogBgOrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_atw_dialog_bg_orange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in the order bg_blue, then iv_dismiss. Only the first absent id ends up in the
   * exception message, and a root of the wrong type fails at the final cast.
   */
  @NonNull
  public static LayoutAtwDialogBgOrangeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // R.id.bg_blue is also used by LayoutAtwDialogBgBinding, so the same id resolves against
      // whichever tree is passed in.
      id = R.id.bg_blue;
      AppCompatImageView bgBlue = ViewBindings.findChildViewById(rootView, id);
      if (bgBlue == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      AppCompatImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      return new LayoutAtwDialogBgOrangeBinding((ConstraintLayout) rootView, bgBlue, ivDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
