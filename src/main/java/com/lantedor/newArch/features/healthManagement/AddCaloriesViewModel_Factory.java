/*
 * Supplies AddCaloriesViewModel objects to Dagger from a HealthDataRepository provider and a
 * BmiRepository provider. The constructor is private, so instances come only from create. get
 * calls each provider once and forwards the results to newInstance, producing a new view model per
 * call.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.repository.bmi.BmiRepository;
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddCaloriesViewModel_Factory implements Factory<AddCaloriesViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private final Provider<BmiRepository> bmiRepositoryProvider;

  private AddCaloriesViewModel_Factory(Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<BmiRepository> bmiRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
    this.bmiRepositoryProvider = bmiRepositoryProvider;
  }

  @Override
  public AddCaloriesViewModel get() {
    // Any exception thrown by either provider's get passes straight out of this method, and no
    // view model is created in that case.
    return newInstance(healthDataRepositoryProvider.get(), bmiRepositoryProvider.get());
  }

  public static AddCaloriesViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<BmiRepository> bmiRepositoryProvider) {
    return new AddCaloriesViewModel_Factory(healthDataRepositoryProvider, bmiRepositoryProvider);
  }

  /**
   * Builds directly from resolved values for callers that do not go through providers.
   */
  public static AddCaloriesViewModel newInstance(HealthDataRepository healthDataRepository,
      BmiRepository bmiRepository) {
    return new AddCaloriesViewModel(healthDataRepository, bmiRepository);
  }
}
