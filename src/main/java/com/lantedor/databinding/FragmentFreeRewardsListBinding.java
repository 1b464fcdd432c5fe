/*
 * Binds the fragment_free_rewards_list layout, whose LinearLayout root holds one included layout.
 * That included part is not exposed as a plain view; it is exposed as its own
 * FragmentRewardsListBinding, so callers reach its views through layoutFragmentRewardsList.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentFreeRewardsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view. Its root is the view that bind finds under the
   * layout_fragment_rewards_list ID.
   */
  @NonNull
  public final FragmentRewardsListBinding layoutFragmentRewardsList;

  private FragmentFreeRewardsListBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentRewardsListBinding layoutFragmentRewardsList) {
    this.rootView = rootView;
    this.layoutFragmentRewardsList = layoutFragmentRewardsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeRewardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeRewardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_free_rewards_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeRewardsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_fragment_rewards_list;
      // Found as a plain View because it is only handed on to the nested binding. The ID belongs
      // to the included layout's root.
      View layoutFragmentRewardsList = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentRewardsList == null) {
        break missingId;
      }
      // Delegates to FragmentRewardsListBinding.bind on the found view. Nothing here catches what
      // that call throws, so a failure there propagates out of this method.
      FragmentRewardsListBinding binding_layoutFragmentRewardsList = FragmentRewardsListBinding.bind(layoutFragmentRewardsList);

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentFreeRewardsListBinding((LinearLayout) rootView,
          binding_layoutFragmentRewardsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
