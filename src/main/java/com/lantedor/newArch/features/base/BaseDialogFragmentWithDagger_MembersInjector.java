/*
 * Fills the two injected dependencies of a BaseDialogFragmentWithDagger: the
 * DispatchingAndroidInjector, written through the dagger.android DaggerDialogFragment injector,
 * and a ViewModelProvider.Factory written into the field here. create() stores both providers and
 * injectMembers reads each once per call.
 */
package com.lantedor.newArch.features.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Provider;

public final class BaseDialogFragmentWithDagger_MembersInjector implements MembersInjector<BaseDialogFragmentWithDagger> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private BaseDialogFragmentWithDagger_MembersInjector(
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
    // The Android injector field belongs to the DaggerDialogFragment layer, so its setter is
    // reused rather than repeated here; it runs before the view model factory is set.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write; the field has to remain reachable from this package.
   */
  public static void injectViewModelFactory(BaseDialogFragmentWithDagger instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
