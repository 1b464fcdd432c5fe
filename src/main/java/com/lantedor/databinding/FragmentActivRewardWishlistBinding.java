/*
 * Holds references to the wishlist layout's views: a LinearLayout root with an app bar, a toolbar,
 * a RecyclerView and an included empty-state layout. inflate builds the tree and calls bind. bind
 * resolves each child by id in a fixed order and builds the binding through the private
 * constructor. At the first missing child, it throws with that id's resource name.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Instances come only from bind, and every field is final and set once.
 */
public final class FragmentActivRewardWishlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Stores the included layout's binding, not its root view.
   */
  @NonNull
  public final LayoutRewardsEmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentActivRewardWishlistBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LayoutRewardsEmptyStateBinding emptyState,
      @NonNull RecyclerView rvList, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyState = emptyState;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivRewardWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivRewardWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent's LayoutParams while returning the layout root itself; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_activ_reward_wishlist, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivRewardWishlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.emptyState;
      // Fetched as a plain View because the id marks the root of an included layout, which is
      // wrapped next.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Wrapping runs only after the null check, so the included binding's bind never receives
      // null.
      LayoutRewardsEmptyStateBinding binding_emptyState = LayoutRewardsEmptyStateBinding.bind(emptyState);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout; that case does
      // not go through the missing-id path.
      return new FragmentActivRewardWishlistBinding((LinearLayout) rootView, appBar,
          binding_emptyState, rvList, toolbar);
    }
    // After any break, id still holds the failed lookup, for example R.id.rvList if the list is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
