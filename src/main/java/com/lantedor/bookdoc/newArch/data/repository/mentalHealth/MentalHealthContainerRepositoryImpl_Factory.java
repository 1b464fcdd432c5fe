/*
 * Creates MentalHealthContainerRepositoryImpl objects for Dagger from two providers, one for the
 * container data source factory and one for the user info repository. Each get() call draws one
 * value from each provider and passes both to a new repository, in the constructor's parameter
 * order.
 */
package com.lantedor.bookdoc.newArch.data.repository.mentalHealth;

import com.lantedor.bookdoc.newArch.data.remote.mentalHealth.MentalHealthContainerDataSourceFactory;
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MentalHealthContainerRepositoryImpl_Factory implements Factory<MentalHealthContainerRepositoryImpl> {
  /**
   * Neither provider is queried until get() runs, so building the factory resolves nothing.
   */
  private final Provider<MentalHealthContainerDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public MentalHealthContainerRepositoryImpl_Factory(
      Provider<MentalHealthContainerDataSourceFactory> dataSourceFactoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public MentalHealthContainerRepositoryImpl get() {
    // Java evaluates arguments left to right, so the data source factory provider is queried
    // before the user info provider. Both are fetched again on every call.
    return newInstance(dataSourceFactoryProvider.get(), userInfoRepositoryProvider.get());
  }

  public static MentalHealthContainerRepositoryImpl_Factory create(
      Provider<MentalHealthContainerDataSourceFactory> dataSourceFactoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new MentalHealthContainerRepositoryImpl_Factory(dataSourceFactoryProvider, userInfoRepositoryProvider);
  }

  /**
   * Builds the repository directly from dependencies that are already resolved.
   */
  public static MentalHealthContainerRepositoryImpl newInstance(
      MentalHealthContainerDataSourceFactory dataSourceFactory, UserInfoRepository userInfoRepository) {
    return new MentalHealthContainerRepositoryImpl(dataSourceFactory, userInfoRepository);
  }
}
