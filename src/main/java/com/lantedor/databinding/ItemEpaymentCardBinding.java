/*
 * Binds the item_epayment_card layout to typed references. inflate builds the view tree and hands
 * its root to bind, which looks up seven required children by resource ID and stores them, with
 * the LinearLayout root, in final fields. Callers that already hold an inflated view can call bind
 * directly. Either route yields a binding whose fields are all non-null, or throws before one is
 * made.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemEpaymentCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDeliveryAddress;

  @NonNull
  public final ImageView ivCardLogo;

  @NonNull
  public final ImageView ivDeleteCard;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvRemoveCard;

  @NonNull
  public final View vRemoveCard;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemEpaymentCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDeliveryAddress, @NonNull ImageView ivCardLogo,
      @NonNull ImageView ivDeleteCard, @NonNull TextView tvCardNo, @NonNull TextView tvCardType,
      @NonNull TextView tvRemoveCard, @NonNull View vRemoveCard) {
    this.rootView = rootView;
    this.clDeliveryAddress = clDeliveryAddress;
    this.ivCardLogo = ivCardLogo;
    this.ivDeleteCard = ivDeleteCard;
    this.tvCardNo = tvCardNo;
    this.tvCardType = tvCardType;
    this.tvRemoveCard = tvRemoveCard;
    this.vRemoveCard = vRemoveCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * parent container.
   */
  @NonNull
  public static ItemEpaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_* attributes are resolved against it, but
    // attaching is left to the explicit addView below. With attachToParent true, a non-null parent
    // is therefore required.
    View root = inflater.inflate(R.layout.item_epayment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpaymentCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the ID it was looking
    // for; only a full run reaches the return inside.
    missingId: {
      id = R.id.clDeliveryAddress;
      ConstraintLayout clDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.ivCardLogo;
      ImageView ivCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLogo == null) {
        break missingId;
      }

      id = R.id.ivDeleteCard;
      ImageView ivDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCard == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvRemoveCard;
      TextView tvRemoveCard = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveCard == null) {
        break missingId;
      }

      id = R.id.vRemoveCard;
      View vRemoveCard = ViewBindings.findChildViewById(rootView, id);
      if (vRemoveCard == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemEpaymentCardBinding((LinearLayout) rootView, clDeliveryAddress, ivCardLogo,
          ivDeleteCard, tvCardNo, tvCardType, tvRemoveCard, vRemoveCard);
    }
    // For example, if only tvCardType is absent, id equals R.id.tvCardType at the break, and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
