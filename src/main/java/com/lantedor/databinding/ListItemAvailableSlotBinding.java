/*
 * Binds an available-slot row whose root CardView is exposed both through getRoot and as cvLayout,
 * plus a radio-style image and a slot text view. Both inflate overloads inflate the layout and
 * pass the root to bind, which casts the root and then finds the two children by id before
 * building the instance.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemAvailableSlotBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final ImageView ivRadioButton;

  @NonNull
  public final TextView tvSlot;

  private ListItemAvailableSlotBinding(@NonNull CardView rootView, @NonNull CardView cvLayout,
      @NonNull ImageView ivRadioButton, @NonNull TextView tvSlot) {
    this.rootView = rootView;
    this.cvLayout = cvLayout;
    this.ivRadioButton = ivRadioButton;
    this.tvSlot = tvSlot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAvailableSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAvailableSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so a caller that passes false keeps the
    // card detached for its container to add.
    View root = inflater.inflate(R.layout.list_item_available_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAvailableSlotBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // cvLayout is the root itself, taken by cast instead of lookup, so cvLayout and getRoot are
      // the same CardView; a root of another type throws ClassCastException before any lookup
      // runs.
      CardView cvLayout = (CardView) rootView;

      // Two lookups follow. If ivRadioButton is missing, tvSlot is never looked up and the message
      // names ivRadioButton.
      id = R.id.ivRadioButton;
      ImageView ivRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioButton == null) {
        break missingId;
      }

      id = R.id.tvSlot;
      TextView tvSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvSlot == null) {
        break missingId;
      }

      return new ListItemAvailableSlotBinding((CardView) rootView, cvLayout, ivRadioButton, tvSlot);
    }
    // id here is either R.id.ivRadioButton or R.id.tvSlot, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
