/*
 * Supplies DetailsVisceralFatViewModel objects: create stores the HealthDataRepository provider,
 * and get pulls a repository from it and passes it to newInstance, which calls the constructor.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for DetailsVisceralFatViewModel; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsVisceralFatViewModel_Factory implements Factory<DetailsVisceralFatViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  // Private, so instances come only through create.
  private DetailsVisceralFatViewModel_Factory(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public DetailsVisceralFatViewModel get() {
    return newInstance(healthDataRepositoryProvider.get());
  }

  public static DetailsVisceralFatViewModel_Factory create(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsVisceralFatViewModel_Factory(healthDataRepositoryProvider);
  }

  // Static, so a view model can be built from a repository already in hand, with no provider or
  // factory object involved.
  public static DetailsVisceralFatViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new DetailsVisceralFatViewModel(healthDataRepository);
  }
}
