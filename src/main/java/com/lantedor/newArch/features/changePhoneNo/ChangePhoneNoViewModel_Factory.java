/*
 * Produces ChangePhoneNoViewModel instances from a UserInfoRepository provider and a UserManager
 * provider, stored by create() and read on each get(), which passes both values through
 * newInstance to the constructor.
 */
package com.lantedor.newArch.features.changePhoneNo;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangePhoneNoViewModel_Factory implements Factory<ChangePhoneNoViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private ChangePhoneNoViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ChangePhoneNoViewModel get() {
    // Repository first, manager second, matching the constructor; each call yields a new view
    // model.
    return newInstance(userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  public static ChangePhoneNoViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new ChangePhoneNoViewModel_Factory(userInfoRepositoryProvider, userManagerProvider);
  }

  /**
   * Static so a caller holding both objects can build the view model without any providers.
   */
  public static ChangePhoneNoViewModel newInstance(UserInfoRepository userInfoRepository,
      UserManager userManager) {
    return new ChangePhoneNoViewModel(userInfoRepository, userManager);
  }
}
