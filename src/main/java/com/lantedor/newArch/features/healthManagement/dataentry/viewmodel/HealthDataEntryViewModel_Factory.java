/*
 * Builds HealthDataEntryViewModel instances for Dagger. The HealthDataRepository comes from a
 * provider and is fetched when get runs, not when the factory is made. Callers obtain the factory
 * through create and then call get. Code that already holds a repository can call newInstance
 * directly.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel;

import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthDataEntryViewModel_Factory implements Factory<HealthDataEntryViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  /**
   * Private, so the only way to obtain a factory is the static create method.
   */
  private HealthDataEntryViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public HealthDataEntryViewModel get() {
    // Builds a new view model on every call. Whether successive calls share one repository depends
    // on how the repository provider is scoped.
    return newInstance(healthDataRepositoryProvider.get());
  }

  public static HealthDataEntryViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new HealthDataEntryViewModel_Factory(healthDataRepositoryProvider);
  }

  public static HealthDataEntryViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new HealthDataEntryViewModel(healthDataRepository);
  }
}
