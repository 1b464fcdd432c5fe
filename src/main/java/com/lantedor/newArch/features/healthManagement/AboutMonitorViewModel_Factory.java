/*
 * Supplies AboutMonitorViewModel objects to Dagger from a HealthDataRepository provider and an
 * AppManager provider. The constructor is private, so create is the only way to obtain the
 * factory. get queries both providers, repository first, and hands the results to newInstance,
 * which builds a new view model on every call.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.managers.AppManager;
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AboutMonitorViewModel_Factory implements Factory<AboutMonitorViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private AboutMonitorViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AboutMonitorViewModel get() {
    return newInstance(healthDataRepositoryProvider.get(), appManagerProvider.get());
  }

  public static AboutMonitorViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutMonitorViewModel_Factory(healthDataRepositoryProvider, appManagerProvider);
  }

  /**
   * Skips the providers for callers that already hold both dependencies. The argument order must
   * match the view model constructor.
   */
  public static AboutMonitorViewModel newInstance(HealthDataRepository healthDataRepository,
      AppManager appManager) {
    return new AboutMonitorViewModel(healthDataRepository, appManager);
  }
}
