/*
 * Binds the loading row of the reward list, a FrameLayout root whose one required child is a
 * LoadingIndicator; inflate creates the row and calls bind, and bind throws when the indicator is
 * absent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.loadingindicator.LoadingIndicator;

/**
 * Built only by bind, which checks the single child before creating the object.
 */
public final class ItemActivRewardsRewardLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingIndicator indicator;

  private ItemActivRewardsRewardLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingIndicator indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivRewardsRewardLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivRewardsRewardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the row itself is returned; a true flag then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_activ_rewards_reward_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ItemActivRewardsRewardLoadingBinding bind(@NonNull View rootView) {
    // Any missing required child leaves the block with its id set for the error below.
    int id;
    missingId: {
      // This is the only lookup, so any failure names the indicator id.
      id = R.id.indicator;
      LoadingIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new ItemActivRewardsRewardLoadingBinding((FrameLayout) rootView, indicator);
    }
    // Names the missing view by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
