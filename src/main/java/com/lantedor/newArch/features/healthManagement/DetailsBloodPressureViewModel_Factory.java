/*
 * Supplies DetailsBloodPressureViewModel objects to Dagger. get resolves the stored
 * HealthDataRepository provider and hands the repository to newInstance, which runs the
 * constructor, so a new view model comes from every call.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DetailsBloodPressureViewModel_Factory implements Factory<DetailsBloodPressureViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private DetailsBloodPressureViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public DetailsBloodPressureViewModel get() {
    return newInstance(healthDataRepositoryProvider.get());
  }

  public static DetailsBloodPressureViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsBloodPressureViewModel_Factory(healthDataRepositoryProvider);
  }

  /**
   * Lets callers that already have a repository skip provider lookup and build the view model
   * directly.
   */
  public static DetailsBloodPressureViewModel newInstance(
      HealthDataRepository healthDataRepository) {
    return new DetailsBloodPressureViewModel(healthDataRepository);
  }
}
