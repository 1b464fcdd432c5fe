/*
 * Binds the layout_atw_dialog_bg layout, exposing two AppCompatImageView children under a
 * ConstraintLayout root. Inflation and direct binding both finish in bind. bind finds bg_blue,
 * then iv_dismiss, and throws naming the first one that is missing.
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

public final class LayoutAtwDialogBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgBlue;

  @NonNull
  public final AppCompatImageView ivDismiss;

  private LayoutAtwDialogBgBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static LayoutAtwDialogBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached makes inflate return the layout's own root rather than parent, and that
   * root is what bind must receive. Attaching is then done by hand, which requires a non-null
   * parent.
   */
  @NonNull
  public static LayoutAtwDialogBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_atw_dialog_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If bg_blue is absent, iv_dismiss is never searched, and the message names bg_blue even when
   * both views are gone.
   */
  @NonNull
  public static LayoutAtwDialogBgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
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

      // The cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only when both children exist.
      return new LayoutAtwDialogBgBinding((ConstraintLayout) rootView, bgBlue, ivDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
