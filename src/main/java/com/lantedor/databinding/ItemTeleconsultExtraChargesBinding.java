/*
 * Gives typed access to the views of the item_teleconsult_extra_charges layout, whose root is a
 * CardView. Both inflate overloads create the view tree and pass its root to bind. bind looks up
 * each required child by id and builds the object only once all six are found, so no public field
 * is null on a returned binding. bind also works on a root inflated elsewhere, and the first
 * absent child makes it throw NullPointerException naming that id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemTeleconsultExtraChargesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a child lookup: bind fills this field by casting rootView, so it is the same CardView that
   * getRoot() returns.
   */
  @NonNull
  public final CardView cvUnpaid;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvRemarksTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View vTotalPrice;

  private ItemTeleconsultExtraChargesBinding(@NonNull CardView rootView, @NonNull CardView cvUnpaid,
      @NonNull TextView tvDescription, @NonNull TextView tvItemTitle,
      @NonNull TextView tvRemarksTitle, @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice,
      @NonNull View vTotalPrice) {
    this.rootView = rootView;
    this.cvUnpaid = cvUnpaid;
    this.tvDescription = tvDescription;
    this.tvItemTitle = tvItemTitle;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.vTotalPrice = vTotalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeleconsultExtraChargesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from, so the root's
    // layout_ attributes are not applied and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeleconsultExtraChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_teleconsult_extra_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeleconsultExtraChargesBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any id is checked.
      CardView cvUnpaid = (CardView) rootView;

      // Lookups run in this fixed order and stop at the first null. For example, with
      // tvDescription present and tvItemTitle absent, the block is left with id equal to
      // R.id.tvItemTitle.
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvRemarksTitle;
      TextView tvRemarksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.vTotalPrice;
      View vTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (vTotalPrice == null) {
        break missingId;
      }

      return new ItemTeleconsultExtraChargesBinding((CardView) rootView, cvUnpaid, tvDescription,
          tvItemTitle, tvRemarksTitle, tvTitle, tvTotalPrice, vTotalPrice);
    }
    // getResourceName turns the int into its package:id/name form, so the message reads like
    // "Missing required view with ID: ...:id/tvItemTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
