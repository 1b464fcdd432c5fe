/*
 * Wraps the item_meal_guide_page layout, giving typed access to one ImageView and one TextView
 * under a LinearLayout root. Either inflate overload produces the view tree and passes it to bind.
 * bind looks up both children by id and constructs the holder only when both exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemMealGuidePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuideImage;

  @NonNull
  public final TextView tvGuideDescription;

  private ItemMealGuidePageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuideImage,
      @NonNull TextView tvGuideDescription) {
    this.rootView = rootView;
    this.ivGuideImage = ivGuideImage;
    this.tvGuideDescription = tvGuideDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching manually keeps the returned root the
    // layout's own LinearLayout, which bind then casts.
    View root = inflater.inflate(R.layout.item_meal_guide_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealGuidePageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // iv_guide_image is looked up first, so if both children are absent the exception names
    // iv_guide_image, not tv_guide_description.
    missingId: {
      id = R.id.iv_guide_image;
      ImageView ivGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideImage == null) {
        break missingId;
      }

      id = R.id.tv_guide_description;
      TextView tvGuideDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDescription == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root element is not a LinearLayout.
      return new ItemMealGuidePageBinding((LinearLayout) rootView, ivGuideImage,
          tvGuideDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
