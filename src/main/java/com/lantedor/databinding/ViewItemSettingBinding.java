/*
 * Declares a layout binding with two bindable properties, an icon Drawable and a title String, for
 * a settings row. The setters are abstract, and the getters only read the protected fields. All
 * inflate overloads end in ViewDataBinding.inflateInternal for R.layout.view_item_setting. The
 * non-deprecated forms supply DataBindingUtil.getDefaultComponent() in place of an explicit
 * component, and bind does the same with an existing view.
 */
package com.lantedor.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantedor.R;

public abstract class ViewItemSettingBinding extends ViewDataBinding {
  @NonNull
  @Bindable
  protected Drawable mIcon;

  @NonNull
  @Bindable
  protected String mTitle;

  protected ViewItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIcon(@NonNull Drawable icon);

  @NonNull
  public Drawable getIcon() {
    // Returns the field as it stands; this class never writes mIcon itself.
    return mIcon;
  }

  public abstract void setTitle(@NonNull String title);

  @NonNull
  public String getTitle() {
    // Returns the field as it stands; this class never writes mTitle itself.
    return mTitle;
  }

  @NonNull
  public static ViewItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which avoids the deprecated overload's explicit
    // component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type, so no cast is needed on the inflated
    // binding.
    return ViewDataBinding.<ViewItemSettingBinding>inflateInternal(inflater, R.layout.view_item_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view unattached.
    return ViewDataBinding.<ViewItemSettingBinding>inflateInternal(inflater, R.layout.view_item_setting, null, false, component);
  }

  public static ViewItemSettingBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind find the binding class for this view; the cast assumes the
    // view was inflated from view_item_setting.
    return (ViewItemSettingBinding)bind(component, view, R.layout.view_item_setting);
  }
}
