/*
 * Produces ActivRewardRewardsViewModel objects from a RewardRemoteApiV2 drawn from the provider
 * stored by create().
 */
package com.lantedor.newArch.features.newActivRewards.rewards;

import com.lantedor.newArch.data.remote.reward.RewardRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivRewardRewardsViewModel_Factory implements Factory<ActivRewardRewardsViewModel> {
  private final Provider<RewardRemoteApiV2> remoteApiProvider;

  private ActivRewardRewardsViewModel_Factory(Provider<RewardRemoteApiV2> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public ActivRewardRewardsViewModel get() {
    // The provider is consulted on each call, so this factory never caches view models.
    return newInstance(remoteApiProvider.get());
  }

  public static ActivRewardRewardsViewModel_Factory create(
      Provider<RewardRemoteApiV2> remoteApiProvider) {
    // Each call returns a new factory object, unlike the dependency-free factory, which reuses one
    // instance.
    return new ActivRewardRewardsViewModel_Factory(remoteApiProvider);
  }

  public static ActivRewardRewardsViewModel newInstance(RewardRemoteApiV2 remoteApi) {
    return new ActivRewardRewardsViewModel(remoteApi);
  }
}
