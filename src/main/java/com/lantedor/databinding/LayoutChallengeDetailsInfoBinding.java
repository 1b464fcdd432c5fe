/*
 * Binds the challenge details info views to typed fields so callers can reach them without
 * repeated lookups. inflate adds the layout's views straight into a required parent and then calls
 * bind on that same parent. bind looks up fifteen child views in a fixed order and builds the
 * binding only when every one is found. If any lookup fails, it throws a NullPointerException that
 * names the missing view's resource. The object holds only final references and has no other
 * state.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutChallengeDetailsInfoBinding implements ViewBinding {
  /**
   * Typed as a plain View because after inflate it is the caller's parent, so getRoot returns that
   * container rather than a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierDuration;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTnc;

  @NonNull
  public final View divDuration;

  @NonNull
  public final View divTitle;

  @NonNull
  public final View divTnc;

  @NonNull
  public final ImageView ivCaretTnc;

  @NonNull
  public final ImageView ivDuration;

  @NonNull
  public final ImageView ivTnc;

  @NonNull
  public final TextView tvChallengeCategoryDivision;

  @NonNull
  public final TextView tvChallengeTypeTag;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTnc;

  /**
   * Private, so instances come only from bind, which has already null-checked every view passed in
   * here.
   */
  private LayoutChallengeDetailsInfoBinding(@NonNull View rootView,
      @NonNull Barrier barrierDuration, @NonNull Barrier barrierTitle,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clTnc,
      @NonNull View divDuration, @NonNull View divTitle, @NonNull View divTnc,
      @NonNull ImageView ivCaretTnc, @NonNull ImageView ivDuration, @NonNull ImageView ivTnc,
      @NonNull TextView tvChallengeCategoryDivision, @NonNull TextView tvChallengeTypeTag,
      @NonNull TextView tvDuration, @NonNull TextView tvTitle, @NonNull TextView tvTnc) {
    this.rootView = rootView;
    this.barrierDuration = barrierDuration;
    this.barrierTitle = barrierTitle;
    this.clTitle = clTitle;
    this.clTnc = clTnc;
    this.divDuration = divDuration;
    this.divTitle = divTitle;
    this.divTnc = divTnc;
    this.ivCaretTnc = ivCaretTnc;
    this.ivDuration = ivDuration;
    this.ivTnc = ivTnc;
    this.tvChallengeCategoryDivision = tvChallengeCategoryDivision;
    this.tvChallengeTypeTag = tvChallengeTypeTag;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvTnc = tvTnc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached form here. LayoutInflater.inflate with a non-null root adds the layout's
   * views into parent, and bind then searches parent for them. The null check fails with the
   * message "parent" before any inflation starts.
   */
  @NonNull
  public static LayoutChallengeDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because with a root given it is parent itself, which is already
    // in hand.
    inflater.inflate(R.layout.layout_challenge_details_info, parent);
    return bind(parent);
  }

  /**
   * Each step stores the resource id in id before its lookup. A null result breaks out of the
   * labeled block with id still naming that view, so the lookups and id assignments must stay
   * paired and in this order.
   */
  @NonNull
  public static LayoutChallengeDetailsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier_duration;
      Barrier barrierDuration = ViewBindings.findChildViewById(rootView, id);
      if (barrierDuration == null) {
        break missingId;
      }

      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_tnc;
      ConstraintLayout clTnc = ViewBindings.findChildViewById(rootView, id);
      if (clTnc == null) {
        break missingId;
      }

      id = R.id.divDuration;
      View divDuration = ViewBindings.findChildViewById(rootView, id);
      if (divDuration == null) {
        break missingId;
      }

      id = R.id.divTitle;
      View divTitle = ViewBindings.findChildViewById(rootView, id);
      if (divTitle == null) {
        break missingId;
      }

      id = R.id.divTnc;
      View divTnc = ViewBindings.findChildViewById(rootView, id);
      if (divTnc == null) {
        break missingId;
      }

      id = R.id.ivCaretTnc;
      ImageView ivCaretTnc = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretTnc == null) {
        break missingId;
      }

      id = R.id.ivDuration;
      ImageView ivDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivDuration == null) {
        break missingId;
      }

      id = R.id.ivTnc;
      ImageView ivTnc = ViewBindings.findChildViewById(rootView, id);
      if (ivTnc == null) {
        break missingId;
      }

      id = R.id.tvChallengeCategoryDivision;
      TextView tvChallengeCategoryDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeCategoryDivision == null) {
        break missingId;
      }

      id = R.id.tv_challenge_type_tag;
      TextView tvChallengeTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeTypeTag == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new LayoutChallengeDetailsInfoBinding(rootView, barrierDuration, barrierTitle,
          clTitle, clTnc, divDuration, divTitle, divTnc, ivCaretTnc, ivDuration, ivTnc,
          tvChallengeCategoryDivision, tvChallengeTypeTag, tvDuration, tvTitle, tvTnc);
    }
    // Reached only through a break, so id is the first missing view in lookup order. For example,
    // if both cl_tnc and tvTitle are absent, the loop stops at cl_tnc, and getResourceName gives
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
