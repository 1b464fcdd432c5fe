/*
 * Binds the fragment_atw_leave layout's views into typed fields. Both inflate overloads feed into
 * bind. bind checks five required children in order: two buttons, dialog_layout, the mascot image
 * and a text view. It wraps dialog_layout in a LayoutAtwDialogBgBinding and throws a
 * NullPointerException naming the first missing id, so it never returns a partly filled binding.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAtwLeaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNotNow;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final LayoutAtwDialogBgBinding dialogLayout;

  @NonNull
  public final AppCompatImageView ivMascotRunning;

  @NonNull
  public final AppCompatTextView tvAreYouSure;

  private FragmentAtwLeaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNotNow, @NonNull AppCompatButton btnSure,
      @NonNull LayoutAtwDialogBgBinding dialogLayout,
      @NonNull AppCompatImageView ivMascotRunning, @NonNull AppCompatTextView tvAreYouSure) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnSure = btnSure;
    this.dialogLayout = dialogLayout;
    this.ivMascotRunning = ivMascotRunning;
    this.tvAreYouSure = tvAreYouSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtwLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_atw_leave, parent, false);
    // Attaching is done by hand after a detached inflate. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtwLeaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_not_now;
      AppCompatButton btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      View dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }
      // Unlike the battle royale binding, this dialog_layout view is wrapped with
      // LayoutAtwDialogBgBinding.
      LayoutAtwDialogBgBinding binding_dialogLayout = LayoutAtwDialogBgBinding.bind(dialogLayout);

      id = R.id.iv_mascot_running;
      AppCompatImageView ivMascotRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivMascotRunning == null) {
        break missingId;
      }

      id = R.id.tv_are_you_sure;
      AppCompatTextView tvAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSure == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root class throws a
      // ClassCastException here, even though every child was found.
      return new FragmentAtwLeaveBinding((ConstraintLayout) rootView, btnNotNow, btnSure,
          binding_dialogLayout, ivMascotRunning, tvAreYouSure);
    }
    // For example, when btn_sure alone is missing, id was last set to R.id.btn_sure, so the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
