/*
 * Builds LoginViewModel instances for the dependency graph: create() wraps three providers, and
 * each get() pulls one UserInfoRepository, one UserManager and one AppManager from them and hands
 * them to newInstance, which calls the constructor.
 */
package com.lantedor.newArch.features.auth.login;

import com.lantedor.newArch.data.managers.AppManager;
import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private LoginViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<AppManager> appManagerProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call constructs a new LoginViewModel, and the providers are read in argument order, so
    // what comes back depends on each provider's own scoping.
    return newInstance(userInfoRepositoryProvider.get(), userManagerProvider.get(), appManagerProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<AppManager> appManagerProvider) {
    return new LoginViewModel_Factory(userInfoRepositoryProvider, userManagerProvider, appManagerProvider);
  }

  /**
   * Usable without providers, for example with objects already in hand.
   */
  public static LoginViewModel newInstance(UserInfoRepository userInfoRepository,
      UserManager userManager, AppManager appManager) {
    return new LoginViewModel(userInfoRepository, userManager, appManager);
  }
}
