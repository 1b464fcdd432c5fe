/*
 * Turns an inflated view_toolbar_content tree into a holder of typed references, so callers reach
 * each toolbar element through a field instead of repeating id lookups. inflate creates the view
 * tree and hands it to bind. bind does one lookup per view in field order and stops at the first
 * miss, which it reports by resource name through a NullPointerException. The root is cast to
 * ConstraintLayout and is reachable only through getRoot, not through a public field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Binds the seventeen views of view_toolbar_content to a ConstraintLayout root. None of them are
 * optional, so a layout variant that leaves one out makes bind throw.
 */
public final class ViewToolbarContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is only a positioning helper inside the ConstraintLayout, yet bind still requires
   * it, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Barrier barrierActions;

  @NonNull
  public final Barrier barrierPolicy;

  /**
   * A ConstraintLayout Group passes its visibility to every view it references, so toggling
   * groupUpgrade or grpFitplus shows or hides that whole cluster with one call.
   */
  @NonNull
  public final Group groupUpgrade;

  @NonNull
  public final Group grpFitplus;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSubtitleArrow;

  @NonNull
  public final ImageView ivUpgrade;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvExpiryDateValue;

  @NonNull
  public final TextView tvPolicyNo;

  @NonNull
  public final TextView tvPolicyValue;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarName;

  @NonNull
  public final TextView tvUpgradeNow;

  @NonNull
  public final TextView tvLogout;

  /**
   * Arguments must stay in the same order as the assignments below and the call in bind. Many
   * neighbouring parameters share the type TextView or ImageView, so a swap would still compile
   * but bind views to the wrong fields.
   */
  private ViewToolbarContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierActions, @NonNull Barrier barrierPolicy,
      @NonNull Group groupUpgrade, @NonNull Group grpFitplus, @NonNull ImageView ivNotification,
      @NonNull ImageView ivScan, @NonNull ImageView ivSubtitleArrow, @NonNull ImageView ivUpgrade,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvExpiryDateValue,
      @NonNull TextView tvPolicyNo, @NonNull TextView tvPolicyValue, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvToolbarName, @NonNull TextView tvUpgradeNow,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.barrierActions = barrierActions;
    this.barrierPolicy = barrierPolicy;
    this.groupUpgrade = groupUpgrade;
    this.grpFitplus = grpFitplus;
    this.ivNotification = ivNotification;
    this.ivScan = ivScan;
    this.ivSubtitleArrow = ivSubtitleArrow;
    this.ivUpgrade = ivUpgrade;
    this.tvExpiryDate = tvExpiryDate;
    this.tvExpiryDateValue = tvExpiryDateValue;
    this.tvPolicyNo = tvPolicyNo;
    this.tvPolicyValue = tvPolicyValue;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvToolbarName = tvToolbarName;
    this.tvUpgradeNow = tvUpgradeNow;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit addView so it
    // happens before bind runs. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_toolbar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarContentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. Control
    // cannot fall off its end, because its last statement returns.
    missingId: {
      // Lookups run in field order. If both barrier_actions and tvLogout were absent, only
      // barrier_actions would be named in the exception.
      id = R.id.barrier_actions;
      Barrier barrierActions = ViewBindings.findChildViewById(rootView, id);
      if (barrierActions == null) {
        break missingId;
      }

      id = R.id.barrier_policy;
      Barrier barrierPolicy = ViewBindings.findChildViewById(rootView, id);
      if (barrierPolicy == null) {
        break missingId;
      }

      id = R.id.groupUpgrade;
      Group groupUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (groupUpgrade == null) {
        break missingId;
      }

      id = R.id.grpFitplus;
      Group grpFitplus = ViewBindings.findChildViewById(rootView, id);
      if (grpFitplus == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      // Each local is declared with the field's type. A view of an incompatible type at this id
      // throws ClassCastException on assignment instead of the missing-view error.
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_subtitle_arrow;
      ImageView ivSubtitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtitleArrow == null) {
        break missingId;
      }

      id = R.id.ivUpgrade;
      ImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrade == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvExpiryDateValue;
      TextView tvExpiryDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDateValue == null) {
        break missingId;
      }

      id = R.id.tvPolicyNo;
      TextView tvPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNo == null) {
        break missingId;
      }

      id = R.id.tvPolicyValue;
      TextView tvPolicyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyValue == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarName;
      TextView tvToolbarName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarName == null) {
        break missingId;
      }

      id = R.id.tvUpgradeNow;
      TextView tvUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeNow == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout gets through all
      // seventeen lookups and only then throws ClassCastException.
      return new ViewToolbarContentBinding((ConstraintLayout) rootView, barrierActions,
          barrierPolicy, groupUpgrade, grpFitplus, ivNotification, ivScan, ivSubtitleArrow,
          ivUpgrade, tvExpiryDate, tvExpiryDateValue, tvPolicyNo, tvPolicyValue, tvSubtitle,
          tvTitle, tvToolbarName, tvUpgradeNow, tvLogout);
    }
    // id holds the lookup that failed. Each miss breaks out at once, so it is the only failure
    // reported even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
