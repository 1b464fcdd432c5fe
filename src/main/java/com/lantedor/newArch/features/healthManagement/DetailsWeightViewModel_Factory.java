/*
 * Produces DetailsWeightViewModel objects from one HealthDataRepository provider; get resolves the
 * provider and delegates to newInstance, the single place the constructor is called.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for DetailsWeightViewModel; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsWeightViewModel_Factory implements Factory<DetailsWeightViewModel> {
  // Held for the factory's lifetime and read on every get.
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private DetailsWeightViewModel_Factory(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public DetailsWeightViewModel get() {
    return newInstance(healthDataRepositoryProvider.get());
  }

  // The provider is kept, not resolved, so no repository is requested until get runs.
  public static DetailsWeightViewModel_Factory create(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsWeightViewModel_Factory(healthDataRepositoryProvider);
  }

  public static DetailsWeightViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new DetailsWeightViewModel(healthDataRepository);
  }
}
