/*
 * Binds the activity_activ_reward_wishlist layout: two included layouts exposed as their own
 * bindings (emptyState and incToolbar) plus the rvList RecyclerView. inflate creates the tree and
 * calls bind. bind resolves emptyState, incToolbar and rvList in that order, wrapping each include
 * as soon as it is found, and throws a NullPointerException naming the first missing id. Both
 * nested binding types are imported from com.lantedor.databinding, not from this package.
 */
package com.lantedor.bookdoc.databinding;


import com.lantedor.databinding.LayoutRewardsEmptyStateBinding;
import com.lantedor.databinding.ViewSettingsToolbarWhiteBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityActivRewardWishlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included empty-state layout; its children are reached through this
   * object rather than through fields of this class.
   */
  @NonNull
  public final LayoutRewardsEmptyStateBinding emptyState;

  @NonNull
  public final ViewSettingsToolbarWhiteBinding incToolbar;

  @NonNull
  public final RecyclerView rvList;

  private ActivityActivRewardWishlistBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRewardsEmptyStateBinding emptyState,
      @NonNull ViewSettingsToolbarWhiteBinding incToolbar, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.incToolbar = incToolbar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivRewardWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivRewardWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the layout root that bind expects; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_activ_reward_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivRewardWishlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested bind runs immediately, so emptyState's own checks happen before incToolbar or
      // rvList are looked up.
      LayoutRewardsEmptyStateBinding binding_emptyState = LayoutRewardsEmptyStateBinding.bind(emptyState);

      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      ViewSettingsToolbarWhiteBinding binding_incToolbar = ViewSettingsToolbarWhiteBinding.bind(incToolbar);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout for this
      // cast to hold.
      return new ActivityActivRewardWishlistBinding((LinearLayout) rootView, binding_emptyState,
          binding_incToolbar, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
