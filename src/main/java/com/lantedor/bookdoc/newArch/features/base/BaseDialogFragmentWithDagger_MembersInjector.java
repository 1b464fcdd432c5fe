/*
 * Injects two dependencies into an existing BaseDialogFragmentWithDagger: the dispatching Android
 * injector and the ViewModelProvider.Factory. injectMembers reads each provider once per call and
 * sets the injector first, then the factory.
 */
package com.lantedor.bookdoc.newArch.features.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragmentWithDagger_MembersInjector implements MembersInjector<BaseDialogFragmentWithDagger> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseDialogFragmentWithDagger_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseDialogFragmentWithDagger> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseDialogFragmentWithDagger_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragmentWithDagger instance) {
    // The instance is handed to the Dagger dialog fragment injector, which sets its
    // androidInjector, so this class must remain a DaggerDialogFragment subtype for the call to
    // compile.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BaseDialogFragmentWithDagger instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must be visible from this package; a repeated
    // call replaces the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
