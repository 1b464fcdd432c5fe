/*
 * Wraps the fragment_activ_reward_by_mall layout for data binding, keeping one final reference per
 * view and included layout. The static factories either inflate that layout or wrap a view that is
 * already inflated. Each factory passes the layout id to the data binding framework, so the object
 * returned is a concrete subclass such as FragmentActivRewardByMallBindingImpl, whose constructor
 * fills these fields. Overloads that take no component argument use DataBindingUtil's default
 * component.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lantedor.bookdoc.R;

/**
 * Callers use only the fields and factories declared here; the data binding framework creates each
 * instance as a subclass.
 */
public abstract class FragmentActivRewardByMallBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This holds a binding for an included layout rather than a plain view. The Impl subclass passes
   * null here when the included root was not found in the inflated tree.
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
  public final Toolbar toolbar;

  @NonNull
  public final View vBackground;

  /**
   * Only subclasses call this constructor. _localFieldCount is passed straight to ViewDataBinding,
   * and each view argument is stored in the field of the same name.
   */
  protected FragmentActivRewardByMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, LayoutRewardsEmptyStateBinding emptyState, TextView etSearch,
      LayoutActivRewardRewardsFilterBinding incSideFilter,
      LayoutActivRewardsTopFilterBinding incTopFilter, ImageView ivByMall, ImageView ivSearch,
      NestedScrollView nsvContainer, RecyclerView rvRewards, Toolbar toolbar, View vBackground) {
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
    this.toolbar = toolbar;
    this.vBackground = vBackground;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the returned tree stays detached.
   */
  @NonNull
  public static FragmentActivRewardByMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivRewardByMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the binding it
    // produces to this type.
    return ViewDataBinding.<FragmentActivRewardByMallBinding>inflateInternal(inflater, R.layout.fragment_activ_reward_by_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivRewardByMallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout parameters and no attachment, so the caller
    // must add getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivRewardByMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivRewardByMallBinding>inflateInternal(inflater, R.layout.fragment_activ_reward_by_mall, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentActivRewardByMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivRewardByMallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework returns a ViewDataBinding for this layout id, so the cast depends on that id
    // being mapped to a subclass of this class.
    return (FragmentActivRewardByMallBinding)bind(component, view, R.layout.fragment_activ_reward_by_mall);
  }
}
