/*
 * Supplies PremiumProgrammeViewModel instances by taking a UserInfoRepository and a UserManager
 * from two stored providers and passing them, in that order, to the view model's constructor.
 * create wraps the two providers in a factory, while newInstance builds a view model directly from
 * objects that are already resolved.
 */
package com.lantedor.bookdoc.newArch.features.settings.premium;

import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumProgrammeViewModel_Factory implements Factory<PremiumProgrammeViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public PremiumProgrammeViewModel_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PremiumProgrammeViewModel get() {
    // Both providers are queried on every call, the repository first, so each get returns a fresh
    // view model.
    return newInstance(userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  public static PremiumProgrammeViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new PremiumProgrammeViewModel_Factory(userInfoRepositoryProvider, userManagerProvider);
  }

  /**
   * Argument order must match the constructor: the repository first, then the user manager.
   */
  public static PremiumProgrammeViewModel newInstance(
      UserInfoRepository userInfoRepository, UserManager userManager) {
    return new PremiumProgrammeViewModel(userInfoRepository, userManager);
  }
}
