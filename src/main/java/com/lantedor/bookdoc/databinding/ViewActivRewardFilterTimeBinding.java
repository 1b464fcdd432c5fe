/*
 * Base class of the data-binding type for view_activ_reward_filter_time. It holds three view
 * references and a bindable title, and leaves setTitle to a subclass. Because the class is
 * abstract, callers get instances only through the static factories. Each factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with this layout's ID, and the
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantedor.bookdoc.R;

public abstract class ViewActivRewardFilterTimeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView tvFilter;

  @Bindable
  protected String mTitle;

  /**
   * The component, root and local field count go unchanged to ViewDataBinding, and the three views
   * are then stored as final fields.
   */
  protected ViewActivRewardFilterTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContainer, ImageView ivFilter, TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.ivFilter = ivFilter;
    this.tvFilter = tvFilter;
  }

  /**
   * Abstract here; how a new title reaches mTitle and the views is decided by the subclass.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Returns mTitle as it stands, which is null until a title has been stored.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewActivRewardFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so that callers do not have to use the deprecated
    // overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActivRewardFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding are delegated to ViewDataBinding.inflateInternal with this layout's
    // ID, and the result is typed by the explicit type argument.
    return ViewDataBinding.<ViewActivRewardFilterTimeBinding>inflateInternal(inflater, R.layout.view_activ_reward_filter_time, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActivRewardFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActivRewardFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the new view for the caller to place.
    return ViewDataBinding.<ViewActivRewardFilterTimeBinding>inflateInternal(inflater, R.layout.view_activ_reward_filter_time, null, false, component);
  }

  @NonNull
  public static ViewActivRewardFilterTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActivRewardFilterTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout's ID and casts the result
    // to this abstract type.
    return (ViewActivRewardFilterTimeBinding)bind(component, view, R.layout.view_activ_reward_filter_time);
  }
}
