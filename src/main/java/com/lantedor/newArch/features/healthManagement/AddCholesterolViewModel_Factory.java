/*
 * Supplies AddCholesterolViewModel objects to Dagger. get fetches one HealthDataRepository from
 * the stored provider and hands it to newInstance, which calls the constructor, so each call
 * returns a distinct view model.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddCholesterolViewModel_Factory implements Factory<AddCholesterolViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private AddCholesterolViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public AddCholesterolViewModel get() {
    return newInstance(healthDataRepositoryProvider.get());
  }

  /**
   * The provider is stored without a null check, so a null provider surfaces only as a
   * NullPointerException inside get.
   */
  public static AddCholesterolViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new AddCholesterolViewModel_Factory(healthDataRepositoryProvider);
  }

  public static AddCholesterolViewModel newInstance(HealthDataRepository healthDataRepository) {
    return new AddCholesterolViewModel(healthDataRepository);
  }
}
