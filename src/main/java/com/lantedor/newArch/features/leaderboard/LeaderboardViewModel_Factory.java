/*
 * Builds LeaderboardViewModel instances for Dagger. The factory holds three providers, and each
 * get call takes one leaderboard repository, one user info repository and one user manager from
 * them and passes them to the view model constructor. newInstance does the same construction
 * directly when the caller already has the three objects.
 */
package com.lantedor.newArch.features.leaderboard;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.LeaderboardRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeaderboardViewModel_Factory implements Factory<LeaderboardViewModel> {
  /**
   * Providers are read only inside get, so every get call asks each of them again.
   */
  private final Provider<LeaderboardRepository> leaderboardRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private LeaderboardViewModel_Factory(
      Provider<LeaderboardRepository> leaderboardRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<UserManager> userManagerProvider) {
    this.leaderboardRepositoryProvider = leaderboardRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LeaderboardViewModel get() {
    // Argument order must match the LeaderboardViewModel constructor: leaderboard repository, user
    // info repository, then user manager.
    return newInstance(leaderboardRepositoryProvider.get(), userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to obtain a factory.
   */
  public static LeaderboardViewModel_Factory create(
      Provider<LeaderboardRepository> leaderboardRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<UserManager> userManagerProvider) {
    return new LeaderboardViewModel_Factory(leaderboardRepositoryProvider, userInfoRepositoryProvider, userManagerProvider);
  }

  public static LeaderboardViewModel newInstance(LeaderboardRepository leaderboardRepository,
      UserInfoRepository userInfoRepository, UserManager userManager) {
    return new LeaderboardViewModel(leaderboardRepository, userInfoRepository, userManager);
  }
}
