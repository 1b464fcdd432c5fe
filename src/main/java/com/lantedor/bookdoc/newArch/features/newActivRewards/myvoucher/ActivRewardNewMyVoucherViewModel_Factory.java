/*
 * Builds ActivRewardNewMyVoucherViewModel for Dagger from a single RewardRepository provider. get
 * resolves the provider and delegates to the static newInstance, which constructs the view model,
 * and create is a static shortcut for the constructor.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.myvoucher;

import com.lantedor.bookdoc.newArch.data.repository.rewards.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivRewardNewMyVoucherViewModel_Factory implements Factory<ActivRewardNewMyVoucherViewModel> {
  private final Provider<RewardRepository> rewardsRepositoryProvider;

  public ActivRewardNewMyVoucherViewModel_Factory(
      Provider<RewardRepository> rewardsRepositoryProvider) {
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
  }

  @Override
  public ActivRewardNewMyVoucherViewModel get() {
    return newInstance(rewardsRepositoryProvider.get());
  }

  public static ActivRewardNewMyVoucherViewModel_Factory create(
      Provider<RewardRepository> rewardsRepositoryProvider) {
    return new ActivRewardNewMyVoucherViewModel_Factory(rewardsRepositoryProvider);
  }

  /**
   * Shared by get and by any caller that already holds a repository, keeping construction in one
   * place.
   */
  public static ActivRewardNewMyVoucherViewModel newInstance(RewardRepository rewardsRepository) {
    return new ActivRewardNewMyVoucherViewModel(rewardsRepository);
  }
}
