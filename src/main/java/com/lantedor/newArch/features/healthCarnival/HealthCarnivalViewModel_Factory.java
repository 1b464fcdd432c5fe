/*
 * Builds HealthCarnivalViewModel objects for Dagger from three providers: a CarnivalRemoteApiV2, a
 * UserInfoRepository and a UserManager. The factory can only be made through create, which stores
 * the providers. Each get then takes one value from every provider and passes the three to
 * newInstance, which calls the view model's constructor. Code that already has the three objects
 * can call newInstance directly and skip the providers.
 */
package com.lantedor.newArch.features.healthCarnival;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthCarnivalViewModel_Factory implements Factory<HealthCarnivalViewModel> {
  private final Provider<CarnivalRemoteApiV2> apiV2Provider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private HealthCarnivalViewModel_Factory(Provider<CarnivalRemoteApiV2> apiV2Provider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.apiV2Provider = apiV2Provider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public HealthCarnivalViewModel get() {
    // Resolves all three dependencies again on every call, so each get returns a separate view
    // model. Whether the dependencies themselves are shared between view models depends on the
    // providers that were passed in.
    return newInstance(apiV2Provider.get(), userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  public static HealthCarnivalViewModel_Factory create(
      Provider<CarnivalRemoteApiV2> apiV2Provider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new HealthCarnivalViewModel_Factory(apiV2Provider, userInfoRepositoryProvider, userManagerProvider);
  }

  public static HealthCarnivalViewModel newInstance(CarnivalRemoteApiV2 apiV2,
      UserInfoRepository userInfoRepository, UserManager userManager) {
    return new HealthCarnivalViewModel(apiV2, userInfoRepository, userManager);
  }
}
