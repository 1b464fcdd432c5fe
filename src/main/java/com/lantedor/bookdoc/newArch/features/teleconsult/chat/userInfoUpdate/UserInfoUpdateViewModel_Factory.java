/*
 * Builds UserInfoUpdateViewModel instances for Dagger. The two providers are kept from
 * construction and asked for values on every get call. Their values are then passed, in order, to
 * the view model constructor through newInstance.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.userInfoUpdate;

import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoUpdateViewModel_Factory implements Factory<UserInfoUpdateViewModel> {
  // Supplies the repository argument. It is asked again on every get, so whether the instance is
  // shared depends on how this provider was bound.
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public UserInfoUpdateViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserInfoUpdateViewModel get() {
    // The repository is resolved before the user manager, which matches the constructor's
    // parameter order.
    return newInstance(userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  public static UserInfoUpdateViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new UserInfoUpdateViewModel_Factory(userInfoRepositoryProvider, userManagerProvider);
  }

  // Builds the view model straight from ready instances, without going through any provider.
  public static UserInfoUpdateViewModel newInstance(UserInfoRepository userInfoRepository,
      UserManager userManager) {
    return new UserInfoUpdateViewModel(userInfoRepository, userManager);
  }
}
