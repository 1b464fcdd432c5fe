/*
 * Sets the viewModelFactory field of a BaseBottomSheetDialogWithDagger from a stored provider when
 * injectMembers runs; unlike the other base injectors in this package, it sets no Android
 * injector.
 */
package com.lantedor.newArch.features.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseBottomSheetDialogWithDagger_MembersInjector implements MembersInjector<BaseBottomSheetDialogWithDagger> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private BaseBottomSheetDialogWithDagger_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseBottomSheetDialogWithDagger> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseBottomSheetDialogWithDagger_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogWithDagger instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must stay visible to this package; the static form lets
   * callers inject a factory they already have.
   */
  public static void injectViewModelFactory(BaseBottomSheetDialogWithDagger instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
