/*
 * Holds the root of the list_item_nav_divider layout behind the ViewBinding interface. The layout
 * has no bound children, so inflate and bind only wrap the root.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ListItemNavDividerBinding implements ViewBinding {
  private final View rootView;

  private ListItemNavDividerBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ListItemNavDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemNavDividerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout params without
    // adding it. Attaching happens next, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.list_item_nav_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemNavDividerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemNavDividerBinding(rootView);
  }
}
