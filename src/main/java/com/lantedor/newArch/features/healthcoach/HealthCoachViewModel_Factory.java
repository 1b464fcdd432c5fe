/*
 * Produces HealthCoachViewModel objects for Dagger from five dependencies:
 * NutritionCoachBookingRepository, MentalHealthRepository, AiniRepository, UserManager and
 * UserInfoRepository. create() stores a provider for each one. get() resolves all five in that
 * order and passes them to newInstance(), which calls the constructor. Nothing is resolved before
 * get(), and each call creates a new view model.
 */
package com.lantedor.newArch.features.healthcoach;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;
import com.lantedor.newArch.features.ai.aini.AiniRepository;
import com.lantedor.newArch.features.foodlog.repositories.NutritionCoachBookingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthCoachViewModel_Factory implements Factory<HealthCoachViewModel> {
  private final Provider<NutritionCoachBookingRepository> nutritionCoachRepositoryProvider;

  private final Provider<MentalHealthRepository> mentalHealthRepositoryProvider;

  private final Provider<AiniRepository> ainiRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Only create() calls this. It stores the providers unchanged, so the lookups happen on each
   * get().
   */
  private HealthCoachViewModel_Factory(
      Provider<NutritionCoachBookingRepository> nutritionCoachRepositoryProvider,
      Provider<MentalHealthRepository> mentalHealthRepositoryProvider,
      Provider<AiniRepository> ainiRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.nutritionCoachRepositoryProvider = nutritionCoachRepositoryProvider;
    this.mentalHealthRepositoryProvider = mentalHealthRepositoryProvider;
    this.ainiRepositoryProvider = ainiRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public HealthCoachViewModel get() {
    // Providers are resolved left to right, in the same order as the constructor parameters. If
    // any provider throws, no view model is created and the later providers are not asked.
    return newInstance(nutritionCoachRepositoryProvider.get(), mentalHealthRepositoryProvider.get(), ainiRepositoryProvider.get(), userManagerProvider.get(), userInfoRepositoryProvider.get());
  }

  public static HealthCoachViewModel_Factory create(
      Provider<NutritionCoachBookingRepository> nutritionCoachRepositoryProvider,
      Provider<MentalHealthRepository> mentalHealthRepositoryProvider,
      Provider<AiniRepository> ainiRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new HealthCoachViewModel_Factory(nutritionCoachRepositoryProvider, mentalHealthRepositoryProvider, ainiRepositoryProvider, userManagerProvider, userInfoRepositoryProvider);
  }

  /**
   * Usable without providers, for example when all five dependencies are already in hand.
   */
  public static HealthCoachViewModel newInstance(
      NutritionCoachBookingRepository nutritionCoachRepository,
      MentalHealthRepository mentalHealthRepository, AiniRepository ainiRepository,
      UserManager userManager, UserInfoRepository userInfoRepository) {
    return new HealthCoachViewModel(nutritionCoachRepository, mentalHealthRepository, ainiRepository, userManager, userInfoRepository);
  }
}
