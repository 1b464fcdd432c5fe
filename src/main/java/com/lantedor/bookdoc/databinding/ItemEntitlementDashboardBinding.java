/*
 * Holds typed references to the seven views of an entitlement dashboard item whose root is a
 * ConstraintLayout: a circular progress bar, a background view behind it, and five text views for
 * balance, balance title, percentage, entitlement title and amount utilized. The caller inflates
 * through either inflate overload, both of which go through bind. bind checks that every id exists
 * before it creates the binding, so either every field is a real view or the call throws. The
 * fields are final and public, and the caller fills in the values.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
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
    return rootView;
  }

  @NonNull
  public static ItemEntitlementDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so the returned root is unattached and lacks
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntitlementDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only to size the root correctly. Attaching is deferred to the next
    // step so that the returned view is always the inflated root.
    View root = inflater.inflate(R.layout.item_entitlement_dashboard, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException here,
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntitlementDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the failing view's id.
    missingId: {
      // The ids mix snake_case and camelCase, for example cpb_entitlement_utilized next to
      // tvBalance. Each must match the layout exactly, and the field names do not always match the
      // ids.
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
      View vCircularBackground = ViewBindings.findChildViewById(rootView, id);
      if (vCircularBackground == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded. The root cast expects a
      // ConstraintLayout as the layout's top element.
      return new ItemEntitlementDashboardBinding((ConstraintLayout) rootView, cpbEntitlementUtilized,
          tvBalance, tvBalanceTitle, tvEntitlementPercentage, tvEntitlementTitle, tvUtilized,
          vCircularBackground);
    }
    // Only the first missing id is reported; later views are never looked up once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
