/*
 * Holds typed references to the five child views of the item_my_diary_food layout and to its
 * ConstraintLayout root. Both inflate overloads build the tree from that layout and pass it to
 * bind. bind looks up each child by id in order, then either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMyDiaryFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoreMenu;

  /**
   * The layout must declare a RoundedImageView under ivPhoto; a view of another class there fails
   * with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from the resource id tv_traffic_light_label rather than a camel-case id like the other
   * fields, so search the layout for the snake_case name.
   */
  @NonNull
  public final TextView tvTrafficLightLabel;

  private ItemMyDiaryFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMoreMenu, @NonNull RoundedImageView ivPhoto,
      @NonNull TextView tvCalories, @NonNull TextView tvTitle,
      @NonNull TextView tvTrafficLightLabel) {
    this.rootView = rootView;
    this.ivMoreMenu = ivMoreMenu;
    this.ivPhoto = ivPhoto;
    this.tvCalories = tvCalories;
    this.tvTitle = tvTitle;
    this.tvTrafficLightLabel = tvTrafficLightLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDiaryFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDiaryFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_my_diary_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDiaryFoodBinding bind(@NonNull View rootView) {
    int id;
    // As for every lookup below, id is assigned before the search, so the error path after the
    // block reports the id that failed.
    missingId: {
      id = R.id.ivMoreMenu;
      ImageView ivMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMenu == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvCalories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_traffic_light_label;
      TextView tvTrafficLightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficLightLabel == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemMyDiaryFoodBinding((ConstraintLayout) rootView, ivMoreMenu, ivPhoto,
          tvCalories, tvTitle, tvTrafficLightLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
