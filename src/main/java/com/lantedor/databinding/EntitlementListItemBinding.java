/*
 * Wires the entitlement_list_item layout, a CardView root with three text views, to typed
 * references. inflate creates the tree and passes its root to bind. bind looks up the three ids in
 * order and builds an immutable holder only when each is found; the first missing one causes a
 * NullPointerException naming it.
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

/**
 * The three public TextView fields are final and assigned only after bind's checks, so each is
 * non-null for the instance's lifetime.
 */
public final class EntitlementListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtBalanceTitle;

  @NonNull
  public final TextView txtEntitlement;

  @NonNull
  public final TextView txtEntitlementBalance;

  private EntitlementListItemBinding(@NonNull CardView rootView,
      @NonNull TextView txtBalanceTitle, @NonNull TextView txtEntitlement,
      @NonNull TextView txtEntitlementBalance) {
    this.rootView = rootView;
    this.txtBalanceTitle = txtBalanceTitle;
    this.txtEntitlement = txtEntitlement;
    this.txtEntitlementBalance = txtEntitlementBalance;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root with its concrete type rather than plain View.
    return rootView;
  }

  @NonNull
  public static EntitlementListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the card is inflated detached and its XML layout_ attributes produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntitlementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off during inflation, so a supplied parent only shapes layout params.
    // The explicit addView handles attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.entitlement_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntitlementListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is txtBalanceTitle, txtEntitlement, txtEntitlementBalance. If the last two are both
    // missing, the error names txtEntitlement.
    missingId: {
      id = R.id.txtBalanceTitle;
      TextView txtBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceTitle == null) {
        break missingId;
      }

      id = R.id.txtEntitlement;
      TextView txtEntitlement = ViewBindings.findChildViewById(rootView, id);
      if (txtEntitlement == null) {
        break missingId;
      }

      id = R.id.txtEntitlementBalance;
      TextView txtEntitlementBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtEntitlementBalance == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a CardView.
      return new EntitlementListItemBinding((CardView) rootView, txtBalanceTitle, txtEntitlement,
          txtEntitlementBalance);
    }
    // The failing id is converted to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
