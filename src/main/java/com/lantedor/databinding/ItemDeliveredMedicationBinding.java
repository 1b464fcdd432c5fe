/*
 * Binds the item_delivered_medication layout, a MaterialCardView card with three text views for a
 * medicine name, a quantity and a unit price. Both inflate methods load the layout and pass its
 * root to bind. bind resolves the three children in order and either returns a binding or throws
 * an exception naming the first missing ID.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemDeliveredMedicationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvUnitPrice;

  private ItemDeliveredMedicationBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvMedicineName, @NonNull TextView tvQuantity,
      @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.tvMedicineName = tvMedicineName;
    this.tvQuantity = tvQuantity;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveredMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveredMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the card itself. When attachToParent is
    // true, the card is added to the parent separately.
    View root = inflater.inflate(R.layout.item_delivered_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveredMedicationBinding bind(@NonNull View rootView) {
    int id;
    // If tv_medicine_name is found but tv_quantity is not, control leaves the block with id set to
    // R.id.tv_quantity. The exception message then ends in that resource's name, in the form
    // package:id/tv_quantity.
    missingId: {
      id = R.id.tv_medicine_name;
      TextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new ItemDeliveredMedicationBinding((MaterialCardView) rootView, tvMedicineName,
          tvQuantity, tvUnitPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
