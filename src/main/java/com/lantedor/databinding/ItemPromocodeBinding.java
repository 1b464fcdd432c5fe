/*
 * Holds the views of the item_promocode layout: a card with an icon, a title, and paired title and
 * date text for activation and expiry. bind checks the six child IDs in a fixed order and stops at
 * the first one not found, throwing a NullPointerException that names it. The holder is built only
 * when all six are present. The root card is also exposed as cvContainer, so both fields point to
 * the same view.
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

public final class ItemPromocodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvActivatedDate;

  @NonNull
  public final TextView tvActivatedTitle;

  @NonNull
  public final TextView tvExpiredDate;

  @NonNull
  public final TextView tvExpiredTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemPromocodeBinding(@NonNull CardView rootView, @NonNull CardView cvContainer,
      @NonNull ImageView ivIcon, @NonNull TextView tvActivatedDate,
      @NonNull TextView tvActivatedTitle, @NonNull TextView tvExpiredDate,
      @NonNull TextView tvExpiredTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.ivIcon = ivIcon;
    this.tvActivatedDate = tvActivatedDate;
    this.tvActivatedTitle = tvActivatedTitle;
    this.tvExpiredDate = tvExpiredDate;
    this.tvExpiredTitle = tvExpiredTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the card itself. addView then attaches it
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromocodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    CardView cvContainer = (CardView) rootView;

    // id is reassigned before each lookup, so on a break it holds the ID that failed. For example,
    // if tvExpiredDate is missing, the message names tvExpiredDate even though the first three
    // lookups succeeded.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvActivatedDate;
      TextView tvActivatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatedDate == null) {
        break missingId;
      }

      id = R.id.tvActivatedTitle;
      TextView tvActivatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatedTitle == null) {
        break missingId;
      }

      id = R.id.tvExpiredDate;
      TextView tvExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDate == null) {
        break missingId;
      }

      id = R.id.tvExpiredTitle;
      TextView tvExpiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPromocodeBinding((CardView) rootView, cvContainer, ivIcon, tvActivatedDate,
          tvActivatedTitle, tvExpiredDate, tvExpiredTitle, tvTitle);
    }
    // getResourceName turns the failing numeric ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
