/*
 * Wraps a text-only tab indicator with a LinearLayout root and one title TextView. inflate builds
 * the tree and delegates to bind, which requires that single child and casts the root.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class TabIndicatorEntitlementBreakdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTabTitle;

  private TabIndicatorEntitlementBreakdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtTabTitle) {
    this.rootView = rootView;
    this.txtTabTitle = txtTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIndicatorEntitlementBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabIndicatorEntitlementBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout attributes resolve against
    // parent. addView then attaches only when requested, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_indicator_entitlement_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabIndicatorEntitlementBreakdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the same txt_tab_title id as the other indicator bindings; if it is absent, the error
      // names this id.
      id = R.id.txt_tab_title;
      TextView txtTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTabTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new TabIndicatorEntitlementBreakdownBinding((LinearLayout) rootView, txtTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
