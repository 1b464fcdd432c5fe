/*
 * Supplies AddWeightViewModel objects to Dagger from a single HealthDataRepository provider. get()
 * resolves the provider and passes the repository to newInstance, which calls the constructor.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement;

import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWeightViewModel_Factory implements Factory<AddWeightViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  public AddWeightViewModel_Factory(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public AddWeightViewModel get() {
    // Each call constructs a separate view model, so any caller that needs one shared instance has
    // to keep the result itself.
    return newInstance(healthDataRepositoryProvider.get());
  }

  public static AddWeightViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new AddWeightViewModel_Factory(healthDataRepositoryProvider);
  }

  public static AddWeightViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new AddWeightViewModel(healthDataRepository);
  }
}
