/*
 * Builds WishlistViewModel objects from the RewardRepository returned by the provider given to
 * create().
 */
package com.lantedor.newArch.features.newActivRewards.wishlist;

import com.lantedor.newArch.data.repository.rewards.RewardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WishlistViewModel_Factory implements Factory<WishlistViewModel> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  private WishlistViewModel_Factory(Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public WishlistViewModel get() {
    // Asks the provider each time and passes its result straight to newInstance(), which calls the
    // constructor; a new view model comes back on every call.
    return newInstance(rewardRepositoryProvider.get());
  }

  public static WishlistViewModel_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new WishlistViewModel_Factory(rewardRepositoryProvider);
  }

  // Usable without a factory when a repository is already available.
  public static WishlistViewModel newInstance(RewardRepository rewardRepository) {
    return new WishlistViewModel(rewardRepository);
  }
}
