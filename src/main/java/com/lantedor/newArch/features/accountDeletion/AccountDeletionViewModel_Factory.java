/*
 * Creates AccountDeletionViewModel with a UserInfoRepository and a UserManager, both obtained from
 * Providers stored when create builds the factory. Each get() resolves the two providers in that
 * order and calls newInstance, which invokes the view model constructor.
 */
package com.lantedor.newArch.features.accountDeletion;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDeletionViewModel_Factory implements Factory<AccountDeletionViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private AccountDeletionViewModel_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AccountDeletionViewModel get() {
    // A new view model is built per call; the repository and manager it receives are shared with
    // other consumers only if their providers return shared instances.
    return newInstance(userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  public static AccountDeletionViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new AccountDeletionViewModel_Factory(userInfoRepositoryProvider, userManagerProvider);
  }

  public static AccountDeletionViewModel newInstance(UserInfoRepository userInfoRepository,
      UserManager userManager) {
    return new AccountDeletionViewModel(userInfoRepository, userManager);
  }
}
