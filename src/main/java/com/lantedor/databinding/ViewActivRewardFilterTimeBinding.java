/*
 * Declares the data-binding class for the view_activ_reward_filter_time layout: three view
 * references plus a bindable title string. No instance is built here; inflate and bind pass the
 * layout id to ViewDataBinding, which creates the concrete subclass. The non-deprecated overloads
 * supply DataBindingUtil's default component and delegate to the deprecated ones, which take that
 * component as a plain Object.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;

public abstract class ViewActivRewardFilterTimeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView tvFilter;

  /**
   * Backing value for the layout's title variable; getTitle reads it, and it stays null until a
   * title is set.
   */
  @Bindable
  protected String mTitle;

  protected ViewActivRewardFilterTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContainer, ImageView ivFilter, TextView tvFilter) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.ivFilter = ivFilter;
    this.tvFilter = tvFilter;
  }

  /**
   * Abstract because the code that stores the title and refreshes the bound views comes from a
   * subclass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewActivRewardFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewActivRewardFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewActivRewardFilterTimeBinding>inflateInternal(inflater, R.layout.view_activ_reward_filter_time, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActivRewardFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewActivRewardFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated card comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewActivRewardFilterTimeBinding>inflateInternal(inflater, R.layout.view_activ_reward_filter_time, null, false, component);
  }

  @NonNull
  public static ViewActivRewardFilterTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewActivRewardFilterTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id lets the binding mapper choose the
    // class for this layout, and the result is cast to this type.
    return (ViewActivRewardFilterTimeBinding)bind(component, view, R.layout.view_activ_reward_filter_time);
  }
}
