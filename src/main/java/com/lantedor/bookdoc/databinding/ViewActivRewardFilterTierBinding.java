/*
 * Binds the view_activ_reward_filter_tier layout, whose root is a CardView exposed twice, as the
 * root and as cvContainer. inflate builds the view, optionally adds it to a parent and calls bind.
 * bind casts the root first, then looks up three children by ID, and either returns a complete
 * binding or throws naming the first view it could not find.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

public final class ViewActivRewardFilterTierBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, not a separate child view.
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
    // attachToRoot is false so the inflated card itself is returned; attaching, when asked for,
    // happens by hand on the next lines.
    View root = inflater.inflate(R.layout.view_activ_reward_filter_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivRewardFilterTierBinding bind(@NonNull View rootView) {
    // The root card doubles as the container view.
    CardView cvContainer = (CardView) rootView;

    // Tracks the ID of the current lookup so the error message can name the view that failed.
    int id;
    // A missing child breaks out of this labeled block to the throw; finding all three returns
    // from inside it.
    missingId: {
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

      // The root is passed twice, once as the root and once as cvContainer, so both fields refer
      // to the card cast at the start.
      return new ViewActivRewardFilterTierBinding((CardView) rootView, cvContainer, ivFilter, ivIcon,
          tvFilterTier);
    }
    // For a missing tvFilterTier, id still holds R.id.tvFilterTier and the name takes the form
    // package:id/tvFilterTier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
