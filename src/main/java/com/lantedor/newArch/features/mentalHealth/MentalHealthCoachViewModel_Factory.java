/*
 * Builds MentalHealthCoachViewModel objects for Dagger by pulling each of four dependencies from
 * its own Provider and passing them to the view-model constructor. The constructor is private, so
 * create() is the only way to obtain the factory. get() resolves the providers and delegates to
 * newInstance(), which can also be called directly with values that are already resolved.
 */
package com.lantedor.newArch.features.mentalHealth;

import com.lantedor.newArch.data.managers.AppManager;
import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Keeps no cached view model, so every get() call constructs a new one; the four provider fields
 * are set once and never change.
 */
public final class MentalHealthCoachViewModel_Factory implements Factory<MentalHealthCoachViewModel> {
  private final Provider<MentalHealthRepository> repoProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private MentalHealthCoachViewModel_Factory(Provider<MentalHealthRepository> repoProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.repoProvider = repoProvider;
    this.appManagerProvider = appManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MentalHealthCoachViewModel get() {
    // Arguments are evaluated left to right, so the repository provider is asked first and the
    // user manager provider last; whether the returned objects are shared is decided by the
    // providers themselves.
    return newInstance(repoProvider.get(), appManagerProvider.get(), userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  public static MentalHealthCoachViewModel_Factory create(
      Provider<MentalHealthRepository> repoProvider, Provider<AppManager> appManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new MentalHealthCoachViewModel_Factory(repoProvider, appManagerProvider, userInfoRepositoryProvider, userManagerProvider);
  }

  public static MentalHealthCoachViewModel newInstance(MentalHealthRepository repo, AppManager appManager, UserInfoRepository userInfoRepository, UserManager userManager) {
    return new MentalHealthCoachViewModel(repo, appManager, userInfoRepository, userManager);
  }
}
