/*
 * Produces RewardRepositoryImpl instances for Dagger by taking a RewardRemoteDataSource from the
 * stored provider on each get() and building a new repository around it.
 */
package com.lantedor.bookdoc.newArch.data.repository.rewards;

import com.lantedor.bookdoc.newArch.data.remote.reward.RewardRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardRepositoryImpl_Factory implements Factory<RewardRepositoryImpl> {
  /**
   * Holds the reward remote data source provider. It is read lazily, only when get() runs, not at
   * construction.
   */
  private final Provider<RewardRemoteDataSource> dataSourceFactoryProvider;

  public RewardRepositoryImpl_Factory(Provider<RewardRemoteDataSource> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public RewardRepositoryImpl get() {
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static RewardRepositoryImpl_Factory create(
      Provider<RewardRemoteDataSource> dataSourceFactoryProvider) {
    return new RewardRepositoryImpl_Factory(dataSourceFactoryProvider);
  }

  /**
   * Builds the repository from a data source the caller already has.
   */
  public static RewardRepositoryImpl newInstance(RewardRemoteDataSource dataSourceFactory) {
    return new RewardRepositoryImpl(dataSourceFactory);
  }
}
