/*
 * Constructs DetailsBodyFatViewModel objects for Dagger from a stored HealthDataRepository
 * provider. get() resolves the provider and delegates to newInstance, which is also usable on its
 * own when a repository is already at hand.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement;

import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsBodyFatViewModel_Factory implements Factory<DetailsBodyFatViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  public DetailsBodyFatViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public DetailsBodyFatViewModel get() {
    // Nothing is remembered between calls, so each invocation yields a separate view model and
    // performs a fresh provider lookup.
    return newInstance(healthDataRepositoryProvider.get());
  }

  public static DetailsBodyFatViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsBodyFatViewModel_Factory(healthDataRepositoryProvider);
  }

  public static DetailsBodyFatViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new DetailsBodyFatViewModel(healthDataRepository);
  }
}
