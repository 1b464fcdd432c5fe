/*
 * Creates ActivRewardRewardsViewModel on demand for Dagger. The factory stores a RewardRepository
 * provider, and each get call draws a repository from it and passes it to newInstance, which calls
 * the view model constructor.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.rewards;

import com.lantedor.bookdoc.newArch.data.repository.rewards.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivRewardRewardsViewModel_Factory implements Factory<ActivRewardRewardsViewModel> {
  private final Provider<RewardRepository> rewardsRepositoryProvider;

  public ActivRewardRewardsViewModel_Factory(
      Provider<RewardRepository> rewardsRepositoryProvider) {
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
  }

  @Override
  public ActivRewardRewardsViewModel get() {
    // Produces a separate view model per call; nothing is cached in the factory.
    return newInstance(rewardsRepositoryProvider.get());
  }

  public static ActivRewardRewardsViewModel_Factory create(
      Provider<RewardRepository> rewardsRepositoryProvider) {
    return new ActivRewardRewardsViewModel_Factory(rewardsRepositoryProvider);
  }

  public static ActivRewardRewardsViewModel newInstance(RewardRepository rewardsRepository) {
    return new ActivRewardRewardsViewModel(rewardsRepository);
  }
}
