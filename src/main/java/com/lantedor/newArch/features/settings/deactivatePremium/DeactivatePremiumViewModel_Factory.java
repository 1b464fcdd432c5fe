/*
 * Creates DeactivatePremiumViewModel objects on demand: the instance built by create() stores one
 * provider for the user info repository and one for the user manager, and get() resolves both and
 * passes them to the constructor in that order.
 */
package com.lantedor.newArch.features.settings.deactivatePremium;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provides Factory to create instance of {@link DeactivatePremiumViewModel}
 */
public final class DeactivatePremiumViewModel_Factory implements Factory<DeactivatePremiumViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private DeactivatePremiumViewModel_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DeactivatePremiumViewModel get() {
    // Both providers are resolved on each call, so every get() returns a new ViewModel.
    return newInstance(userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  public static DeactivatePremiumViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new DeactivatePremiumViewModel_Factory(userInfoRepositoryProvider, userManagerProvider);
  }

  /**
   * Takes the dependencies directly and skips the providers, for callers that already hold both
   * values.
   */
  public static DeactivatePremiumViewModel newInstance(UserInfoRepository userInfoRepository,
      UserManager userManager) {
    return new DeactivatePremiumViewModel(userInfoRepository, userManager);
  }
}
