/*
 * Supplies WishlistViewModel to Dagger by holding a RewardRepository provider. get resolves it and
 * passes the repository to newInstance, which constructs the view model, and create builds the
 * factory from the same provider.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.wishlist;

import com.lantedor.bookdoc.newArch.data.repository.rewards.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishlistViewModel_Factory implements Factory<WishlistViewModel> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public WishlistViewModel_Factory(Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public WishlistViewModel get() {
    // A fresh view model is built on each call.
    return newInstance(rewardRepositoryProvider.get());
  }

  public static WishlistViewModel_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new WishlistViewModel_Factory(rewardRepositoryProvider);
  }

  public static WishlistViewModel newInstance(RewardRepository rewardRepository) {
    return new WishlistViewModel(rewardRepository);
  }
}
