/*
 * Creates DetailsBloodGlucoseViewModel objects for Dagger from one HealthDataRepository provider.
 * create() captures the provider, and each later get() resolves it and passes the repository
 * through newInstance to the constructor.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement;

import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsBloodGlucoseViewModel_Factory implements Factory<DetailsBloodGlucoseViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  public DetailsBloodGlucoseViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public DetailsBloodGlucoseViewModel get() {
    // No instance is cached here, so two calls give two distinct view models. Each call also
    // triggers its own provider lookup.
    return newInstance(healthDataRepositoryProvider.get());
  }

  public static DetailsBloodGlucoseViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsBloodGlucoseViewModel_Factory(healthDataRepositoryProvider);
  }

  public static DetailsBloodGlucoseViewModel newInstance(
      HealthDataRepository healthDataRepository) {
    return new DetailsBloodGlucoseViewModel(healthDataRepository);
  }
}
