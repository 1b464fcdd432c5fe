/*
 * Wraps the item_nested_horizontal_recipe layout, whose root is a RecyclerView; no child views are
 * bound, so getRoot is the only accessor.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ItemNestedHorizontalRecipeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ItemNestedHorizontalRecipeBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNestedHorizontalRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNestedHorizontalRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nested_horizontal_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNestedHorizontalRecipeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only remaining check: a root that is not a RecyclerView throws
    // ClassCastException, and a null root was already rejected above.
    return new ItemNestedHorizontalRecipeBinding((RecyclerView) rootView);
  }
}
