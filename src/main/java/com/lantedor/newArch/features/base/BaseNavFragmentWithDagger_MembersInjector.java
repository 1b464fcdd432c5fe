/*
 * Sets the androidInjector and viewModelFactory fields of a BaseNavFragmentWithDagger. The two
 * providers are kept from create(); injectMembers calls get() on each and passes the results to
 * the matching static setters, which can also be called alone with values in hand.
 */
package com.lantedor.newArch.features.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class BaseNavFragmentWithDagger_MembersInjector implements MembersInjector<BaseNavFragmentWithDagger> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private BaseNavFragmentWithDagger_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseNavFragmentWithDagger> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseNavFragmentWithDagger_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseNavFragmentWithDagger instance) {
    // The Android injector is set first and the view model factory second; both writes happen
    // before injectMembers returns.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAndroidInjector(BaseNavFragmentWithDagger instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * Assigns the value as given, null included; the field must be visible from this package for
   * this to compile.
   */
  public static void injectViewModelFactory(BaseNavFragmentWithDagger instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
