/*
 * Binds the view_activ_reward_filter_tier layout, a CardView root holding two image views and a
 * text view. bind treats the root itself as the container card, then looks up the three children
 * in order and stops at the first one that is absent. The inflate overloads build the tree with
 * the parent used only for layout parameters and attach it afterwards when asked.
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

public final class ViewActivRewardFilterTierBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root: the container card is the layout's top element, so it is taken by a
   * cast rather than by an id lookup.
   */
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFilterTier;

  private ViewActivRewardFilterTierBinding(@NonNull CardView rootView,
      @NonNull CardView cvContainer, @NonNull ImageView ivFilter, @NonNull ImageView ivIcon,
      @NonNull TextView tvFilterTier) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.ivFilter = ivFilter;
    this.ivIcon = ivIcon;
    this.tvFilterTier = tvFilterTier;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivRewardFilterTierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivRewardFilterTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_activ_reward_filter_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivRewardFilterTierBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than with the missing-view message.
      CardView cvContainer = (CardView) rootView;

      // Checked in field order: if both ivIcon and tvFilterTier are absent, the message names only
      // ivIcon.
      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvFilterTier;
      TextView tvFilterTier = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTier == null) {
        break missingId;
      }

      return new ViewActivRewardFilterTierBinding((CardView) rootView, cvContainer, ivFilter, ivIcon,
          tvFilterTier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
