/*
 * Wraps the item_steps_history layout, whose ConstraintLayout root is the only view it exposes.
 * inflate builds the view tree and hands it to bind, which wraps it without looking up any
 * children.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ItemStepsHistoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ItemStepsHistoryBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemStepsHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStepsHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, comes back. The optional
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_steps_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStepsHistoryBinding bind(View rootView) {
    // Casting null is legal in Java, so without this check a null root would be stored and fail
    // only later in whoever calls getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStepsHistoryBinding((ConstraintLayout) rootView);
  }
}
