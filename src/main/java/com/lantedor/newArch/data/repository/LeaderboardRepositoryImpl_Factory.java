/*
 * Builds LeaderboardRepositoryImpl objects whose one dependency, a LeaderboardDataSource, comes
 * from a provider held since create; get resolves it and calls newInstance.
 */
package com.lantedor.newArch.data.repository;

import com.lantedor.newArch.data.remote.LeaderboardDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeaderboardRepositoryImpl_Factory implements Factory<LeaderboardRepositoryImpl> {
  private final Provider<LeaderboardDataSource> remoteProvider;

  private LeaderboardRepositoryImpl_Factory(Provider<LeaderboardDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public LeaderboardRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static LeaderboardRepositoryImpl_Factory create(
      Provider<LeaderboardDataSource> remoteProvider) {
    return new LeaderboardRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Static constructor path shared by get and by callers that already hold a data source, so no
   * provider is needed on this route.
   */
  public static LeaderboardRepositoryImpl newInstance(LeaderboardDataSource remote) {
    return new LeaderboardRepositoryImpl(remote);
  }
}
