/*
 * Supplies ActivRewardMyLocationViewModel to Dagger. A RewardRepository provider stored at
 * construction is read in get, and the resulting repository goes through newInstance to the view
 * model constructor.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.mylocation;

import com.lantedor.bookdoc.newArch.data.repository.rewards.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivRewardMyLocationViewModel_Factory implements Factory<ActivRewardMyLocationViewModel> {
  private final Provider<RewardRepository> rewardsRepositoryProvider;

  public ActivRewardMyLocationViewModel_Factory(
      Provider<RewardRepository> rewardsRepositoryProvider) {
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
  }

  @Override
  public ActivRewardMyLocationViewModel get() {
    // The provider is not read until this point, so building the factory itself does not resolve a
    // repository.
    return newInstance(rewardsRepositoryProvider.get());
  }

  public static ActivRewardMyLocationViewModel_Factory create(
      Provider<RewardRepository> rewardsRepositoryProvider) {
    return new ActivRewardMyLocationViewModel_Factory(rewardsRepositoryProvider);
  }

  public static ActivRewardMyLocationViewModel newInstance(RewardRepository rewardsRepository) {
    return new ActivRewardMyLocationViewModel(rewardsRepository);
  }
}
