/*
 * Supplies AddHeightViewModel objects to Dagger. get pulls a HealthDataRepository from the stored
 * provider and passes it to newInstance, which runs the constructor, so every call yields a new
 * view model.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddHeightViewModel_Factory implements Factory<AddHeightViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private AddHeightViewModel_Factory(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public AddHeightViewModel get() {
    return newInstance(healthDataRepositoryProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to wrap a provider in this factory.
   */
  public static AddHeightViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new AddHeightViewModel_Factory(healthDataRepositoryProvider);
  }

  public static AddHeightViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new AddHeightViewModel(healthDataRepository);
  }
}
