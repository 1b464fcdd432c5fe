/*
 * Binds the views of the fragment_atw_leave_battle_royale layout into typed fields, so callers
 * need no id lookups. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up eight required children in a fixed order and wraps the dialog_layout child in a nested
 * binding. It then builds the object through the private constructor, or throws a
 * NullPointerException naming the first missing id, so a returned binding has every field set.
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

public final class FragmentAtwLeaveBattleRoyaleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ConstraintLayout, so a layout whose root
   * is another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnGotoMap;

  /**
   * Holds a nested binding built by LayoutAtwDialogBgOrangeBinding.bind from the view found under
   * dialog_layout, not that view itself.
   */
  @NonNull
  public final LayoutAtwDialogBgOrangeBinding dialogLayout;

  @NonNull
  public final AppCompatImageView ivMascotRunning;

  @NonNull
  public final AppCompatTextView tvAreYouSure;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescription2;

  @NonNull
  public final AppCompatTextView tvSteps;

  private FragmentAtwLeaveBattleRoyaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnGotoMap,
      @NonNull LayoutAtwDialogBgOrangeBinding dialogLayout,
      @NonNull AppCompatImageView ivMascotRunning, @NonNull AppCompatTextView tvAreYouSure,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvDescription2,
      @NonNull AppCompatTextView tvSteps) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnGotoMap = btnGotoMap;
    this.dialogLayout = dialogLayout;
    this.ivMascotRunning = ivMascotRunning;
    this.tvAreYouSure = tvAreYouSure;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvSteps = tvSteps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtwLeaveBattleRoyaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwLeaveBattleRoyaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, while false
    // keeps the root detached until the check below. When attachToParent is true, parent must not
    // be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_atw_leave_battle_royale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtwLeaveBattleRoyaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if btnConfirm is found but btnGotoMap is not, id still holds R.id.btnGotoMap at
    // the break. The later lookups are skipped, so only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnGotoMap;
      AppCompatButton btnGotoMap = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoMap == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      View dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }
      // Whatever the nested bind throws propagates before the remaining four views are looked up.
      LayoutAtwDialogBgOrangeBinding binding_dialogLayout = LayoutAtwDialogBgOrangeBinding.bind(dialogLayout);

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

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      AppCompatTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      AppCompatTextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      return new FragmentAtwLeaveBattleRoyaleBinding((ConstraintLayout) rootView, btnConfirm,
          btnGotoMap, binding_dialogLayout, ivMascotRunning, tvAreYouSure, tvDescription,
          tvDescription2, tvSteps);
    }
    // Reached only through a break, so id is the resource whose lookup failed. getResourceName
    // gives its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
