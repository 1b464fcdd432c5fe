/*
 * Supplies BaseSearchRewardsViewModel objects to Dagger by combining a RewardRepository and a
 * UserManager taken from providers fixed when the factory is made. create() is the only way to get
 * a factory because the constructor is private; get() resolves the providers on each call, while
 * newInstance() takes values that are already resolved.
 */
package com.lantedor.newArch.features.newActivRewards;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.rewards.RewardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseSearchRewardsViewModel_Factory implements Factory<BaseSearchRewardsViewModel> {
  private final Provider<RewardRepository> rewardsRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private BaseSearchRewardsViewModel_Factory(
      Provider<RewardRepository> rewardsRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BaseSearchRewardsViewModel get() {
    // Builds a new view model on every call; whether the repository and user manager are shared
    // between view models depends on what the providers return.
    return newInstance(rewardsRepositoryProvider.get(), userManagerProvider.get());
  }

  public static BaseSearchRewardsViewModel_Factory create(
      Provider<RewardRepository> rewardsRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new BaseSearchRewardsViewModel_Factory(rewardsRepositoryProvider, userManagerProvider);
  }

  public static BaseSearchRewardsViewModel newInstance(RewardRepository rewardsRepository,
      UserManager userManager) {
    return new BaseSearchRewardsViewModel(rewardsRepository, userManager);
  }
}
