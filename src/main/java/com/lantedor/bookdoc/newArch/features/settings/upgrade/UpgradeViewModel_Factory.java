/*
 * Creates UpgradeViewModel objects: get resolves a UserInfoRepository from the held provider and
 * hands it to newInstance, which calls the view model's constructor, and create is the static way
 * to wrap a provider.
 */
package com.lantedor.bookdoc.newArch.features.settings.upgrade;

import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeViewModel_Factory implements Factory<UpgradeViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public UpgradeViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public UpgradeViewModel get() {
    // Nothing is cached here, so each call yields a distinct view model.
    return newInstance(userInfoRepositoryProvider.get());
  }

  public static UpgradeViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new UpgradeViewModel_Factory(userInfoRepositoryProvider);
  }

  public static UpgradeViewModel newInstance(UserInfoRepository userInfoRepository) {
    return new UpgradeViewModel(userInfoRepository);
  }
}
