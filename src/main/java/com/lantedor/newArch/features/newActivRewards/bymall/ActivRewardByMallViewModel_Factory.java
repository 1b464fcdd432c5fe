/*
 * Produces ActivRewardByMallViewModel objects whose only dependency, a RewardRepository, comes
 * from the provider passed to create().
 */
package com.lantedor.newArch.features.newActivRewards.bymall;

import com.lantedor.newArch.data.repository.rewards.RewardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivRewardByMallViewModel_Factory implements Factory<ActivRewardByMallViewModel> {
  private final Provider<RewardRepository> rewardsRepositoryProvider;

  private ActivRewardByMallViewModel_Factory(
      Provider<RewardRepository> rewardsRepositoryProvider) {
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
  }

  @Override
  public ActivRewardByMallViewModel get() {
    // The provider is queried here, not when the factory is built, so the repository is resolved
    // only when a view model is actually requested.
    return newInstance(rewardsRepositoryProvider.get());
  }

  public static ActivRewardByMallViewModel_Factory create(
      Provider<RewardRepository> rewardsRepositoryProvider) {
    return new ActivRewardByMallViewModel_Factory(rewardsRepositoryProvider);
  }

  // Lets callers that already hold a repository build the view model directly, without a provider.
  public static ActivRewardByMallViewModel newInstance(RewardRepository rewardsRepository) {
    return new ActivRewardByMallViewModel(rewardsRepository);
  }
}
