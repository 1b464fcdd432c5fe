/*
 * Builds LoginViewModel objects from three injected providers, one each for the user info
 * repository, the user manager and the app manager. The constructor or create stores them, and
 * each get() call reads a value from every provider and passes the three values to newInstance,
 * which calls the LoginViewModel constructor.
 */
package com.lantedor.bookdoc.newArch.features.auth.login;

import com.lantedor.bookdoc.newArch.data.managers.AppManager;
import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<AppManager> appManagerProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are read again on every call instead of being cached here, so whether two view
    // models share a repository or manager depends on how those providers are scoped.
    return newInstance(userInfoRepositoryProvider.get(), userManagerProvider.get(), appManagerProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<AppManager> appManagerProvider) {
    return new LoginViewModel_Factory(userInfoRepositoryProvider, userManagerProvider, appManagerProvider);
  }

  public static LoginViewModel newInstance(UserInfoRepository userInfoRepository,
      UserManager userManager, AppManager appManager) {
    return new LoginViewModel(userInfoRepository, userManager, appManager);
  }
}
