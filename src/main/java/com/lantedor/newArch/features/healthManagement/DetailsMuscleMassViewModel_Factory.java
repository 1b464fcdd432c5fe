/*
 * Gives Dagger DetailsMuscleMassViewModel instances: get asks the stored provider for a
 * HealthDataRepository and passes the result to newInstance, which invokes the constructor.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for DetailsMuscleMassViewModel; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsMuscleMassViewModel_Factory implements Factory<DetailsMuscleMassViewModel> {
  // A provider, so the repository is looked up only when get runs.
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  // Private so that factories come only from create.
  private DetailsMuscleMassViewModel_Factory(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  // Goes back to the provider on every call, so repository sharing follows that provider's
  // scoping.
  @Override
  public DetailsMuscleMassViewModel get() {
    return newInstance(healthDataRepositoryProvider.get());
  }

  // Just wraps the provider; it is not called here.
  public static DetailsMuscleMassViewModel_Factory create(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsMuscleMassViewModel_Factory(healthDataRepositoryProvider);
  }

  // Builds the view model straight from a repository already available, skipping the provider.
  public static DetailsMuscleMassViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new DetailsMuscleMassViewModel(healthDataRepository);
  }
}
