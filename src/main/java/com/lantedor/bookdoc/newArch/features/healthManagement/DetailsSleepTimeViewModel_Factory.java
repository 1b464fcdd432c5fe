/*
 * Creates DetailsSleepTimeViewModel objects for Dagger from a single HealthDataRepository
 * provider. The flow is create() or the constructor storing the provider, then get() resolving it,
 * then newInstance calling the constructor.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement;

import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsSleepTimeViewModel_Factory implements Factory<DetailsSleepTimeViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  public DetailsSleepTimeViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public DetailsSleepTimeViewModel get() {
    // Builds a new view model on each call. The repository is fetched from the provider at call
    // time, not when the factory was made.
    return newInstance(healthDataRepositoryProvider.get());
  }

  public static DetailsSleepTimeViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsSleepTimeViewModel_Factory(healthDataRepositoryProvider);
  }

  public static DetailsSleepTimeViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new DetailsSleepTimeViewModel(healthDataRepository);
  }
}
