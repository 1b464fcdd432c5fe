/*
 * Binds the fragment_health_coach_preview layout, whose root doubles as the free-user container
 * holding a title, an upgrade tips image, an upgrade button built from its own nested binding, and
 * two sample chat rows bound as a receiver item and a sender item. An instance comes only from
 * bind, called directly or via inflate. bind fails with an exception naming the first absent view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentHealthCoachPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewBtnNewFoodlogUpgradeBinding btnUpgrade;

  /**
   * Refers to the root view itself, not a child; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clFreeUser;

  @NonNull
  public final ListItemPreviewReceiverBinding inclChat1;

  @NonNull
  public final ListItemPreviewSenderBinding inclChat2;

  @NonNull
  public final ImageView ivUpgradeTips;

  @NonNull
  public final TextView tvTitle;

  private FragmentHealthCoachPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBtnNewFoodlogUpgradeBinding btnUpgrade,
      @NonNull ConstraintLayout clFreeUser,
      @NonNull ListItemPreviewReceiverBinding inclChat1,
      @NonNull ListItemPreviewSenderBinding inclChat2, @NonNull ImageView ivUpgradeTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.clFreeUser = clFreeUser;
    this.inclChat1 = inclChat1;
    this.inclChat2 = inclChat2;
    this.ivUpgradeTips = ivUpgradeTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthCoachPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthCoachPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_health_coach_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthCoachPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the id of the view that was
    // not found.
    missingId: {
      id = R.id.btnUpgrade;
      View btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }
      // The included upgrade button is bound through its own binding class, and that object, not
      // the raw view, is stored.
      ViewBtnNewFoodlogUpgradeBinding binding_btnUpgrade = ViewBtnNewFoodlogUpgradeBinding.bind(btnUpgrade);

      // Taken without a lookup, so it cannot trigger the missing-view path. A root that is not a
      // ConstraintLayout throws ClassCastException here, after btnUpgrade has already been found.
      ConstraintLayout clFreeUser = (ConstraintLayout) rootView;

      id = R.id.inclChat1;
      View inclChat1 = ViewBindings.findChildViewById(rootView, id);
      if (inclChat1 == null) {
        break missingId;
      }
      // inclChat1 is wrapped as a receiver item and inclChat2 as a sender item, each with its own
      // binding class.
      ListItemPreviewReceiverBinding binding_inclChat1 = ListItemPreviewReceiverBinding.bind(inclChat1);

      id = R.id.inclChat2;
      View inclChat2 = ViewBindings.findChildViewById(rootView, id);
      if (inclChat2 == null) {
        break missingId;
      }
      ListItemPreviewSenderBinding binding_inclChat2 = ListItemPreviewSenderBinding.bind(inclChat2);

      id = R.id.ivUpgradeTips;
      ImageView ivUpgradeTips = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgradeTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView fills both the root and clFreeUser.
      return new FragmentHealthCoachPreviewBinding((ConstraintLayout) rootView, binding_btnUpgrade,
          clFreeUser, binding_inclChat1, binding_inclChat2, ivUpgradeTips, tvTitle);
    }
    // The message carries the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
