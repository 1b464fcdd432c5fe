/*
 * Gives Dagger a way to build DetailsCaloriesViewModel objects. The factory stores a
 * HealthDataRepository provider, and get() resolves it and constructs the view model through
 * newInstance. create() is the static entry point that wraps the provider.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement;

import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsCaloriesViewModel_Factory implements Factory<DetailsCaloriesViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  public DetailsCaloriesViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public DetailsCaloriesViewModel get() {
    // Each call creates a new view model instead of reusing an earlier one, so any sharing has to
    // happen in the caller.
    return newInstance(healthDataRepositoryProvider.get());
  }

  public static DetailsCaloriesViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsCaloriesViewModel_Factory(healthDataRepositoryProvider);
  }

  public static DetailsCaloriesViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new DetailsCaloriesViewModel(healthDataRepository);
  }
}
