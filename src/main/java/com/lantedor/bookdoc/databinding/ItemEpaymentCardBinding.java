/*
 * Holds typed references to the seven child views of a saved payment card row whose root is a
 * LinearLayout: a nested ConstraintLayout, the card logo and delete icons, the card number, type
 * and remove text, and a remove view. inflate creates the layout detached, optionally attaches it
 * to the parent, and passes the root to bind. bind looks up each child by id in order and throws a
 * NullPointerException naming the first absent one, so a returned binding never holds a null view.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

public final class ItemEpaymentCardBinding implements ViewBinding {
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

  @NonNull
  public static ItemEpaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and false, so layout parameters from the XML root are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent used only for layout parameters, so bind
    // receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.item_epayment_card, parent, false);
    // This attaches manually and requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpaymentCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block and leaves id set to the missing view's id for the
    // message below.
    missingId: {
      // The lookups run in a fixed order. If several ids are missing, only the first one in this
      // order is reported.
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

      // The LinearLayout cast relies on the layout's root element type; a different root throws
      // ClassCastException here.
      return new ItemEpaymentCardBinding((LinearLayout) rootView, clDeliveryAddress, ivCardLogo,
          ivDeleteCard, tvCardNo, tvCardType, tvRemoveCard, vRemoveCard);
    }
    // getResourceName converts the failing int id into its full resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
