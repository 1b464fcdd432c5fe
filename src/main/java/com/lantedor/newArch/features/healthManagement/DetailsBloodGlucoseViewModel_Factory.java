/*
 * Supplies DetailsBloodGlucoseViewModel objects to Dagger from a single HealthDataRepository
 * provider. create stores the provider. Each get call resolves it once and forwards the value
 * through newInstance to the constructor, so no view model is cached here.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DetailsBloodGlucoseViewModel_Factory implements Factory<DetailsBloodGlucoseViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private DetailsBloodGlucoseViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public DetailsBloodGlucoseViewModel get() {
    return newInstance(healthDataRepositoryProvider.get());
  }

  /**
   * The provider is kept without a null check, so a null provider only fails later, in get.
   */
  public static DetailsBloodGlucoseViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsBloodGlucoseViewModel_Factory(healthDataRepositoryProvider);
  }

  public static DetailsBloodGlucoseViewModel newInstance(
      HealthDataRepository healthDataRepository) {
    return new DetailsBloodGlucoseViewModel(healthDataRepository);
  }
}
