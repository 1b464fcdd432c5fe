/*
 * Binds the medical bill item layout, a FrameLayout root with two text views, into final fields.
 * Both inflate overloads finish in bind, which builds the binding only when both text views are
 * found.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemLayoutMedicalBillItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  private ItemLayoutMedicalBillItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemName, @NonNull TextView tvItemPrice) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutMedicalBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into a null parent without attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutMedicalBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the root itself, which bind expects; attaching, if
    // asked for, follows.
    View root = inflater.inflate(R.layout.item_layout_medical_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutMedicalBillItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvItemName;
      // The lookup is generic, so a view with this id that is not a TextView throws
      // ClassCastException on this assignment rather than yielding null.
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      return new ItemLayoutMedicalBillItemBinding((FrameLayout) rootView, tvItemName, tvItemPrice);
    }
    // Break-only path: with tvItemName present and tvItemPrice absent, id is R.id.tvItemPrice, so
    // the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
