/*
 * Builds ChangePasswordViewModel instances for Dagger: get pulls a UserInfoRepository from the
 * held provider on each call and hands it to newInstance, which runs the constructor.
 */
package com.lantedor.newArch.features.settings.password;

import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  // Resolved lazily: get asks this provider for a repository every time, so whether the view
  // models share one repository depends on the binding behind the provider.
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private ChangePasswordViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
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
