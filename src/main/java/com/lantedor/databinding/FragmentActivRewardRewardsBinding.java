/*
 * Declares the data-binding type for the fragment_activ_reward_rewards layout. The layout is a
 * DrawerLayout holding a search field, a rewards list and a background view, plus three included
 * layouts exposed as their own binding types. The class is abstract: its static inflate and bind
 * methods go through ViewDataBinding, which creates the concrete binding for this layout id. The
 * protected constructor only stores the views that the concrete binding passes in. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lantedor.R;

/**
 * The three included-layout fields hold binding objects rather than raw views.
 */
public abstract class FragmentActivRewardRewardsBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutRewardsEmptyStateBinding emptyState;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LayoutActivRewardRewardsFilterBinding incSideFilter;

  @NonNull
  public final LayoutActivRewardsTopFilterBinding incTopFilter;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final View vBackground;

  /**
   * _localFieldCount counts the observable fields the concrete binding watches and goes straight
   * to ViewDataBinding; the concrete subclass passes 0.
   */
  protected FragmentActivRewardRewardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull DrawerLayout drawerLayout,
      @NonNull LayoutRewardsEmptyStateBinding emptyState, @NonNull EditText etSearch,
      @NonNull LayoutActivRewardRewardsFilterBinding incSideFilter,
      @NonNull LayoutActivRewardsTopFilterBinding incTopFilter, @NonNull ImageView ivClearText,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rvRewards, @NonNull View vBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.emptyState = emptyState;
    this.etSearch = etSearch;
    this.incSideFilter = incSideFilter;
    this.incTopFilter = incTopFilter;
    this.ivClearText = ivClearText;
    this.ivSearch = ivSearch;
    this.rvRewards = rvRewards;
    this.vBackground = vBackground;
  }

  @NonNull
  public static FragmentActivRewardRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so behaviour follows whatever component
    // was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivRewardRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, honouring attachToRoot, and
    // returns the concrete binding for this layout id.
    return ViewDataBinding.<FragmentActivRewardRewardsBinding>inflateInternal(inflater, R.layout.fragment_activ_reward_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivRewardRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivRewardRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must place the returned root itself.
    return ViewDataBinding.<FragmentActivRewardRewardsBinding>inflateInternal(inflater, R.layout.fragment_activ_reward_rewards, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, such as one a fragment created on its own.
   */
  public static FragmentActivRewardRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivRewardRewardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the concrete binding from the layout id, and the cast relies
    // on that id mapping to this type.
    return (FragmentActivRewardRewardsBinding)bind(component, view, R.layout.fragment_activ_reward_rewards);
  }
}
