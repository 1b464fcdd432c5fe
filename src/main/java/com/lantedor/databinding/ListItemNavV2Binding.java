/*
 * Binds list_item_nav_v2, a ConstraintLayout row with an icon and a label. inflate creates the row
 * and hands it to bind, which requires both children and stores them beside the root.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemNavV2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvLabel;

  private ListItemNavV2Binding(ConstraintLayout rootView, ImageView ivIcon, TextView tvLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemNavV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemNavV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only sets layout params. The view is added next when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_nav_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemNavV2Binding bind(View rootView) {
    int id;
    missingId: {
      // The icon is checked before the label, so when both ids are missing the exception names
      // iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ListItemNavV2Binding((ConstraintLayout) rootView, ivIcon, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
