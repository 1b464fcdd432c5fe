/*
 * Gives typed access to the fragment_premium_rewards_list layout. inflate builds the tree and
 * hands its LinearLayout root to bind, which resolves three required children in order and returns
 * the instance. The layout_fragment_rewards_list child is an include, so it is exposed as a nested
 * FragmentRewardsListBinding and not as a plain view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentPremiumRewardsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentRewardsListBinding layoutFragmentRewardsList;

  @NonNull
  public final TextView tvEntitled;

  @NonNull
  public final TextView tvGoodiesShipped;

  private FragmentPremiumRewardsListBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentRewardsListBinding layoutFragmentRewardsList,
      @NonNull TextView tvEntitled, @NonNull TextView tvGoodiesShipped) {
    this.rootView = rootView;
    this.layoutFragmentRewardsList = layoutFragmentRewardsList;
    this.tvEntitled = tvEntitled;
    this.tvGoodiesShipped = tvGoodiesShipped;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumRewardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumRewardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and attaching is done by addView, so the returned
    // root is the layout's own LinearLayout. Passing attachToParent true with a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_premium_rewards_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumRewardsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first missing child the block is left with id still set to that child's ID. Example:
    // a layout that has layout_fragment_rewards_list and tvEntitled but lacks tv_goodies_shipped
    // reaches the throw with id equal to R.id.tv_goodies_shipped.
    missingId: {
      id = R.id.layout_fragment_rewards_list;
      View layoutFragmentRewardsList = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentRewardsList == null) {
        break missingId;
      }
      // The nested bind runs only after the include's root is confirmed non-null.
      FragmentRewardsListBinding binding_layoutFragmentRewardsList = FragmentRewardsListBinding.bind(layoutFragmentRewardsList);

      id = R.id.tvEntitled;
      TextView tvEntitled = ViewBindings.findChildViewById(rootView, id);
      if (tvEntitled == null) {
        break missingId;
      }

      id = R.id.tv_goodies_shipped;
      TextView tvGoodiesShipped = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodiesShipped == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentPremiumRewardsListBinding((LinearLayout) rootView,
          binding_layoutFragmentRewardsList, tvEntitled, tvGoodiesShipped);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
