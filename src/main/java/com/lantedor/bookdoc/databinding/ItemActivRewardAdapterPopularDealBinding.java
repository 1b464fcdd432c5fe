/*
 * Gives typed access to the item_activ_reward_adapter_popular_deal layout, which has a
 * LinearLayout root and six required children: two frames, two texts and two images, one of the
 * frames being a CardView. Both inflate overloads inflate the layout unattached, attach it only
 * when asked, and end in bind. bind resolves every child by ID and returns a binding only when all
 * six are present. Otherwise it throws with the resource name of the first missing ID.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ItemActivRewardAdapterPopularDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout blockView;

  @NonNull
  public final TextView claimedView;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView listCardView;

  @NonNull
  public final ImageView lockView;

  private ItemActivRewardAdapterPopularDealBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout blockView, @NonNull TextView claimedView, @NonNull TextView descLabel,
      @NonNull ImageView imageView, @NonNull CardView listCardView, @NonNull ImageView lockView) {
    this.rootView = rootView;
    this.blockView = blockView;
    this.claimedView = claimedView;
    this.descLabel = descLabel;
    this.imageView = imageView;
    this.listCardView = listCardView;
    this.lockView = lockView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivRewardAdapterPopularDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means layout parameters declared on the root element are not
    // applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivRewardAdapterPopularDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here by addView instead of by the inflater, so both paths return
    // the same unattached-then-bound root.
    View root = inflater.inflate(R.layout.item_activ_reward_adapter_popular_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivRewardAdapterPopularDealBinding bind(@NonNull View rootView) {
    // Children are checked in the order blockView, claimedView, descLabel, imageView,
    // listCardView, lockView, and the first one not found decides the reported ID.
    int id;
    missingId: {
      id = R.id.blockView;
      FrameLayout blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.claimedView;
      TextView claimedView = ViewBindings.findChildViewById(rootView, id);
      if (claimedView == null) {
        break missingId;
      }

      id = R.id.descLabel;
      TextView descLabel = ViewBindings.findChildViewById(rootView, id);
      if (descLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.listCardView;
      // listCardView is found by ID like the others. The CardView type comes from the androidx
      // cardview library, so the view under this ID must be that widget for the assignment to
      // hold.
      CardView listCardView = ViewBindings.findChildViewById(rootView, id);
      if (listCardView == null) {
        break missingId;
      }

      id = R.id.lockView;
      ImageView lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      return new ItemActivRewardAdapterPopularDealBinding((LinearLayout) rootView, blockView,
          claimedView, descLabel, imageView, listCardView, lockView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
