/*
 * Builds ActivRewardHomeViewModel objects that depend on both a RewardRemoteApiV2 and a
 * RewardRepository. Each dependency comes from its own provider and is fetched only when get()
 * runs.
 */
package com.lantedor.newArch.features.newActivRewards.home;

import com.lantedor.newArch.data.remote.reward.RewardRemoteApiV2;
import com.lantedor.newArch.data.repository.rewards.RewardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivRewardHomeViewModel_Factory implements Factory<ActivRewardHomeViewModel> {
  private final Provider<RewardRemoteApiV2> remoteApiProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private ActivRewardHomeViewModel_Factory(Provider<RewardRemoteApiV2> remoteApiProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public ActivRewardHomeViewModel get() {
    // The remote API comes first and the repository second, the same order as the constructor
    // parameters; because the two provider types differ, swapping them in create() would not
    // compile.
    return newInstance(remoteApiProvider.get(), rewardRepositoryProvider.get());
  }

  public static ActivRewardHomeViewModel_Factory create(
      Provider<RewardRemoteApiV2> remoteApiProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new ActivRewardHomeViewModel_Factory(remoteApiProvider, rewardRepositoryProvider);
  }

  // Static path for callers that already hold both dependencies, with no providers involved.
  public static ActivRewardHomeViewModel newInstance(RewardRemoteApiV2 remoteApi,
      RewardRepository rewardRepository) {
    return new ActivRewardHomeViewModel(remoteApi, rewardRepository);
  }
}
