/*
 * Supplies AddBodyFatViewModel objects to Dagger from two providers, one for HealthDataRepository
 * and one for BmiRepository. create keeps both. Each get call resolves them and passes the values
 * to newInstance, which runs the constructor, so every call yields a new view model.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.repository.bmi.BmiRepository;
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddBodyFatViewModel_Factory implements Factory<AddBodyFatViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private final Provider<BmiRepository> bmiRepositoryProvider;

  private AddBodyFatViewModel_Factory(Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<BmiRepository> bmiRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
    this.bmiRepositoryProvider = bmiRepositoryProvider;
  }

  @Override
  public AddBodyFatViewModel get() {
    // The health data provider is asked before the BMI provider because Java evaluates arguments
    // left to right. That order matters only if the providers have side effects.
    return newInstance(healthDataRepositoryProvider.get(), bmiRepositoryProvider.get());
  }

  public static AddBodyFatViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<BmiRepository> bmiRepositoryProvider) {
    return new AddBodyFatViewModel_Factory(healthDataRepositoryProvider, bmiRepositoryProvider);
  }

  /**
   * Takes resolved values in the constructor's parameter order, so swapping the two parameters
   * here would need the same change in the constructor.
   */
  public static AddBodyFatViewModel newInstance(HealthDataRepository healthDataRepository,
      BmiRepository bmiRepository) {
    return new AddBodyFatViewModel(healthDataRepository, bmiRepository);
  }
}
