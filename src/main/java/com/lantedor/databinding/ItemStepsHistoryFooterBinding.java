/*
 * Wraps the item_steps_history_footer layout and exposes only its ConstraintLayout root. Both
 * inflate overloads funnel into bind, which checks for null and wraps the view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ItemStepsHistoryFooterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ItemStepsHistoryFooterBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemStepsHistoryFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStepsHistoryFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only lends layout params here. Attaching happens separately so the
    // returned view is always the inflated root, and a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.item_steps_history_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStepsHistoryFooterBinding bind(View rootView) {
    // Rejects null up front, since the cast below would let a null through and produce a binding
    // with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStepsHistoryFooterBinding((ConstraintLayout) rootView);
  }
}
