/*
 * Builds ChangePasswordViewModel instances for the dependency graph: each get call asks the stored
 * provider for a UserInfoRepository and passes it to the view model's constructor through
 * newInstance.
 */
package com.lantedor.bookdoc.newArch.features.settings.password;

import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public ChangePasswordViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Every call creates a new view model, and whether the repository instance is shared between
    // calls depends only on how its provider is scoped.
    return newInstance(userInfoRepositoryProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new ChangePasswordViewModel_Factory(userInfoRepositoryProvider);
  }

  public static ChangePasswordViewModel newInstance(UserInfoRepository userInfoRepository) {
    return new ChangePasswordViewModel(userInfoRepository);
  }
}
