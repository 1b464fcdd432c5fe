/*
 * Builds MentalHealthRepository from two dependencies, a MentalHealthDataSource and a
 * UserInfoRepository, each reached through its own Provider. create captures both providers, and
 * get() resolves them and passes them to newInstance, which calls the repository constructor
 * directly.
 */
package com.lantedor.newArch.data.repository.mentalHealth;

import com.lantedor.newArch.data.remote.mentalHealth.MentalHealthDataSource;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MentalHealthRepository_Factory implements Factory<MentalHealthRepository> {
  private final Provider<MentalHealthDataSource> dataSourceProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MentalHealthRepository_Factory(Provider<MentalHealthDataSource> dataSourceProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public MentalHealthRepository get() {
    // Java evaluates arguments left to right, so the data source provider is queried before the
    // user info one; neither result is checked for null before it reaches the constructor.
    return newInstance(dataSourceProvider.get(), userInfoRepositoryProvider.get());
  }

  public static MentalHealthRepository_Factory create(
      Provider<MentalHealthDataSource> dataSourceProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new MentalHealthRepository_Factory(dataSourceProvider, userInfoRepositoryProvider);
  }

  public static MentalHealthRepository newInstance(MentalHealthDataSource dataSource,
      UserInfoRepository userInfoRepository) {
    return new MentalHealthRepository(dataSource, userInfoRepository);
  }
}
