/*
 * Creates SignupViewModel objects from three providers held in final fields: create() stores them,
 * get() fetches a UserInfoRepository, a UserManager and a NutritionCoachBookingRepository, and
 * newInstance passes them straight to the constructor.
 */
package com.lantedor.newArch.features.auth.signup;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;
import com.lantedor.newArch.features.foodlog.repositories.NutritionCoachBookingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The booking repository comes from the foodlog feature package, so the signup view model
   * depends on that package through this provider.
   */
  private final Provider<NutritionCoachBookingRepository> nutritionCoachBookingRepositoryProvider;

  private SignupViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NutritionCoachBookingRepository> nutritionCoachBookingRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.nutritionCoachBookingRepositoryProvider = nutritionCoachBookingRepositoryProvider;
  }

  @Override
  public SignupViewModel get() {
    // Providers are resolved at get() time, not in create(), so nothing is fetched until a
    // SignupViewModel is requested, and every call returns a new one.
    return newInstance(userInfoRepositoryProvider.get(), userManagerProvider.get(), nutritionCoachBookingRepositoryProvider.get());
  }

  public static SignupViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NutritionCoachBookingRepository> nutritionCoachBookingRepositoryProvider) {
    return new SignupViewModel_Factory(userInfoRepositoryProvider, userManagerProvider, nutritionCoachBookingRepositoryProvider);
  }

  /**
   * Parameter order must match the SignupViewModel constructor, because the values are passed
   * positionally.
   */
  public static SignupViewModel newInstance(UserInfoRepository userInfoRepository,
      UserManager userManager,
      NutritionCoachBookingRepository nutritionCoachBookingRepository) {
    return new SignupViewModel(userInfoRepository, userManager, nutritionCoachBookingRepository);
  }
}
