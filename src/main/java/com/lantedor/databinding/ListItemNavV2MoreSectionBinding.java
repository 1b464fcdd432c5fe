/*
 * Wraps the LinearLayout root of list_item_nav_v2_more_section. No child views are bound, so bind
 * only checks the root for null and casts it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ListItemNavV2MoreSectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ListItemNavV2MoreSectionBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemNavV2MoreSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemNavV2MoreSectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_nav_v2_more_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This null check is explicit because no child lookup touches the root first. A cast of null
   * would succeed and leave getRoot returning null.
   */
  public static ListItemNavV2MoreSectionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemNavV2MoreSectionBinding((LinearLayout) rootView);
  }
}
