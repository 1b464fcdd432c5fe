/*
 * Creates IotInitialViewModel from a UserInfoRepository and a UserManager. create keeps both
 * providers, and each get resolves them in constructor order and passes the results to
 * newInstance.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for IotInitialViewModel; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IotInitialViewModel_Factory implements Factory<IotInitialViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private IotInitialViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<UserManager> userManagerProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public IotInitialViewModel get() {
    // Both providers are asked afresh on every call; the repository is resolved before the user
    // manager, matching the constructor's parameter order.
    return newInstance(userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  public static IotInitialViewModel_Factory create(Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<UserManager> userManagerProvider) {
    return new IotInitialViewModel_Factory(userInfoRepositoryProvider, userManagerProvider);
  }

  // Arguments must stay in the constructor's order; the two parameters have distinct types, so a
  // swap fails to compile.
  public static IotInitialViewModel newInstance(UserInfoRepository userInfoRepository, UserManager userManager) {
    return new IotInitialViewModel(userInfoRepository, userManager);
  }
}
