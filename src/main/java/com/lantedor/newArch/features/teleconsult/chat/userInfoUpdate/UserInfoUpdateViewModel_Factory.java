/*
 * Builds UserInfoUpdateViewModel objects for Dagger. The factory keeps one provider for each
 * constructor dependency. Each get() call reads both providers and passes the values to
 * newInstance, which calls the view model constructor. The constructor is private, so a factory
 * can only be made through create.
 */
package com.lantedor.newArch.features.teleconsult.chat.userInfoUpdate;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserInfoUpdateViewModel_Factory implements Factory<UserInfoUpdateViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private UserInfoUpdateViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserInfoUpdateViewModel get() {
    // The repository is read before the user manager, in constructor-argument order. Whether a
    // call returns a shared object or a new one depends on how each provider is bound, not on this
    // class.
    return newInstance(userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  public static UserInfoUpdateViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new UserInfoUpdateViewModel_Factory(userInfoRepositoryProvider, userManagerProvider);
  }

  public static UserInfoUpdateViewModel newInstance(UserInfoRepository userInfoRepository,
      UserManager userManager) {
    return new UserInfoUpdateViewModel(userInfoRepository, userManager);
  }
}
