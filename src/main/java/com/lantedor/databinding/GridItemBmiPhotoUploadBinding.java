/*
 * Binds the grid_item_bmi_photo_upload layout, a ConstraintLayout root with one ImageView and two
 * TextViews, to typed final fields. Both inflate overloads end in bind, which looks up iv_item,
 * tv_desc and tv_desc_2 in that order and builds the binding only when all three exist. If a child
 * is missing, bind throws with the name of the first absent id in that order.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class GridItemBmiPhotoUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  private GridItemBmiPhotoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItem, @NonNull TextView tvDesc, @NonNull TextView tvDesc2) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBmiPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBmiPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its layout params without attaching it, and
    // attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.grid_item_bmi_photo_upload, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBmiPhotoUploadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The id tv_desc_2 backs the field tvDesc2. If tv_desc_2 is the only missing view, the first
      // two lookups pass and id stays at R.id.tv_desc_2 for the message.
      id = R.id.tv_desc_2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new GridItemBmiPhotoUploadBinding((ConstraintLayout) rootView, ivItem, tvDesc,
          tvDesc2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
