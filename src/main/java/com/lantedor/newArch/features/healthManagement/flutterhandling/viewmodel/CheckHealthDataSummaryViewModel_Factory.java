/*
 * Builds CheckHealthDataSummaryViewModel from a HealthDataRepository: the factory stores a
 * provider for the repository, and each get() asks that provider for a repository and passes it to
 * newInstance, which calls the view model's constructor.
 */
package com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel;

import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckHealthDataSummaryViewModel_Factory implements Factory<CheckHealthDataSummaryViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private CheckHealthDataSummaryViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public CheckHealthDataSummaryViewModel get() {
    // Nothing is cached here, so every call returns a new view model; whether the repository
    // instance is shared depends on the provider passed to create.
    return newInstance(healthDataRepositoryProvider.get());
  }

  public static CheckHealthDataSummaryViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new CheckHealthDataSummaryViewModel_Factory(healthDataRepositoryProvider);
  }

  public static CheckHealthDataSummaryViewModel newInstance(
      HealthDataRepository healthDataRepository) {
    return new CheckHealthDataSummaryViewModel(healthDataRepository);
  }
}
