/*
 * Injects a BaseNavActivityWithDagger with a DispatchingAndroidInjector and a
 * ViewModelProvider.Factory, both taken from providers kept since create(). injectMembers fetches
 * each value once and sets them through the two static helpers, Android injector first.
 */
package com.lantedor.newArch.features.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class BaseNavActivityWithDagger_MembersInjector implements MembersInjector<BaseNavActivityWithDagger> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private BaseNavActivityWithDagger_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseNavActivityWithDagger> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseNavActivityWithDagger_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseNavActivityWithDagger instance) {
    // Each call to injectMembers asks the providers again, so injecting the same activity twice
    // may store different objects depending on how the bindings are scoped.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null passed here is stored as is.
   */
  public static void injectAndroidInjector(BaseNavActivityWithDagger instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * Same rule as above: the field must be accessible from this package.
   */
  public static void injectViewModelFactory(BaseNavActivityWithDagger instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
