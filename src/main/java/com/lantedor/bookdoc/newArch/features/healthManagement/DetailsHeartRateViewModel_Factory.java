/*
 * Supplies DetailsHeartRateViewModel objects to Dagger from one stored HealthDataRepository
 * provider. Each get() resolves the provider and constructs the view model via newInstance.
 * create() only captures the provider and builds nothing yet.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement;

import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsHeartRateViewModel_Factory implements Factory<DetailsHeartRateViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  public DetailsHeartRateViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public DetailsHeartRateViewModel get() {
    // Construction is deferred to this point, and each call produces its own view model from the
    // provider's current repository.
    return newInstance(healthDataRepositoryProvider.get());
  }

  public static DetailsHeartRateViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsHeartRateViewModel_Factory(healthDataRepositoryProvider);
  }

  public static DetailsHeartRateViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new DetailsHeartRateViewModel(healthDataRepository);
  }
}
