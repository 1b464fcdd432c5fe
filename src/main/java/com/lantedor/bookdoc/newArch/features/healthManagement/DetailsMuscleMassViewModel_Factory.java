/*
 * Produces DetailsMuscleMassViewModel objects for Dagger. The HealthDataRepository provider
 * captured at creation is resolved on each get(), and the repository is handed through newInstance
 * to the view model's constructor.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement;

import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsMuscleMassViewModel_Factory implements Factory<DetailsMuscleMassViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  public DetailsMuscleMassViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public DetailsMuscleMassViewModel get() {
    // Every call both resolves the provider and creates a new view model, so repeated calls never
    // share an instance here.
    return newInstance(healthDataRepositoryProvider.get());
  }

  public static DetailsMuscleMassViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsMuscleMassViewModel_Factory(healthDataRepositoryProvider);
  }

  public static DetailsMuscleMassViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new DetailsMuscleMassViewModel(healthDataRepository);
  }
}
