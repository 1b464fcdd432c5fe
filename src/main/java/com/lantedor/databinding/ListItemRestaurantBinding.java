/*
 * Binds the restaurant list item, a LinearLayout with no views referenced by id, so the binding
 * exposes only its root. inflate builds R.layout.list_item_restaurant and bind wraps the root
 * after a null check.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ListItemRestaurantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListItemRestaurantBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRestaurantBinding bind(@NonNull View rootView) {
    // The check gives a null root an exception naming the parameter; otherwise null would pass the
    // cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here, since no child lookup
    // precedes the cast.
    return new ListItemRestaurantBinding((LinearLayout) rootView);
  }
}
