/*
 * Typed view binding for fragment_activ_reward_my_voucher_item, whose FrameLayout root holds a
 * rewards RecyclerView and an included empty-state layout. inflate builds the tree and passes its
 * root to bind. bind resolves both children and constructs the instance, or throws a
 * NullPointerException naming the first one that is missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentActivRewardMyVoucherItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutRewardsEmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView rvRewards;

  /**
   * Private; bind is the only caller and has already null-checked both views.
   */
  private FragmentActivRewardMyVoucherItemBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutRewardsEmptyStateBinding emptyState, @NonNull RecyclerView rvRewards) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.rvRewards = rvRewards;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivRewardMyVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivRewardMyVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating so bind gets this layout's root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activ_reward_my_voucher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivRewardMyVoucherItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    // Lookups run emptyState first, then rvRewards; a break leaves id at the failing one for the
    // message below.
    missingId: {
      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The include is bound by its own class, which may throw first if its inner views are
      // missing.
      LayoutRewardsEmptyStateBinding binding_emptyState = LayoutRewardsEmptyStateBinding.bind(emptyState);

      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      return new FragmentActivRewardMyVoucherItemBinding((FrameLayout) rootView, binding_emptyState,
          rvRewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
