/*
 * Builds DetailsBodyFatViewModel for Dagger: get pulls a HealthDataRepository from the stored
 * provider and hands it to newInstance, which runs the constructor.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for DetailsBodyFatViewModel; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsBodyFatViewModel_Factory implements Factory<DetailsBodyFatViewModel> {
  // Stored unresolved; no repository is requested until get runs.
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  // Private, so factories are obtained only through create.
  private DetailsBodyFatViewModel_Factory(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  // Asks the provider on each call, so whether view models share a repository depends on that
  // provider.
  @Override
  public DetailsBodyFatViewModel get() {
    return newInstance(healthDataRepositoryProvider.get());
  }

  // Wraps the provider without calling it.
  public static DetailsBodyFatViewModel_Factory create(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsBodyFatViewModel_Factory(healthDataRepositoryProvider);
  }

  // Constructs the view model from a repository already in hand, skipping the provider.
  public static DetailsBodyFatViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new DetailsBodyFatViewModel(healthDataRepository);
  }
}
