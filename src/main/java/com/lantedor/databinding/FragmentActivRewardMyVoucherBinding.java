/*
 * Declares the typed fields for the fragment_activ_reward_my_voucher data-binding layout together
 * with its static factories, while a generated subclass supplies the views themselves. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id. Every bind
 * overload ends in ViewDataBinding.bind. When no component is given, the overloads fill in
 * DataBindingUtil's default one. Each result is cast to this type, so the layout id must map to
 * this binding class.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentActivRewardMyVoucherBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * Included layouts are exposed as their own bindings, which the subclass constructor creates
   * from the included views.
   */
  @NonNull
  public final LayoutActivRewardRewardsFilterBinding incSideFilter;

  @NonNull
  public final LayoutActivRewardsTopFilterBinding incTopFilter;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Invoked by the generated subclass with the views it pulled from the layout; _localFieldCount
   * goes straight to ViewDataBinding, and the subclass passes 0.
   */
  protected FragmentActivRewardMyVoucherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, TextInputEditText etSearch,
      LayoutActivRewardRewardsFilterBinding incSideFilter,
      LayoutActivRewardsTopFilterBinding incTopFilter, TabLayout tabsLayout,
      TextInputLayout tilSearch, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.incSideFilter = incSideFilter;
    this.incTopFilter = incTopFilter;
    this.tabsLayout = tabsLayout;
    this.tilSearch = tilSearch;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentActivRewardMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload, so both paths inflate
    // the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_activ_reward_my_voucher, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentActivRewardMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivRewardMyVoucherBinding>inflateInternal(inflater, R.layout.fragment_activ_reward_my_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivRewardMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same chain for a tree with no parent: the component is filled in, then the two-argument
    // overload inflates without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_activ_reward_my_voucher, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentActivRewardMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivRewardMyVoucherBinding>inflateInternal(inflater, R.layout.fragment_activ_reward_my_voucher, null, false, component);
  }

  /**
   * Binds an already inflated tree of this layout instead of inflating a new one, again with the
   * default component.
   */
  public static FragmentActivRewardMyVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentActivRewardMyVoucherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to construct for this view; the cast
    // then narrows the result to this type.
    return (FragmentActivRewardMyVoucherBinding)bind(component, view, R.layout.fragment_activ_reward_my_voucher);
  }
}
