/*
 * Wraps the item_delete_reason layout, whose whole content is a single RadioButton, so the binding
 * exposes nothing beyond that root.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ItemDeleteReasonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemDeleteReasonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delete_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteReasonBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException whose message is just "rootView". No child
    // lookups follow, because the layout has no other views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RadioButton, for example when it was
    // inflated from a different layout.
    return new ItemDeleteReasonBinding((RadioButton) rootView);
  }
}
