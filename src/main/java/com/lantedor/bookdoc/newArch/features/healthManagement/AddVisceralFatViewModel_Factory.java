/*
 * Builds AddVisceralFatViewModel objects for Dagger from two providers, one for each constructor
 * dependency. Each get() asks both providers for a value and hands them to newInstance, which
 * calls the constructor. The static create() wraps a given pair of providers in a factory. Callers
 * that already hold both repositories can call newInstance() directly and skip the providers.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement;

import com.lantedor.bookdoc.newArch.data.repository.bmi.BmiRepository;
import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVisceralFatViewModel_Factory implements Factory<AddVisceralFatViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private final Provider<BmiRepository> bmiRepositoryProvider;

  public AddVisceralFatViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<BmiRepository> bmiRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
    this.bmiRepositoryProvider = bmiRepositoryProvider;
  }

  @Override
  public AddVisceralFatViewModel get() {
    // Every call builds a new view model. The health data provider is queried before the BMI
    // provider, which matches the order of the constructor's parameters.
    return newInstance(healthDataRepositoryProvider.get(), bmiRepositoryProvider.get());
  }

  public static AddVisceralFatViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<BmiRepository> bmiRepositoryProvider) {
    return new AddVisceralFatViewModel_Factory(healthDataRepositoryProvider, bmiRepositoryProvider);
  }

  public static AddVisceralFatViewModel newInstance(HealthDataRepository healthDataRepository,
      BmiRepository bmiRepository) {
    return new AddVisceralFatViewModel(healthDataRepository, bmiRepository);
  }
}
