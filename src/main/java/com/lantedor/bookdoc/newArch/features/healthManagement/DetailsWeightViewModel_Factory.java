/*
 * Builds DetailsWeightViewModel objects for Dagger. The factory keeps a HealthDataRepository
 * provider, and get() resolves it and passes the repository to newInstance. The static newInstance
 * can also construct the view model directly from an existing repository.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement;

import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsWeightViewModel_Factory implements Factory<DetailsWeightViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  public DetailsWeightViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public DetailsWeightViewModel get() {
    // No caching happens in this factory, so each call returns a newly constructed view model.
    return newInstance(healthDataRepositoryProvider.get());
  }

  public static DetailsWeightViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsWeightViewModel_Factory(healthDataRepositoryProvider);
  }

  public static DetailsWeightViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new DetailsWeightViewModel(healthDataRepository);
  }
}
