/*
 * Wraps the item_food_tag_default layout, a lone TextView root. inflate builds it and bind casts
 * it, with no child lookups.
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

public final class ItemFoodTagDefaultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFoodTagDefaultBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the TextView gets no parent-derived layout params. Pass the
   * target container to the three-argument overload to get them.
   */
  @NonNull
  public static ItemFoodTagDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodTagDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food_tag_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodTagDefaultBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this explicit check gives a null argument a
    // NullPointerException naming rootView before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFoodTagDefaultBinding((TextView) rootView);
  }
}
