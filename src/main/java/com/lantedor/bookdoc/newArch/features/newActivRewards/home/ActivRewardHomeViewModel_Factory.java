/*
 * Produces ActivRewardHomeViewModel for Dagger by combining a RewardRepository provider and a
 * UserManager provider. The constructor stores both, get resolves them on every call and hands the
 * results to newInstance, and create wraps the same two providers into a factory.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.home;

import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.repository.rewards.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivRewardHomeViewModel_Factory implements Factory<ActivRewardHomeViewModel> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public ActivRewardHomeViewModel_Factory(Provider<RewardRepository> rewardRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ActivRewardHomeViewModel get() {
    // Both providers are queried afresh here, so each view model receives whatever those bindings
    // yield at that moment, repository first.
    return newInstance(rewardRepositoryProvider.get(), userManagerProvider.get());
  }

  public static ActivRewardHomeViewModel_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new ActivRewardHomeViewModel_Factory(rewardRepositoryProvider, userManagerProvider);
  }

  public static ActivRewardHomeViewModel newInstance(RewardRepository rewardRepository,
      UserManager userManager) {
    return new ActivRewardHomeViewModel(rewardRepository, userManager);
  }
}
