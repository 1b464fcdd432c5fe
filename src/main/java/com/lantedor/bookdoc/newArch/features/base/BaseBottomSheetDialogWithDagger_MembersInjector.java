/*
 * Sets the viewModelFactory field of an existing BaseBottomSheetDialogWithDagger. injectMembers
 * reads the factory from its provider and passes it to the static injectViewModelFactory. That
 * helper writes the field directly, so the field must be visible from this package.
 */
package com.lantedor.bookdoc.newArch.features.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomSheetDialogWithDagger_MembersInjector implements MembersInjector<BaseBottomSheetDialogWithDagger> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseBottomSheetDialogWithDagger_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseBottomSheetDialogWithDagger> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseBottomSheetDialogWithDagger_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogWithDagger instance) {
    // Each call reads the provider again and overwrites any earlier value, because nothing checks
    // whether the field is already set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BaseBottomSheetDialogWithDagger instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
