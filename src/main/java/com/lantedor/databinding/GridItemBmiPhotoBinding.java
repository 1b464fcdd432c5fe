/*
 * Binds the grid_item_bmi_photo layout, a ConstraintLayout root with an ImageButton and an
 * ImageView, to typed final fields. Both inflate overloads end in bind, which finds btn_remove and
 * then iv_item. If both are missing, only btn_remove is reported, because the first failure leaves
 * the block.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class GridItemBmiPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final ImageView ivItem;

  private GridItemBmiPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnRemove, @NonNull ImageView ivItem) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBmiPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBmiPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached, and parent only shapes its layout params.
    View root = inflater.inflate(R.layout.grid_item_bmi_photo, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBmiPhotoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_remove;
      ImageButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      // Reached only after btn_remove was found, so a failure here reports iv_item.
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new GridItemBmiPhotoBinding((ConstraintLayout) rootView, btnRemove, ivItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
