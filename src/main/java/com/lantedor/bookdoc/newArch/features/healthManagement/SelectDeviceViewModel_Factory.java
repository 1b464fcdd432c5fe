/*
 * Builds SelectDeviceViewModel instances for Dagger. It holds one Provider per constructor
 * dependency, and each get() asks all three providers for a value and passes them, in constructor
 * order, to newInstance. create() is the static way to wrap the providers, and newInstance() lets
 * a caller that already holds the dependencies build a view model directly.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement;

import com.lantedor.bookdoc.newArch.data.managers.AppManager;
import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDeviceViewModel_Factory implements Factory<SelectDeviceViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public SelectDeviceViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<UserManager> userManagerProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SelectDeviceViewModel get() {
    // A new view model is built on every call, but whether each dependency is new or shared
    // depends on how its provider is scoped, not on this class.
    return newInstance(healthDataRepositoryProvider.get(), appManagerProvider.get(), userManagerProvider.get());
  }

  public static SelectDeviceViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<UserManager> userManagerProvider) {
    return new SelectDeviceViewModel_Factory(healthDataRepositoryProvider, appManagerProvider, userManagerProvider);
  }

  public static SelectDeviceViewModel newInstance(HealthDataRepository healthDataRepository,
      AppManager appManager, UserManager userManager) {
    return new SelectDeviceViewModel(healthDataRepository, appManager, userManager);
  }
}
