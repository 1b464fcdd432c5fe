/*
 * Supplies DeleteAccountViewModel objects to Dagger: get draws a UserInfoRepository and a
 * UserManager from the two stored providers and passes them, in that order, to newInstance, which
 * calls the constructor. create wraps a pair of providers, while newInstance serves callers that
 * already hold both dependencies.
 */
package com.lantedor.bookdoc.newArch.features.settings.deleteAccount;

import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public DeleteAccountViewModel_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // The repository is fetched before the manager, and both providers are queried on every call.
    // Whether view models share these objects therefore follows the providers' scoping.
    return newInstance(userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new DeleteAccountViewModel_Factory(userInfoRepositoryProvider, userManagerProvider);
  }

  public static DeleteAccountViewModel newInstance(UserInfoRepository userInfoRepository,
      UserManager userManager) {
    return new DeleteAccountViewModel(userInfoRepository, userManager);
  }
}
