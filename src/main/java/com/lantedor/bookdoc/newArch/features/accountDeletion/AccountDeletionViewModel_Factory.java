/*
 * Dagger factory that builds AccountDeletionViewModel from a user info repository and a user
 * manager. The constructor only stores the two providers. get() then asks each provider for a
 * value and builds a new view model, so every call yields a separate view model object.
 */
package com.lantedor.bookdoc.newArch.features.accountDeletion;

import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeletionViewModel_Factory implements Factory<AccountDeletionViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public AccountDeletionViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AccountDeletionViewModel get() {
    // Arguments are fetched in order, first the repository and then the user manager, with one
    // value from each provider per call.
    return newInstance(userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  public static AccountDeletionViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new AccountDeletionViewModel_Factory(userInfoRepositoryProvider, userManagerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without the providers.
   */
  public static AccountDeletionViewModel newInstance(UserInfoRepository userInfoRepository,
      UserManager userManager) {
    return new AccountDeletionViewModel(userInfoRepository, userManager);
  }
}
