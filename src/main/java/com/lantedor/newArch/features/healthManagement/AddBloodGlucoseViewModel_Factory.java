/*
 * Supplies AddBloodGlucoseViewModel objects to Dagger. get takes one HealthDataRepository from the
 * stored provider and passes it to newInstance, which calls the constructor, so each get returns a
 * new view model. Whether the repository is shared between view models depends on the provider.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddBloodGlucoseViewModel_Factory implements Factory<AddBloodGlucoseViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private AddBloodGlucoseViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public AddBloodGlucoseViewModel get() {
    return newInstance(healthDataRepositoryProvider.get());
  }

  /**
   * The private constructor makes this the only way to obtain the factory, and the provider is
   * stored without any check.
   */
  public static AddBloodGlucoseViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new AddBloodGlucoseViewModel_Factory(healthDataRepositoryProvider);
  }

  public static AddBloodGlucoseViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new AddBloodGlucoseViewModel(healthDataRepository);
  }
}
