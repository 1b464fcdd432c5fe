/*
 * Binds the child views of one extra-charges card. inflate builds the card from its layout
 * resource and passes it to bind, which also accepts a card inflated elsewhere. bind takes
 * cvUnpaid straight from the root without searching for it, then looks up the remaining children
 * in a fixed order and throws with the name of the first one that is missing. The binding is built
 * only when all the lookups succeed, so its fields are non-null.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ItemTeleconsultExtraChargesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  /**
   * bind passes the same object as rootView and as cvUnpaid, so a change made through either field
   * affects the whole card.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeleconsultExtraChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the card, which bind requires as its root.
    View root = inflater.inflate(R.layout.item_teleconsult_extra_charges, parent, false);
    // A true attachToParent with a null parent makes the addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeleconsultExtraChargesBinding bind(@NonNull View rootView) {
    int id;
    // The cast of the root comes before any lookup, so a root that is not a CardView fails with a
    // ClassCastException before any missing-view check runs.
    missingId: {
      // The root card itself is the unpaid card view.
      CardView cvUnpaid = (CardView) rootView;

      // From here on, each step sets id and then breaks on null. If tvItemTitle were the first
      // absent child, the message would name tvItemTitle.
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
    // Reached only through a break, when id still holds the identifier of the lookup that found
    // nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
