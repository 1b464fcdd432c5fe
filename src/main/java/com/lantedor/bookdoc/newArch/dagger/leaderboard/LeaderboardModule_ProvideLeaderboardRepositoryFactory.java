/*
 * Supplies a LeaderboardRepository to the dependency graph by taking a LeaderboardRemoteDataSource
 * from its provider and passing it to LeaderboardModule.provideLeaderboardRepository. The static
 * create and provideLeaderboardRepository methods let callers build this factory, or call the
 * binding directly without one.
 */
package com.lantedor.bookdoc.newArch.dagger.leaderboard;

import com.lantedor.bookdoc.newArch.data.remote.LeaderboardRemoteDataSource;
import com.lantedor.bookdoc.newArch.data.repository.LeaderboardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaderboardModule_ProvideLeaderboardRepositoryFactory implements Factory<LeaderboardRepository> {
  private final LeaderboardModule module;

  private final Provider<LeaderboardRemoteDataSource> remoteProvider;

  public LeaderboardModule_ProvideLeaderboardRepositoryFactory(LeaderboardModule module,
      Provider<LeaderboardRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public LeaderboardRepository get() {
    // The remote source is fetched on every call and nothing is cached here, so each get() runs
    // the module method again.
    return provideLeaderboardRepository(module, remoteProvider.get());
  }

  public static LeaderboardModule_ProvideLeaderboardRepositoryFactory create(
      LeaderboardModule module,
      Provider<LeaderboardRemoteDataSource> remoteProvider) {
    return new LeaderboardModule_ProvideLeaderboardRepositoryFactory(module, remoteProvider);
  }

  public static LeaderboardRepository provideLeaderboardRepository(LeaderboardModule instance,
      LeaderboardRemoteDataSource remote) {
    // A null result from the module throws here, so it never reaches the classes that receive the
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideLeaderboardRepository(remote));
  }
}
