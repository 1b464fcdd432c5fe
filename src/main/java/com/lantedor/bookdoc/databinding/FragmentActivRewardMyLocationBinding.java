/*
 * Wraps the fragment_activ_reward_my_location layout for data binding. It exposes final references
 * to its views, to three included-layout bindings and to a FragmentContainerView, along with
 * static inflate and bind factories. Each factory hands the layout id to the data binding
 * framework, which builds the concrete subclass that fills these fields through the protected
 * constructor. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.ui.customComponents.LockableNestedScrollView;

/**
 * Callers receive a subclass built by the framework and use only the fields and factories declared
 * here.
 */
public abstract class FragmentActivRewardMyLocationBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etSearch;

  /**
   * A FragmentContainerView, so a fragment can be hosted inside this layout at this position.
   */
  @NonNull
  public final FragmentContainerView fullmapNearMe;

  /**
   * Each of the two Groups applies visibility to the views it references as one unit.
   */
  @NonNull
  public final Group grpListView;

  @NonNull
  public final Group grpMapView;

  /**
   * incSideFilter, incTopFilter and mapSmallSize hold bindings of included layouts rather than
   * views, so their children are reached through them.
   */
  @NonNull
  public final LayoutActivRewardRewardsFilterBinding incSideFilter;

  @NonNull
  public final LayoutActivRewardsTopFilterBinding incTopFilter;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LayoutNearMeMapBinding mapSmallSize;

  /**
   * Typed as the project's LockableNestedScrollView, not the plain NestedScrollView that the
   * by-mall binding uses.
   */
  @NonNull
  public final LockableNestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvRewardsHorizontally;

  @NonNull
  public final RecyclerView rvRewardsVertically;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClaimedRewardTitle;

  @NonNull
  public final View vBackground;

  /**
   * Protected, so only subclasses call it, passing every view in parameter order. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected FragmentActivRewardMyLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, EditText etSearch,
      FragmentContainerView fullmapNearMe, Group grpListView, Group grpMapView,
      LayoutActivRewardRewardsFilterBinding incSideFilter,
      LayoutActivRewardsTopFilterBinding incTopFilter, ImageView ivClearText, ImageView ivMode,
      ImageView ivSearch, LayoutNearMeMapBinding mapSmallSize,
      LockableNestedScrollView nsvContainer, RecyclerView rvRewardsHorizontally,
      RecyclerView rvRewardsVertically, Toolbar toolbar, TextView tvClaimedRewardTitle,
      View vBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.fullmapNearMe = fullmapNearMe;
    this.grpListView = grpListView;
    this.grpMapView = grpMapView;
    this.incSideFilter = incSideFilter;
    this.incTopFilter = incTopFilter;
    this.ivClearText = ivClearText;
    this.ivMode = ivMode;
    this.ivSearch = ivSearch;
    this.mapSmallSize = mapSmallSize;
    this.nsvContainer = nsvContainer;
    this.rvRewardsHorizontally = rvRewardsHorizontally;
    this.rvRewardsVertically = rvRewardsVertically;
    this.toolbar = toolbar;
    this.tvClaimedRewardTitle = tvClaimedRewardTitle;
    this.vBackground = vBackground;
  }

  /**
   * Passes the default component. With attachToRoot true the inflated tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentActivRewardMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivRewardMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the result to this
    // type.
    return ViewDataBinding.<FragmentActivRewardMyLocationBinding>inflateInternal(inflater, R.layout.fragment_activ_reward_my_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivRewardMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivRewardMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivRewardMyLocationBinding>inflateInternal(inflater, R.layout.fragment_activ_reward_my_location, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentActivRewardMyLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivRewardMyLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the framework mapping this layout id to a subclass of this class.
    return (FragmentActivRewardMyLocationBinding)bind(component, view, R.layout.fragment_activ_reward_my_location);
  }
}
