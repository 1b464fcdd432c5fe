/*
 * Builds DetailsSleepTimeViewModel instances: create wraps the repository provider once, and get
 * asks that provider for a repository on each call and hands it to newInstance.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for DetailsSleepTimeViewModel; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsSleepTimeViewModel_Factory implements Factory<DetailsSleepTimeViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private DetailsSleepTimeViewModel_Factory(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public DetailsSleepTimeViewModel get() {
    // The provider is asked on each call, so whether screens share one repository depends on the
    // provider's own scoping, not on this factory.
    return newInstance(healthDataRepositoryProvider.get());
  }

  public static DetailsSleepTimeViewModel_Factory create(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsSleepTimeViewModel_Factory(healthDataRepositoryProvider);
  }

  public static DetailsSleepTimeViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new DetailsSleepTimeViewModel(healthDataRepository);
  }
}
