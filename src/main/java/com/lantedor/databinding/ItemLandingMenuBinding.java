/*
 * Declares the data-binding holder for the item_landing_menu layout. It exposes the root
 * LinearLayout and three bindable values: icon, title and title color. Their getters return the
 * stored fields, while the setters are abstract and must store the value and trigger a rebind. The
 * static inflate and bind methods delegate to ViewDataBinding with the default component from
 * DataBindingUtil. The overloads that take an explicit component are deprecated.
 */
package com.lantedor.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantedor.R;

public abstract class ItemLandingMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMenu;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  /**
   * Zero counts as no color chosen: ItemLandingMenuBindingImpl then uses the landing_title_color
   * resource instead.
   */
  @Bindable
  protected int mTitleColor;

  protected ItemLandingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMenu = llMenu;
  }

  public abstract void setIcon(@Nullable Drawable Icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitleColor(int TitleColor);

  public int getTitleColor() {
    return mTitleColor;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemLandingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLandingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed item_landing_menu layout and returns the binding for it,
    // cast to this type.
    return ViewDataBinding.<ItemLandingMenuBinding>inflateInternal(inflater, R.layout.item_landing_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLandingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLandingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the root is left detached.
    return ViewDataBinding.<ItemLandingMenuBinding>inflateInternal(inflater, R.layout.item_landing_menu, null, false, component);
  }

  public static ItemLandingMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLandingMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_landing_menu, because bind resolves the binding
    // by that layout id.
    return (ItemLandingMenuBinding)bind(component, view, R.layout.item_landing_menu);
  }
}
