/*
 * Builds ChangePhoneNoViewModel objects for Dagger. get pulls a UserInfoRepository and a
 * UserManager from the stored Providers and passes them, in that order, to newInstance, which
 * calls the view model's constructor.
 */
package com.lantedor.bookdoc.newArch.features.changePhoneNo;

import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneNoViewModel_Factory implements Factory<ChangePhoneNoViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public ChangePhoneNoViewModel_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Each call asks both providers again and returns a new view model, because nothing is cached in
   * this factory.
   */
  @Override
  public ChangePhoneNoViewModel get() {
    return newInstance(userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  public static ChangePhoneNoViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new ChangePhoneNoViewModel_Factory(userInfoRepositoryProvider, userManagerProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory or providers.
   */
  public static ChangePhoneNoViewModel newInstance(UserInfoRepository userInfoRepository,
      UserManager userManager) {
    return new ChangePhoneNoViewModel(userInfoRepository, userManager);
  }
}
