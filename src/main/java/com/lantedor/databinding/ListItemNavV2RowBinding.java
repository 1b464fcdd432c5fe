/*
 * Binds list_item_nav_v2_row, a ConstraintLayout row with a label and an arrow image. bind looks
 * up both children, throws naming the first missing one, and otherwise wraps them with the root.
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

public final class ListItemNavV2RowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Found only among views under this row's root, so the iv_arrow id it shares with the nav header
   * layout does not clash.
   */
  public final ImageView ivArrow;

  public final TextView tvLabel;

  private ListItemNavV2RowBinding(ConstraintLayout rootView, ImageView ivArrow, TextView tvLabel) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvLabel = tvLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemNavV2RowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemNavV2RowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent lends layout params without adopting the view. When attachToParent is true, addView
    // attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_nav_v2_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemNavV2RowBinding bind(View rootView) {
    int id;
    missingId: {
      // The arrow is checked before the label, so a layout missing both reports iv_arrow.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ListItemNavV2RowBinding((ConstraintLayout) rootView, ivArrow, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
