/*
 * Produces DetailsCaloriesViewModel for Dagger: get resolves a HealthDataRepository from the held
 * provider and passes it to newInstance, which calls the view model's constructor.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for DetailsCaloriesViewModel; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsCaloriesViewModel_Factory implements Factory<DetailsCaloriesViewModel> {
  // Kept as a provider so that resolution waits until get is called.
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  // Reachable only through create.
  private DetailsCaloriesViewModel_Factory(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  // Queries the provider every time, so repository sharing follows that provider's own scoping.
  @Override
  public DetailsCaloriesViewModel get() {
    return newInstance(healthDataRepositoryProvider.get());
  }

  // Only builds the factory; the provider is not touched here.
  public static DetailsCaloriesViewModel_Factory create(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsCaloriesViewModel_Factory(healthDataRepositoryProvider);
  }

  // Direct construction path for callers that already hold a repository.
  public static DetailsCaloriesViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new DetailsCaloriesViewModel(healthDataRepository);
  }
}
