/*
 * Supplies AddBloodPressureViewModel objects to Dagger from a single HealthDataRepository
 * provider. Each get call asks the provider once and passes the result through newInstance to the
 * constructor, so view models are never cached here.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddBloodPressureViewModel_Factory implements Factory<AddBloodPressureViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private AddBloodPressureViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public AddBloodPressureViewModel get() {
    return newInstance(healthDataRepositoryProvider.get());
  }

  public static AddBloodPressureViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new AddBloodPressureViewModel_Factory(healthDataRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without a provider.
   */
  public static AddBloodPressureViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new AddBloodPressureViewModel(healthDataRepository);
  }
}
