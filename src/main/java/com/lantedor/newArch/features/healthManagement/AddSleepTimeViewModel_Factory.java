/*
 * Supplies AddSleepTimeViewModel objects to Dagger. get resolves a HealthDataRepository from the
 * stored provider once per call and passes it to newInstance, which calls the constructor, so no
 * view model is reused.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddSleepTimeViewModel_Factory implements Factory<AddSleepTimeViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private AddSleepTimeViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public AddSleepTimeViewModel get() {
    return newInstance(healthDataRepositoryProvider.get());
  }

  /**
   * Wraps the provider without checking it; a null provider fails only when get is called.
   */
  public static AddSleepTimeViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new AddSleepTimeViewModel_Factory(healthDataRepositoryProvider);
  }

  public static AddSleepTimeViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new AddSleepTimeViewModel(healthDataRepository);
  }
}
