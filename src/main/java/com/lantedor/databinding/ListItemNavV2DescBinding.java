/*
 * Binds list_item_nav_v2_desc, a ConstraintLayout row with an icon, a label and a description
 * line, plus a Barrier and a Guideline. inflate builds the row, and bind resolves all five
 * children in a fixed order and fails on the first missing one. Every public field of a returned
 * binding is therefore non-null.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Uses the same iv_icon and tv_label ids and field names as ListItemNavV2Binding, so code that
 * fills either row type reaches those two views the same way.
 */
public final class ListItemNavV2DescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * barrier and guideTop only position other views; they are bound like any other child with an id
   * and take part in the missing-view check.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabel;

  private ListItemNavV2DescBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Guideline guideTop, @NonNull ImageView ivIcon, @NonNull TextView tvDesc,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.guideTop = guideTop;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNavV2DescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNavV2DescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout params without
    // adding it. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.list_item_nav_v2_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNavV2DescBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.barrier;
      // Checked first, so a layout lacking every id reports barrier in the exception.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ListItemNavV2DescBinding((ConstraintLayout) rootView, barrier, guideTop, ivIcon,
          tvDesc, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
