/*
 * Produces DetailsBMIViewModel objects for Dagger. get() pulls a HealthDataRepository from the
 * stored provider and forwards it through newInstance to the constructor. create() and the public
 * constructor both just capture the provider.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement;

import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsBMIViewModel_Factory implements Factory<DetailsBMIViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  public DetailsBMIViewModel_Factory(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public DetailsBMIViewModel get() {
    // The provider is resolved again on every call, and a new view model is returned each time.
    return newInstance(healthDataRepositoryProvider.get());
  }

  public static DetailsBMIViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsBMIViewModel_Factory(healthDataRepositoryProvider);
  }

  public static DetailsBMIViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new DetailsBMIViewModel(healthDataRepository);
  }
}
