/*
 * Holds typed references to the views of the fragment_activ_reward_by_mall layout and offers
 * static ways to get them, either by inflating that layout or by attaching to a view that is
 * already inflated. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind
 * overload ends in ViewDataBinding.bind, with the same layout id. The overloads that take no
 * component supply DataBindingUtil.getDefaultComponent(). A subclass resolves the views, and the
 * constructor stores them in final fields that stay fixed for the life of the binding.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lantedor.R;

public abstract class FragmentActivRewardByMallBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Child binding for an included layout, wrapping that layout's own views rather than a single
   * view.
   */
  @NonNull
  public final LayoutRewardsEmptyStateBinding emptyState;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final LayoutActivRewardRewardsFilterBinding incSideFilter;

  @NonNull
  public final LayoutActivRewardsTopFilterBinding incTopFilter;

  @NonNull
  public final ImageView ivByMall;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final View vBackground;

  /**
   * The _localFieldCount argument tells the base class how many observable fields to track; the
   * subclass passes 0.
   */
  protected FragmentActivRewardByMallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, LayoutRewardsEmptyStateBinding emptyState,
      TextView etSearch, LayoutActivRewardRewardsFilterBinding incSideFilter,
      LayoutActivRewardsTopFilterBinding incTopFilter, ImageView ivByMall, ImageView ivSearch,
      NestedScrollView nsvContainer, RecyclerView rvRewards, View vBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.emptyState = emptyState;
    this.etSearch = etSearch;
    this.incSideFilter = incSideFilter;
    this.incTopFilter = incTopFilter;
    this.ivByMall = ivByMall;
    this.ivSearch = ivSearch;
    this.nsvContainer = nsvContainer;
    this.rvRewards = rvRewards;
    this.vBackground = vBackground;
  }

  @NonNull
  public static FragmentActivRewardByMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so inflation and attach behaviour live in one
    // place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivRewardByMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params for the layout's top view.
    return ViewDataBinding.<FragmentActivRewardByMallBinding>inflateInternal(inflater, R.layout.fragment_activ_reward_by_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivRewardByMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivRewardByMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent is there to resolve the top view's layout_*
    // attributes against when inflating.
    return ViewDataBinding.<FragmentActivRewardByMallBinding>inflateInternal(inflater, R.layout.fragment_activ_reward_by_mall, null, false, component);
  }

  public static FragmentActivRewardByMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivRewardByMallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup uses this layout's id, so the returned binding is one for
    // fragment_activ_reward_by_mall.
    return (FragmentActivRewardByMallBinding)bind(component, view, R.layout.fragment_activ_reward_by_mall);
  }
}
