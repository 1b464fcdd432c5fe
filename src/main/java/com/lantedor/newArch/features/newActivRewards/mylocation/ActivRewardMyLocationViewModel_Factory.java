/*
 * Supplies ActivRewardMyLocationViewModel objects built from a single RewardRepository, which is
 * whatever the provider given to create() yields.
 */
package com.lantedor.newArch.features.newActivRewards.mylocation;

import com.lantedor.newArch.data.repository.rewards.RewardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivRewardMyLocationViewModel_Factory implements Factory<ActivRewardMyLocationViewModel> {
  private final Provider<RewardRepository> rewardsRepositoryProvider;

  private ActivRewardMyLocationViewModel_Factory(
      Provider<RewardRepository> rewardsRepositoryProvider) {
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
  }

  @Override
  public ActivRewardMyLocationViewModel get() {
    // Every call gives back a new view model; the repository it receives is whatever the provider
    // returns at that moment.
    return newInstance(rewardsRepositoryProvider.get());
  }

  public static ActivRewardMyLocationViewModel_Factory create(
      Provider<RewardRepository> rewardsRepositoryProvider) {
    // The constructor is private, so this is the only way other code obtains the factory.
    return new ActivRewardMyLocationViewModel_Factory(rewardsRepositoryProvider);
  }

  public static ActivRewardMyLocationViewModel newInstance(RewardRepository rewardsRepository) {
    return new ActivRewardMyLocationViewModel(rewardsRepository);
  }
}
