/*
 * Creates LeaderboardViewModel instances for Dagger. On every call, get asks the stored provider
 * for a LeaderboardRepository and hands it to newInstance, which runs the view model constructor.
 * create is a static way to build the factory itself.
 */
package com.lantedor.bookdoc.newArch.features.leaderboard;

import com.lantedor.bookdoc.newArch.data.repository.LeaderboardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderboardViewModel_Factory implements Factory<LeaderboardViewModel> {
  private final Provider<LeaderboardRepository> leaderboardRepositoryProvider;

  public LeaderboardViewModel_Factory(
      Provider<LeaderboardRepository> leaderboardRepositoryProvider) {
    this.leaderboardRepositoryProvider = leaderboardRepositoryProvider;
  }

  @Override
  public LeaderboardViewModel get() {
    // A new view model is built on each call; whether the repository is shared depends on how its
    // provider is bound.
    return newInstance(leaderboardRepositoryProvider.get());
  }

  public static LeaderboardViewModel_Factory create(
      Provider<LeaderboardRepository> leaderboardRepositoryProvider) {
    return new LeaderboardViewModel_Factory(leaderboardRepositoryProvider);
  }

  public static LeaderboardViewModel newInstance(LeaderboardRepository leaderboardRepository) {
    return new LeaderboardViewModel(leaderboardRepository);
  }
}
