/*
 * Binds the item_entitlement_dashboard layout: a ConstraintLayout root holding a circular progress
 * bar, a background view and five text views. The inflate overloads hand the root to bind. bind
 * looks up the seven children by id in a fixed order and returns the binding only if all exist; a
 * missing child makes it throw with that child's resource name. The class only locates views and
 * sets no values on them.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ItemEntitlementDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar cpbEntitlementUtilized;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvEntitlementPercentage;

  @NonNull
  public final TextView tvEntitlementTitle;

  @NonNull
  public final TextView tvUtilized;

  @NonNull
  public final View vCircularBackground;

  private ItemEntitlementDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar cpbEntitlementUtilized, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvEntitlementPercentage,
      @NonNull TextView tvEntitlementTitle, @NonNull TextView tvUtilized,
      @NonNull View vCircularBackground) {
    this.rootView = rootView;
    this.cpbEntitlementUtilized = cpbEntitlementUtilized;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvEntitlementPercentage = tvEntitlementPercentage;
    this.tvEntitlementTitle = tvEntitlementTitle;
    this.tvUtilized = tvUtilized;
    this.vCircularBackground = vCircularBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to the constructor, which is the view to add to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ItemEntitlementDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntitlementDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.item_entitlement_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntitlementDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup that returns null ends the block, and the children after it are not
      // searched.
      id = R.id.cpb_entitlement_utilized;
      CircularProgressBar cpbEntitlementUtilized = ViewBindings.findChildViewById(rootView, id);
      if (cpbEntitlementUtilized == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_entitlement_percentage;
      TextView tvEntitlementPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvEntitlementPercentage == null) {
        break missingId;
      }

      id = R.id.tvEntitlementTitle;
      TextView tvEntitlementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEntitlementTitle == null) {
        break missingId;
      }

      id = R.id.tvUtilized;
      TextView tvUtilized = ViewBindings.findChildViewById(rootView, id);
      if (tvUtilized == null) {
        break missingId;
      }

      id = R.id.v_circular_background;
      // Last lookup: if only v_circular_background is absent, the exception still comes after the
      // six earlier views were found.
      View vCircularBackground = ViewBindings.findChildViewById(rootView, id);
      if (vCircularBackground == null) {
        break missingId;
      }

      // All seven children are non-null here, which is what keeps the @NonNull fields true.
      return new ItemEntitlementDashboardBinding((ConstraintLayout) rootView, cpbEntitlementUtilized,
          tvBalance, tvBalanceTitle, tvEntitlementPercentage, tvEntitlementTitle, tvUtilized,
          vCircularBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never see null view fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
