/*
 * Supplies AddWeightViewModel objects to Dagger. Each get call asks the stored
 * HealthDataRepository provider once and passes the result through newInstance to the constructor,
 * so every call returns a new instance.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddWeightViewModel_Factory implements Factory<AddWeightViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private AddWeightViewModel_Factory(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public AddWeightViewModel get() {
    return newInstance(healthDataRepositoryProvider.get());
  }

  /**
   * The only route to a factory instance, since the constructor is private.
   */
  public static AddWeightViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new AddWeightViewModel_Factory(healthDataRepositoryProvider);
  }

  public static AddWeightViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new AddWeightViewModel(healthDataRepository);
  }
}
