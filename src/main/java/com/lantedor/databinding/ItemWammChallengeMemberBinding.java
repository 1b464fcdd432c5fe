/*
 * Binds the item_wamm_challenge_member layout, whose root is a ConstraintLayout, to typed fields
 * for three Barriers, a CheckBox, a RoundedImageView, four TextViews and two plain Views. inflate
 * creates the tree and delegates to bind. bind looks up eleven children in a fixed order, casts
 * the root into container partway through, and builds the object only if nothing is missing. The
 * first absent id ends the search and becomes part of a NullPointerException message.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemWammChallengeMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierLeftTotalSteps;

  @NonNull
  public final Barrier barrierPhoto;

  @NonNull
  public final Barrier barrierTop;

  /**
   * Same object as rootView and getRoot(): bind fills it by casting the root rather than by id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  /**
   * Typed as CheckBox, and the generic lookup casts to that type, so a layout view of another
   * class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final CheckBox ivCheckBox;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final TextView tvCaptain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalSteps;

  @NonNull
  public final TextView tvTotalStepsTitle;

  @NonNull
  public final View vMarginTop;

  private ItemWammChallengeMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLeftTotalSteps, @NonNull Barrier barrierPhoto,
      @NonNull Barrier barrierTop, @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull CheckBox ivCheckBox, @NonNull RoundedImageView ivPhoto,
      @NonNull TextView tvCaptain, @NonNull TextView tvName, @NonNull TextView tvTotalSteps,
      @NonNull TextView tvTotalStepsTitle, @NonNull View vMarginTop) {
    this.rootView = rootView;
    this.barrierLeftTotalSteps = barrierLeftTotalSteps;
    this.barrierPhoto = barrierPhoto;
    this.barrierTop = barrierTop;
    this.container = container;
    this.divider = divider;
    this.ivCheckBox = ivCheckBox;
    this.ivPhoto = ivPhoto;
    this.tvCaptain = tvCaptain;
    this.tvName = tvName;
    this.tvTotalSteps = tvTotalSteps;
    this.tvTotalStepsTitle = tvTotalStepsTitle;
    this.vMarginTop = vMarginTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWammChallengeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWammChallengeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView below attaches the root when the flag is
    // true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_wamm_challenge_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWammChallengeMemberBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Barriers are checked first. For example, if barrierPhoto is absent, id is
      // R.id.barrierPhoto and none of the later views are looked up.
      id = R.id.barrierLeftTotalSteps;
      Barrier barrierLeftTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeftTotalSteps == null) {
        break missingId;
      }

      id = R.id.barrierPhoto;
      Barrier barrierPhoto = ViewBindings.findChildViewById(rootView, id);
      if (barrierPhoto == null) {
        break missingId;
      }

      id = R.id.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      // The root cast runs only after the three barrier lookups succeed. A root that is not a
      // ConstraintLayout then throws ClassCastException here instead of a missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      CheckBox ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvCaptain;
      TextView tvCaptain = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptain == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotalSteps;
      TextView tvTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSteps == null) {
        break missingId;
      }

      id = R.id.tvTotalStepsTitle;
      TextView tvTotalStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStepsTitle == null) {
        break missingId;
      }

      id = R.id.vMarginTop;
      View vMarginTop = ViewBindings.findChildViewById(rootView, id);
      if (vMarginTop == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so rootView, container and getRoot()
      // all refer to one ConstraintLayout.
      return new ItemWammChallengeMemberBinding((ConstraintLayout) rootView, barrierLeftTotalSteps,
          barrierPhoto, barrierTop, container, divider, ivCheckBox, ivPhoto, tvCaptain, tvName,
          tvTotalSteps, tvTotalStepsTitle, vMarginTop);
    }
    // Resolves the recorded int id to its resource name. For example, a missing tvCaptain yields a
    // message ending in :id/tvCaptain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
