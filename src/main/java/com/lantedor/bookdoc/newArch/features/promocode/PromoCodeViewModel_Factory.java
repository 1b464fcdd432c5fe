/*
 * Supplies PromoCodeViewModel objects to Dagger: get fetches a UserInfoRepository from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.lantedor.bookdoc.newArch.features.promocode;

import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeViewModel_Factory implements Factory<PromoCodeViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public PromoCodeViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public PromoCodeViewModel get() {
    // The provider is queried on each call, so whether view models share one repository depends on
    // how that provider is scoped.
    return newInstance(userInfoRepositoryProvider.get());
  }

  public static PromoCodeViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new PromoCodeViewModel_Factory(userInfoRepositoryProvider);
  }

  public static PromoCodeViewModel newInstance(UserInfoRepository userInfoRepository) {
    return new PromoCodeViewModel(userInfoRepository);
  }
}
