/*
 * Wraps the fragment_gift_redemption layout in typed view references. Both inflate overloads end
 * in bind. bind checks each required child by id in a fixed order, throws a NullPointerException
 * naming the first one missing, and otherwise casts the root to NestedScrollView. That root
 * appears twice: as the private rootView behind getRoot and as the public scrollView field, both
 * holding the same object. The Barrier and the two Guidelines are View subclasses, so they are
 * looked up and required like any other child.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentGiftRedemptionBinding implements ViewBinding {
  /**
   * Same object as scrollView; getRoot returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrierRedemption;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etPromoCode;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivDashed;

  @NonNull
  public final ImageView ivSvg;

  /**
   * Refers to the root itself, taken from a cast of rootView rather than from a lookup by id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInstructionsDesc;

  @NonNull
  public final TextView tvInstructionsTitle;

  @NonNull
  public final TextView tvPromoCodeApply;

  @NonNull
  public final TextView tvRedemption;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the root twice, once as rootView and once as scrollView.
   */
  private FragmentGiftRedemptionBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierRedemption, @NonNull ConstraintLayout clContent,
      @NonNull EditText etPromoCode, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull ImageView ivDashed, @NonNull ImageView ivSvg, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvDesc, @NonNull TextView tvInstructionsDesc,
      @NonNull TextView tvInstructionsTitle, @NonNull TextView tvPromoCodeApply,
      @NonNull TextView tvRedemption, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierRedemption = barrierRedemption;
    this.clContent = clContent;
    this.etPromoCode = etPromoCode;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivDashed = ivDashed;
    this.ivSvg = ivSvg;
    this.scrollView = scrollView;
    this.tvDesc = tvDesc;
    this.tvInstructionsDesc = tvInstructionsDesc;
    this.tvInstructionsTitle = tvInstructionsTitle;
    this.tvPromoCodeApply = tvPromoCodeApply;
    this.tvRedemption = tvRedemption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the layout root, not the parent. With
   * attachToParent true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentGiftRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Thirteen children are looked up in order, and the first missing one aborts with its id. For
   * example, a tree lacking both etPromoCode and tv_title reports etPromoCode.
   */
  @NonNull
  public static FragmentGiftRedemptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.barrier_redemption;
      Barrier barrierRedemption = ViewBindings.findChildViewById(rootView, id);
      if (barrierRedemption == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      // Typed as EditText, so a view with this id of another class fails the cast rather than
      // returning null.
      EditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.iv_dashed;
      ImageView ivDashed = ViewBindings.findChildViewById(rootView, id);
      if (ivDashed == null) {
        break missingId;
      }

      id = R.id.iv_svg;
      ImageView ivSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivSvg == null) {
        break missingId;
      }

      // The scroll view is the root, not a child, so it is taken by casting rootView;
      // findChildViewById searches only below the root. A root of another type throws a
      // ClassCastException here, before any of the text views are checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_instructions_desc;
      TextView tvInstructionsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsDesc == null) {
        break missingId;
      }

      id = R.id.tv_instructions_title;
      TextView tvInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeApply;
      TextView tvPromoCodeApply = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeApply == null) {
        break missingId;
      }

      id = R.id.tv_redemption;
      TextView tvRedemption = ViewBindings.findChildViewById(rootView, id);
      if (tvRedemption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here, giving the same object already held by scrollView.
      return new FragmentGiftRedemptionBinding((NestedScrollView) rootView, barrierRedemption,
          clContent, etPromoCode, guideEnd, guideStart, ivDashed, ivSvg, scrollView, tvDesc,
          tvInstructionsDesc, tvInstructionsTitle, tvPromoCodeApply, tvRedemption, tvTitle);
    }
    // getResourceName yields the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
