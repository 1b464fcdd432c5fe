/*
 * Injects BaseNavActivityWithDagger with a dispatching Android injector and a
 * ViewModelProvider.Factory. Both are held as providers and read only when injectMembers runs. It
 * assigns androidInjector first and viewModelFactory second through two static helpers, and code
 * that already holds a value can also call either helper on its own.
 */
package com.lantedor.bookdoc.newArch.features.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseNavActivityWithDagger_MembersInjector implements MembersInjector<BaseNavActivityWithDagger> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseNavActivityWithDagger_MembersInjector(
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
    // Each injection reads both providers again, and nothing checks the current field values, so
    // injecting the same activity twice overwrites both fields.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAndroidInjector(BaseNavActivityWithDagger instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Direct field access means androidInjector must be visible from this package.
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(BaseNavActivityWithDagger instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
