/*
 * Builds SignupViewModel from three providers: the user info repository, the user manager and the
 * health coach booking repository. The constructor or create stores them, and get() reads each one
 * once per call, in the constructor's parameter order, then forwards the values to newInstance.
 * newInstance only calls the constructor, and because it is static, code that already holds the
 * three dependencies can build the view model directly.
 */
package com.lantedor.bookdoc.newArch.features.auth.signup;

import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository;
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories.HealthCoachBookingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<HealthCoachBookingRepository> healthCoachBookingRepositoryProvider;

  public SignupViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HealthCoachBookingRepository> healthCoachBookingRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.healthCoachBookingRepositoryProvider = healthCoachBookingRepositoryProvider;
  }

  @Override
  public SignupViewModel get() {
    // All three providers are read again on each call, so whether two view models share
    // dependencies depends on how those providers are scoped.
    return newInstance(userInfoRepositoryProvider.get(), userManagerProvider.get(), healthCoachBookingRepositoryProvider.get());
  }

  public static SignupViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HealthCoachBookingRepository> healthCoachBookingRepositoryProvider) {
    return new SignupViewModel_Factory(userInfoRepositoryProvider, userManagerProvider, healthCoachBookingRepositoryProvider);
  }

  public static SignupViewModel newInstance(UserInfoRepository userInfoRepository,
      UserManager userManager,
      HealthCoachBookingRepository healthCoachBookingRepository) {
    return new SignupViewModel(userInfoRepository, userManager, healthCoachBookingRepository);
  }
}
