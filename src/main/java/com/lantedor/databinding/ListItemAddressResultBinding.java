/*
 * Binds the address result row: a LinearLayout root holding an icon and a checkable text view.
 * bind finds both children by ID, in that order, and returns the binding only when both exist;
 * otherwise it throws a NullPointerException naming the first missing ID. The inflate overloads
 * create the row and feed its root into bind.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binder for the {@code R.layout.list_item_address_result} layout file.
 */
public final class ListItemAddressResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * An AppCompatCheckedTextView, so besides text it carries a checked state the caller can set.
   */
  @NonNull
  public final AppCompatCheckedTextView tvAddress;

  private ListItemAddressResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull AppCompatCheckedTextView tvAddress) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddressResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the row's own root as the returned view while still
    // taking layout parameters from parent.
    View root = inflater.inflate(R.layout.list_item_address_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddressResultBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress; if ivIcon is found but tvAddress is not, it holds
    // R.id.tvAddress when the block exits.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatCheckedTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise a ClassCastException is thrown.
      return new ListItemAddressResultBinding((LinearLayout) rootView, ivIcon, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
