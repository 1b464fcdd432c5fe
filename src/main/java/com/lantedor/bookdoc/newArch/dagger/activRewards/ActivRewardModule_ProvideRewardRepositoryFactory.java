/*
 * Supplies RewardRepository objects from a RewardRemoteDataSource via ActivRewardModule. It is the
 * last type in this package's chain, where a BookdocApi yields a RewardRemoteApi, which yields a
 * RewardRemoteDataSource, which yields the repository. get() resolves the data source and calls
 * the static provideRewardRepository with the stored module.
 */
package com.lantedor.bookdoc.newArch.dagger.activRewards;

import com.lantedor.bookdoc.newArch.data.remote.reward.RewardRemoteDataSource;
import com.lantedor.bookdoc.newArch.data.repository.rewards.RewardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivRewardModule_ProvideRewardRepositoryFactory implements Factory<RewardRepository> {
  private final ActivRewardModule module;

  private final Provider<RewardRemoteDataSource> rewardRemoteDataSourceProvider;

  public ActivRewardModule_ProvideRewardRepositoryFactory(ActivRewardModule module,
      Provider<RewardRemoteDataSource> rewardRemoteDataSourceProvider) {
    this.module = module;
    this.rewardRemoteDataSourceProvider = rewardRemoteDataSourceProvider;
  }

  @Override
  public RewardRepository get() {
    // Each call resolves the data source again and builds a repository through the module; nothing
    // is kept between calls.
    return provideRewardRepository(module, rewardRemoteDataSourceProvider.get());
  }

  public static ActivRewardModule_ProvideRewardRepositoryFactory create(ActivRewardModule module,
      Provider<RewardRemoteDataSource> rewardRemoteDataSourceProvider) {
    return new ActivRewardModule_ProvideRewardRepositoryFactory(module, rewardRemoteDataSourceProvider);
  }

  /**
   * Static so a caller holding a module and a data source can build the repository directly; a
   * null module result throws NullPointerException.
   */
  public static RewardRepository provideRewardRepository(ActivRewardModule instance,
      RewardRemoteDataSource rewardRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideRewardRepository(rewardRemoteDataSource));
  }
}
