/*
 * Creates PremiumProgrammeViewModel objects from two providers, a UserInfoRepository and a
 * UserManager, which are read on every get call and passed to newInstance in that constructor
 * order. The static create method is the entry point for wiring. newInstance lets callers that
 * already hold both dependencies build the view model without providers.
 */
package com.lantedor.newArch.features.settings.premium;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumProgrammeViewModel_Factory implements Factory<PremiumProgrammeViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private PremiumProgrammeViewModel_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PremiumProgrammeViewModel get() {
    // Each call yields a new view model, and the repository provider is queried before the user
    // manager provider.
    return newInstance(userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  public static PremiumProgrammeViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new PremiumProgrammeViewModel_Factory(userInfoRepositoryProvider, userManagerProvider);
  }

  public static PremiumProgrammeViewModel newInstance(UserInfoRepository userInfoRepository,
      UserManager userManager) {
    return new PremiumProgrammeViewModel(userInfoRepository, userManager);
  }
}
