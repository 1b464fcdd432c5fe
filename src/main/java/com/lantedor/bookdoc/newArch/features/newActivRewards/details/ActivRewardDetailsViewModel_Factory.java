/*
 * Constructs ActivRewardDetailsViewModel for Dagger from two dependencies, a RewardRepository and
 * a UserManager, each held as a provider. get resolves both providers when called, the repository
 * first because Java evaluates arguments left to right. It passes them in that order to
 * newInstance, which forwards them unchanged to the view model constructor.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.details;

import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.repository.rewards.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivRewardDetailsViewModel_Factory implements Factory<ActivRewardDetailsViewModel> {
  private final Provider<RewardRepository> rewardsRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public ActivRewardDetailsViewModel_Factory(
      Provider<RewardRepository> rewardsRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ActivRewardDetailsViewModel get() {
    return newInstance(rewardsRepositoryProvider.get(), userManagerProvider.get());
  }

  public static ActivRewardDetailsViewModel_Factory create(
      Provider<RewardRepository> rewardsRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new ActivRewardDetailsViewModel_Factory(rewardsRepositoryProvider, userManagerProvider);
  }

  /**
   * Parameter order must match the view model constructor: repository, then user manager.
   */
  public static ActivRewardDetailsViewModel newInstance(RewardRepository rewardsRepository,
      UserManager userManager) {
    return new ActivRewardDetailsViewModel(rewardsRepository, userManager);
  }
}
