/*
 * Gives typed references to the views of the upgrade promo code layout, eighteen of them found by
 * id plus the root itself. Both inflate overloads expand the layout and pass its root to bind,
 * which either returns a fully populated binding or throws a NullPointerException naming the first
 * view it could not find. The binding only holds references; reading the promo code or updating
 * the cost and total text is left to whoever uses the fields.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityUpgradePromocodeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a CoordinatorLayout,
   * and coordParent is this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Bound as a TextView, so bind's lookup needs the view with this id to be a TextView or a
   * subclass; any other type fails with ClassCastException.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Not a separate child: bind stores the cast root here, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final EditText etPromoCode;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the views it references rather
   * than drawing anything of its own.
   */
  @NonNull
  public final Group grpFeeDetails;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostTitle;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvGrandTotalTitle;

  @NonNull
  public final TextView tvPromoCodeTitle;

  @NonNull
  public final TextView tvPromocode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup, but only View methods
   * are available without a cast.
   */
  @NonNull
  public final View vGrandTotal;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private ActivityUpgradePromocodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView btnApply, @NonNull Button btnProceed,
      @NonNull ConstraintLayout clContent, @NonNull CoordinatorLayout coordParent,
      @NonNull EditText etPromoCode, @NonNull Group grpFeeDetails, @NonNull ImageView ivCover,
      @NonNull Toolbar toolbar, @NonNull TextView tvCancel, @NonNull TextView tvCost,
      @NonNull TextView tvCostTitle, @NonNull TextView tvFeeTitle, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvGrandTotalTitle, @NonNull TextView tvPromoCodeTitle,
      @NonNull TextView tvPromocode, @NonNull TextView tvTitle, @NonNull View vGrandTotal) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnApply = btnApply;
    this.btnProceed = btnProceed;
    this.clContent = clContent;
    this.coordParent = coordParent;
    this.etPromoCode = etPromoCode;
    this.grpFeeDetails = grpFeeDetails;
    this.ivCover = ivCover;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvCost = tvCost;
    this.tvCostTitle = tvCostTitle;
    this.tvFeeTitle = tvFeeTitle;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGrandTotalTitle = tvGrandTotalTitle;
    this.tvPromoCodeTitle = tvPromoCodeTitle;
    this.tvPromocode = tvPromocode;
    this.tvTitle = tvTitle;
    this.vGrandTotal = vGrandTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradePromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradePromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's root and not
    // the parent; attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_upgrade_promocode, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradePromocodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block with id left at the failing lookup. The
    // checks therefore run top to bottom, and only the first absent view is reported; if
    // grpFeeDetails and tvCost were both missing, grpFeeDetails would be named.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Filled from the root without a lookup; a root of another type throws ClassCastException
      // here, before the remaining lookups run.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

      id = R.id.etPromoCode;
      EditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.grpFeeDetails;
      // A Group is a View, so it is found by id the same way as the visible widgets.
      Group grpFeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (grpFeeDetails == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCostTitle;
      TextView tvCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTitle == null) {
        break missingId;
      }

      id = R.id.tvFeeTitle;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvGrandTotalTitle;
      TextView tvGrandTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeTitle;
      TextView tvPromoCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvPromocode;
      TextView tvPromocode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromocode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vGrandTotal;
      View vGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (vGrandTotal == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the root is cast again for the
      // rootView slot.
      return new ActivityUpgradePromocodeBinding((CoordinatorLayout) rootView, appBar, btnApply,
          btnProceed, clContent, coordParent, etPromoCode, grpFeeDetails, ivCover, toolbar,
          tvCancel, tvCost, tvCostTitle, tvFeeTitle, tvGrandTotal, tvGrandTotalTitle,
          tvPromoCodeTitle, tvPromocode, tvTitle, vGrandTotal);
    }
    // Resolves the id to its package:type/name resource string, so the exception message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
