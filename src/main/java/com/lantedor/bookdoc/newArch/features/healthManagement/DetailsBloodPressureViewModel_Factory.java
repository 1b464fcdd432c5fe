/*
 * Hands DetailsBloodPressureViewModel objects to Dagger. The factory keeps a HealthDataRepository
 * provider from create() or the constructor, and on each get() it resolves that provider and calls
 * newInstance. newInstance in turn invokes the view model constructor with the repository.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement;

import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsBloodPressureViewModel_Factory implements Factory<DetailsBloodPressureViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  public DetailsBloodPressureViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public DetailsBloodPressureViewModel get() {
    // A new view model results from every call, built from whatever repository the provider
    // returns at that moment.
    return newInstance(healthDataRepositoryProvider.get());
  }

  public static DetailsBloodPressureViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsBloodPressureViewModel_Factory(healthDataRepositoryProvider);
  }

  public static DetailsBloodPressureViewModel newInstance(
      HealthDataRepository healthDataRepository) {
    return new DetailsBloodPressureViewModel(healthDataRepository);
  }
}
