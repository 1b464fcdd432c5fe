/*
 * Creates ActivRewardDetailsViewModel objects from a RewardRepository and a UserManager. The
 * factory keeps only providers, resolves them again in each get(), and hands the results to
 * newInstance(), which calls the constructor.
 */
package com.lantedor.newArch.features.newActivRewards.details;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.rewards.RewardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivRewardDetailsViewModel_Factory implements Factory<ActivRewardDetailsViewModel> {
  // Set once by the private constructor; create() is the only public path that fills it.
  private final Provider<RewardRepository> rewardsRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private ActivRewardDetailsViewModel_Factory(
      Provider<RewardRepository> rewardsRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ActivRewardDetailsViewModel get() {
    // The repository is resolved before the user manager, which matches the constructor's
    // parameter order; each call returns a distinct view model.
    return newInstance(rewardsRepositoryProvider.get(), userManagerProvider.get());
  }

  public static ActivRewardDetailsViewModel_Factory create(
      Provider<RewardRepository> rewardsRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new ActivRewardDetailsViewModel_Factory(rewardsRepositoryProvider, userManagerProvider);
  }

  public static ActivRewardDetailsViewModel newInstance(RewardRepository rewardsRepository,
      UserManager userManager) {
    return new ActivRewardDetailsViewModel(rewardsRepository, userManager);
  }
}
