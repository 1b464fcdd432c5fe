/*
 * Supplies AddHeartRateViewModel objects to Dagger from one HealthDataRepository provider. Each
 * get call resolves the provider once and routes the value through newInstance to the constructor,
 * so nothing is cached between calls.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddHeartRateViewModel_Factory implements Factory<AddHeartRateViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private AddHeartRateViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public AddHeartRateViewModel get() {
    return newInstance(healthDataRepositoryProvider.get());
  }

  public static AddHeartRateViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new AddHeartRateViewModel_Factory(healthDataRepositoryProvider);
  }

  /**
   * Gives direct construction from an existing repository without any provider lookup.
   */
  public static AddHeartRateViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new AddHeartRateViewModel(healthDataRepository);
  }
}
