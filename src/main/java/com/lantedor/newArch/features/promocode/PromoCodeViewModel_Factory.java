/*
 * Creates PromoCodeViewModel instances for the Dagger graph, each built from the
 * UserInfoRepository returned by the stored provider when get is called. newInstance is the only
 * constructor call and can be used directly when a repository is already at hand.
 */
package com.lantedor.newArch.features.promocode;

import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoCodeViewModel_Factory implements Factory<PromoCodeViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private PromoCodeViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public PromoCodeViewModel get() {
    // The provider is queried on each call, so sharing of the repository depends on its scope.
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
