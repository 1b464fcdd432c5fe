/*
 * Creates UserInfoLocalDataSource objects whose only dependency is a LandingPageDao; create holds
 * a provider for that DAO, and get resolves it and hands it to newInstance.
 */
package com.lantedor.newArch.data.remote.userInfo;

import com.lantedor.newArch.data.local.dao.LandingPageDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserInfoLocalDataSource_Factory implements Factory<UserInfoLocalDataSource> {
  private final Provider<LandingPageDao> landingPageDaoProvider;

  private UserInfoLocalDataSource_Factory(Provider<LandingPageDao> landingPageDaoProvider) {
    this.landingPageDaoProvider = landingPageDaoProvider;
  }

  @Override
  public UserInfoLocalDataSource get() {
    return newInstance(landingPageDaoProvider.get());
  }

  public static UserInfoLocalDataSource_Factory create(
      Provider<LandingPageDao> landingPageDaoProvider) {
    return new UserInfoLocalDataSource_Factory(landingPageDaoProvider);
  }

  /**
   * Static path used by get; callers that already hold a LandingPageDao can build the data source
   * directly without going through a provider.
   */
  public static UserInfoLocalDataSource newInstance(LandingPageDao landingPageDao) {
    return new UserInfoLocalDataSource(landingPageDao);
  }
}
