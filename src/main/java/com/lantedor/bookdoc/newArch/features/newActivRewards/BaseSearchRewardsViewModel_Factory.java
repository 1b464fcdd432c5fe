/*
 * Supplies BaseSearchRewardsViewModel instances to Dagger by pairing a stored RewardRepository
 * provider with the view model constructor: get resolves the repository at call time and passes it
 * through newInstance.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards;

import com.lantedor.bookdoc.newArch.data.repository.rewards.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseSearchRewardsViewModel_Factory implements Factory<BaseSearchRewardsViewModel> {
  private final Provider<RewardRepository> rewardsRepositoryProvider;

  public BaseSearchRewardsViewModel_Factory(
      Provider<RewardRepository> rewardsRepositoryProvider) {
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
  }

  @Override
  public BaseSearchRewardsViewModel get() {
    return newInstance(rewardsRepositoryProvider.get());
  }

  public static BaseSearchRewardsViewModel_Factory create(
      Provider<RewardRepository> rewardsRepositoryProvider) {
    return new BaseSearchRewardsViewModel_Factory(rewardsRepositoryProvider);
  }

  /**
   * Usable without a factory when a repository is already at hand; get relies on it, so both paths
   * construct the view model the same way.
   */
  public static BaseSearchRewardsViewModel newInstance(RewardRepository rewardsRepository) {
    return new BaseSearchRewardsViewModel(rewardsRepository);
  }
}
