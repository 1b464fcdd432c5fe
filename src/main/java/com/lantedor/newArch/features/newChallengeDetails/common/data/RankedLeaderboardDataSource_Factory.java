/*
 * Builds a RankedLeaderboardDataSource on demand. create only stores the three providers, and each
 * get call reads a challenge id, a page size and a ChallengeRemoteApiV2 from them and hands the
 * values to newInstance, which calls the constructor. Every get therefore yields a new instance.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.data;

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RankedLeaderboardDataSource_Factory implements Factory<RankedLeaderboardDataSource> {
  private final Provider<Integer> challengeIdProvider;

  private final Provider<Integer> pageSizeProvider;

  private final Provider<ChallengeRemoteApiV2> remoteApiV2Provider;

  private RankedLeaderboardDataSource_Factory(Provider<Integer> challengeIdProvider,
      Provider<Integer> pageSizeProvider, Provider<ChallengeRemoteApiV2> remoteApiV2Provider) {
    this.challengeIdProvider = challengeIdProvider;
    this.pageSizeProvider = pageSizeProvider;
    this.remoteApiV2Provider = remoteApiV2Provider;
  }

  @Override
  public RankedLeaderboardDataSource get() {
    // The Integer values unbox to int when passed to newInstance, so a provider that returns null
    // throws here.
    return newInstance(challengeIdProvider.get(), pageSizeProvider.get(), remoteApiV2Provider.get());
  }

  public static RankedLeaderboardDataSource_Factory create(Provider<Integer> challengeIdProvider,
      Provider<Integer> pageSizeProvider, Provider<ChallengeRemoteApiV2> remoteApiV2Provider) {
    return new RankedLeaderboardDataSource_Factory(challengeIdProvider, pageSizeProvider, remoteApiV2Provider);
  }

  public static RankedLeaderboardDataSource newInstance(int challengeId, int pageSize,
      ChallengeRemoteApiV2 remoteApiV2) {
    return new RankedLeaderboardDataSource(challengeId, pageSize, remoteApiV2);
  }
}
