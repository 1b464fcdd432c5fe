/*
 * Supplies DetailsBMIViewModel objects to Dagger. get fetches one HealthDataRepository from the
 * stored provider and passes it to newInstance, which calls the constructor, so each call yields a
 * distinct view model.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DetailsBMIViewModel_Factory implements Factory<DetailsBMIViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private DetailsBMIViewModel_Factory(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public DetailsBMIViewModel get() {
    return newInstance(healthDataRepositoryProvider.get());
  }

  public static DetailsBMIViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsBMIViewModel_Factory(healthDataRepositoryProvider);
  }

  /**
   * Allows construction from a repository the caller already holds, without a provider.
   */
  public static DetailsBMIViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new DetailsBMIViewModel(healthDataRepository);
  }
}
