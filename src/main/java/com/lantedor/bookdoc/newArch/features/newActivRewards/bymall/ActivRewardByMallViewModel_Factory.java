/*
 * Creates ActivRewardByMallViewModel objects for Dagger. The factory keeps only a RewardRepository
 * provider, and each get call fetches a repository from it and routes it through newInstance into
 * the view model constructor.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.bymall;

import com.lantedor.bookdoc.newArch.data.repository.rewards.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivRewardByMallViewModel_Factory implements Factory<ActivRewardByMallViewModel> {
  private final Provider<RewardRepository> rewardsRepositoryProvider;

  public ActivRewardByMallViewModel_Factory(
      Provider<RewardRepository> rewardsRepositoryProvider) {
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
  }

  @Override
  public ActivRewardByMallViewModel get() {
    return newInstance(rewardsRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given provider; it does no other setup, so it matches
   * calling the constructor directly.
   */
  public static ActivRewardByMallViewModel_Factory create(
      Provider<RewardRepository> rewardsRepositoryProvider) {
    return new ActivRewardByMallViewModel_Factory(rewardsRepositoryProvider);
  }

  public static ActivRewardByMallViewModel newInstance(RewardRepository rewardsRepository) {
    return new ActivRewardByMallViewModel(rewardsRepository);
  }
}
