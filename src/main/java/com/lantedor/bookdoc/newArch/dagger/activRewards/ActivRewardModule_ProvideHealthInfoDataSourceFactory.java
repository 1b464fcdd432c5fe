/*
 * Supplies RewardRemoteDataSource objects that ActivRewardModule builds on top of a
 * RewardRemoteApi, the type the health-data factory in this package returns. The module and the
 * API provider are fixed at construction, and get() resolves the API and delegates to the static
 * provideHealthInfoDataSource.
 */
package com.lantedor.bookdoc.newArch.dagger.activRewards;

import com.lantedor.bookdoc.newArch.data.remote.reward.RewardRemoteApi;
import com.lantedor.bookdoc.newArch.data.remote.reward.RewardRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivRewardModule_ProvideHealthInfoDataSourceFactory implements Factory<RewardRemoteDataSource> {
  private final ActivRewardModule module;

  private final Provider<RewardRemoteApi> rewardRemoteApiProvider;

  public ActivRewardModule_ProvideHealthInfoDataSourceFactory(ActivRewardModule module,
      Provider<RewardRemoteApi> rewardRemoteApiProvider) {
    this.module = module;
    this.rewardRemoteApiProvider = rewardRemoteApiProvider;
  }

  @Override
  public RewardRemoteDataSource get() {
    // Nothing is cached: each call resolves the API anew and builds through the module again.
    return provideHealthInfoDataSource(module, rewardRemoteApiProvider.get());
  }

  public static ActivRewardModule_ProvideHealthInfoDataSourceFactory create(
      ActivRewardModule module, Provider<RewardRemoteApi> rewardRemoteApiProvider) {
    return new ActivRewardModule_ProvideHealthInfoDataSourceFactory(module, rewardRemoteApiProvider);
  }

  /**
   * Usable without a factory instance; throws NullPointerException if the module method returns
   * null.
   */
  public static RewardRemoteDataSource provideHealthInfoDataSource(ActivRewardModule instance,
      RewardRemoteApi rewardRemoteApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideHealthInfoDataSource(rewardRemoteApi));
  }
}
