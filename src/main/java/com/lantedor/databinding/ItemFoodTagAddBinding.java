/*
 * Binds the item_food_tag_add layout, whose root is itself a TextView with no children to look up,
 * so bind only checks for null and casts.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ItemFoodTagAddBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFoodTagAddBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodTagAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodTagAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food_tag_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodTagAddBinding bind(@NonNull View rootView) {
    // The parameter annotation does not stop a null at run time, so this explicit check gives a
    // null argument a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException unless the view is a TextView.
    return new ItemFoodTagAddBinding((TextView) rootView);
  }
}
