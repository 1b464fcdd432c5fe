/*
 * Supplies HealthCoachBookingViewModel objects to Dagger. create() keeps one provider, and each
 * get() resolves it and passes the result to newInstance(), which calls the view model
 * constructor, so every get() produces a new view model.
 */
package com.lantedor.newArch.features.healthcoach;

import com.lantedor.newArch.features.foodlog.repositories.NutritionCoachBookingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthCoachBookingViewModel_Factory implements Factory<HealthCoachBookingViewModel> {
  private final Provider<NutritionCoachBookingRepository> coachBookingRepositoryProvider;

  private HealthCoachBookingViewModel_Factory(
      Provider<NutritionCoachBookingRepository> coachBookingRepositoryProvider) {
    this.coachBookingRepositoryProvider = coachBookingRepositoryProvider;
  }

  @Override
  public HealthCoachBookingViewModel get() {
    return newInstance(coachBookingRepositoryProvider.get());
  }

  public static HealthCoachBookingViewModel_Factory create(
      Provider<NutritionCoachBookingRepository> coachBookingRepositoryProvider) {
    return new HealthCoachBookingViewModel_Factory(coachBookingRepositoryProvider);
  }

  /**
   * Static, so the view model can be built directly from a repository that is already resolved,
   * without going through the provider.
   */
  public static HealthCoachBookingViewModel newInstance(
      NutritionCoachBookingRepository coachBookingRepository) {
    return new HealthCoachBookingViewModel(coachBookingRepository);
  }
}
