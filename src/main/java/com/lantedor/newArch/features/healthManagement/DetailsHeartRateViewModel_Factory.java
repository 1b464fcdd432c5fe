/*
 * Creates DetailsHeartRateViewModel on Dagger's request: get fetches a HealthDataRepository from
 * the stored provider and forwards it to newInstance, which runs the constructor.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for DetailsHeartRateViewModel; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsHeartRateViewModel_Factory implements Factory<DetailsHeartRateViewModel> {
  // Holds the provider rather than a repository, deferring resolution to get.
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  // Private; create is the public way in.
  private DetailsHeartRateViewModel_Factory(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  // Calls the provider on every request, so repository sharing is up to that provider.
  @Override
  public DetailsHeartRateViewModel get() {
    return newInstance(healthDataRepositoryProvider.get());
  }

  // Wraps the given provider; nothing is resolved yet.
  public static DetailsHeartRateViewModel_Factory create(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsHeartRateViewModel_Factory(healthDataRepositoryProvider);
  }

  // Constructs the view model directly from a repository the caller supplies.
  public static DetailsHeartRateViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new DetailsHeartRateViewModel(healthDataRepository);
  }
}
