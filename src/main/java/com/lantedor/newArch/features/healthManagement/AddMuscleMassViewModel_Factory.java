/*
 * Supplies AddMuscleMassViewModel objects to Dagger from two providers, one for
 * HealthDataRepository and one for BmiRepository. create stores them. On each get both are
 * resolved, health data first, and handed to newInstance, which calls the constructor, so a new
 * view model results from every call.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.repository.bmi.BmiRepository;
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddMuscleMassViewModel_Factory implements Factory<AddMuscleMassViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private final Provider<BmiRepository> bmiRepositoryProvider;

  private AddMuscleMassViewModel_Factory(Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<BmiRepository> bmiRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
    this.bmiRepositoryProvider = bmiRepositoryProvider;
  }

  @Override
  public AddMuscleMassViewModel get() {
    // If the first provider throws, the BMI provider is never queried, because arguments are
    // evaluated left to right.
    return newInstance(healthDataRepositoryProvider.get(), bmiRepositoryProvider.get());
  }

  public static AddMuscleMassViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<BmiRepository> bmiRepositoryProvider) {
    return new AddMuscleMassViewModel_Factory(healthDataRepositoryProvider, bmiRepositoryProvider);
  }

  /**
   * Accepts resolved dependencies in constructor order for callers that bypass the providers.
   */
  public static AddMuscleMassViewModel newInstance(HealthDataRepository healthDataRepository,
      BmiRepository bmiRepository) {
    return new AddMuscleMassViewModel(healthDataRepository, bmiRepository);
  }
}
