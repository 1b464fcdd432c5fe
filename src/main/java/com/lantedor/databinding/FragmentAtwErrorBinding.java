/*
 * Binds the fragment_atw_error layout, rooted at a ConstraintLayout, to a button, an image, two
 * text views and a nested LayoutAtwDialogBgBinding for the dialog_layout child. inflate builds the
 * tree and hands it to bind. bind resolves each child by id, throws for the first one missing, and
 * otherwise builds the holder with final references.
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

public final class FragmentAtwErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  /**
   * A nested binding, so the views inside dialog_layout are reached through its fields rather than
   * looked up again.
   */
  @NonNull
  public final LayoutAtwDialogBgBinding dialogLayout;

  @NonNull
  public final AppCompatImageView ivMascotRunning;

  @NonNull
  public final AppCompatTextView tvErrorMsg;

  @NonNull
  public final AppCompatTextView tvOps;

  private FragmentAtwErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull LayoutAtwDialogBgBinding dialogLayout,
      @NonNull AppCompatImageView ivMascotRunning, @NonNull AppCompatTextView tvErrorMsg,
      @NonNull AppCompatTextView tvOps) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.dialogLayout = dialogLayout;
    this.ivMascotRunning = ivMascotRunning;
    this.tvErrorMsg = tvErrorMsg;
    this.tvOps = tvOps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtwErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is done below, so attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_atw_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAtwErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the block
    // and its id is reported in the exception below.
    int id;
    // btnAction is checked first; if it and tvErrorMsg are both absent, btnAction is the id in the
    // exception.
    missingId: {
      id = R.id.btnAction;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      View dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups and dropped if one of them
      // fails.
      LayoutAtwDialogBgBinding binding_dialogLayout = LayoutAtwDialogBgBinding.bind(dialogLayout);

      id = R.id.iv_mascot_running;
      AppCompatImageView ivMascotRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivMascotRunning == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      AppCompatTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_ops;
      AppCompatTextView tvOps = ViewBindings.findChildViewById(rootView, id);
      if (tvOps == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new FragmentAtwErrorBinding((ConstraintLayout) rootView, btnAction, binding_dialogLayout,
          ivMascotRunning, tvErrorMsg, tvOps);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_ops shows up with a name
    // ending in id/tv_ops.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
