/*
 * Binds a layout whose single view, an AppCompatTextView, is also its root, so there are no child
 * lookups and nothing can be missing. Both getRoot and the tvDeliveryAddress field return that
 * same view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

/**
 * A view binder for the {@code R.layout.list_item_address} layout file.
 */
public final class ListItemAddressBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvDeliveryAddress;

  private ListItemAddressBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvDeliveryAddress) {
    this.rootView = rootView;
    this.tvDeliveryAddress = tvDeliveryAddress;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddressBinding bind(@NonNull View rootView) {
    // Checked by hand because @NonNull gives no run-time guarantee; without it a null root would
    // pass both casts and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root itself, so the same object fills both constructor arguments.
    AppCompatTextView tvDeliveryAddress = (AppCompatTextView) rootView;

    return new ListItemAddressBinding((AppCompatTextView) rootView, tvDeliveryAddress);
  }
}
