/*
 * Wraps the item_filter_select_list layout: a ConstraintLayout with an icon, text, a selection
 * image, a divider and a Barrier. inflate produces the view tree, and bind resolves the five
 * children by ID into final fields, throwing for the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemFilterSelectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper and also a View subclass, so bind finds and stores it
   * the same way as the other children.
   */
  @NonNull
  public final Barrier barrierBottom;

  /**
   * Typed as plain View, so any View subclass carrying this ID passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvText;

  private ItemFilterSelectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull View divider, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSelected, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the returned root stays detached, and parent only serves to
   * build its layout params.
   */
  @NonNull
  public static ItemFilterSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSelectListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run barrierBottom, divider, ivIcon, ivSelected, tvText. If both divider and tvText
    // are absent, the exception names divider.
    missingId: {
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches getRoot's return type; a layout with a different root
      // type fails here.
      return new ItemFilterSelectListBinding((ConstraintLayout) rootView, barrierBottom, divider,
          ivIcon, ivSelected, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
