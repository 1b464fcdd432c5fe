/*
 * Hands Dagger DetailsVisceralFatViewModel objects built from one HealthDataRepository provider.
 * get() resolves the provider and calls newInstance, which invokes the constructor. create() wraps
 * a provider without resolving it, so no repository is needed until the first get().
 */
package com.lantedor.bookdoc.newArch.features.healthManagement;

import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsVisceralFatViewModel_Factory implements Factory<DetailsVisceralFatViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  public DetailsVisceralFatViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public DetailsVisceralFatViewModel get() {
    // One new view model per call, each made with a repository taken from the provider at that
    // moment.
    return newInstance(healthDataRepositoryProvider.get());
  }

  public static DetailsVisceralFatViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DetailsVisceralFatViewModel_Factory(healthDataRepositoryProvider);
  }

  public static DetailsVisceralFatViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new DetailsVisceralFatViewModel(healthDataRepository);
  }
}
