/*
 * Builds SelectDeviceViewModel from a HealthDataRepository, an AppManager and a UserManager.
 * create captures the three providers; get resolves them, health data first, and hands them to
 * newInstance, which calls the constructor with the same order.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.managers.AppManager;
import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for SelectDeviceViewModel; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectDeviceViewModel_Factory implements Factory<SelectDeviceViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  // Private, so the only way to obtain a factory is through create, which stores the three
  // providers unchanged.
  private SelectDeviceViewModel_Factory(Provider<HealthDataRepository> healthDataRepositoryProvider, Provider<AppManager> appManagerProvider, Provider<UserManager> userManagerProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SelectDeviceViewModel get() {
    // Each call makes three provider lookups and builds one new view model; the factory caches
    // neither the dependencies nor the result.
    return newInstance(healthDataRepositoryProvider.get(), appManagerProvider.get(), userManagerProvider.get());
  }

  public static SelectDeviceViewModel_Factory create(Provider<HealthDataRepository> healthDataRepositoryProvider, Provider<AppManager> appManagerProvider, Provider<UserManager> userManagerProvider) {
    return new SelectDeviceViewModel_Factory(healthDataRepositoryProvider, appManagerProvider, userManagerProvider);
  }

  // Usable directly when all three dependencies are already resolved; the argument order mirrors
  // the constructor.
  public static SelectDeviceViewModel newInstance(HealthDataRepository healthDataRepository, AppManager appManager, UserManager userManager) {
    return new SelectDeviceViewModel(healthDataRepository, appManager, userManager);
  }
}
