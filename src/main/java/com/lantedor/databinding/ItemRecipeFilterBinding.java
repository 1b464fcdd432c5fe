/*
 * Binds the item_recipe_filter layout, a MaterialCardView containing a check icon and a label.
 * bind looks up iv_check and then tv_label, breaking out at the first missing one to throw a
 * NullPointerException with its resource name. The root card is stored twice, as the private root
 * and as ivFilterVideoCall.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemRecipeFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final MaterialCardView ivFilterVideoCall;

  @NonNull
  public final TextView tvLabel;

  private ItemRecipeFilterBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivCheck,
      @NonNull MaterialCardView ivFilterVideoCall, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivFilterVideoCall = ivFilterVideoCall;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the card itself. Attaching afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recipe_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // This field needs no lookup: it is the root cast to MaterialCardView, so it cannot be
      // missing and id is left unchanged.
      MaterialCardView ivFilterVideoCall = (MaterialCardView) rootView;

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemRecipeFilterBinding((MaterialCardView) rootView, ivCheck, ivFilterVideoCall,
          tvLabel);
    }
    // Here id is either R.id.iv_check or R.id.tv_label, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
