/*
 * Constructs RewardRepositoryImpl objects for Dagger, taking the RewardDataSource from a Provider
 * captured by create each time get() runs.
 */
package com.lantedor.newArch.data.repository.rewards;

import com.lantedor.newArch.data.remote.reward.RewardDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardRepositoryImpl_Factory implements Factory<RewardRepositoryImpl> {
  private final Provider<RewardDataSource> dataSourceProvider;

  private RewardRepositoryImpl_Factory(Provider<RewardDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RewardRepositoryImpl get() {
    // Nothing is cached here: every get() call builds a new repository around whatever the
    // provider returns.
    return newInstance(dataSourceProvider.get());
  }

  public static RewardRepositoryImpl_Factory create(Provider<RewardDataSource> dataSourceProvider) {
    return new RewardRepositoryImpl_Factory(dataSourceProvider);
  }

  public static RewardRepositoryImpl newInstance(RewardDataSource dataSource) {
    return new RewardRepositoryImpl(dataSource);
  }
}
