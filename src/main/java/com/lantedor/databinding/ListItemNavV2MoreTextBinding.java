/*
 * Wraps list_item_nav_v2_more_text, a layout whose root is itself a TextView, so getRoot returns
 * that TextView and no children are looked up.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ListItemNavV2MoreTextBinding implements ViewBinding {
  private final TextView rootView;

  private ListItemNavV2MoreTextBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ListItemNavV2MoreTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemNavV2MoreTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_nav_v2_more_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemNavV2MoreTextBinding bind(View rootView) {
    if (rootView == null) {
      // Explicit because casting null to TextView succeeds in Java and would otherwise produce a
      // binding whose root is null.
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException when the root is not a TextView.
    return new ListItemNavV2MoreTextBinding((TextView) rootView);
  }
}
