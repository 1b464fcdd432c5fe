/*
 * Builds PointsLeaderboardDataSource objects for Dagger from a remote API, a page size, a
 * challenge id, a type string and a callback that takes a PointsChallengeLeaderboardResponse. get
 * reads all five providers once per call, in that order. newInstance then constructs a new data
 * source from them, so every call yields a separate data source.
 */
package com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.data;

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2;
import com.lantedor.newArch.data.remote.models.response.PointsChallengeLeaderboardResponse;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PointsLeaderboardDataSource_Factory implements Factory<PointsLeaderboardDataSource> {
  private final Provider<ChallengeRemoteApiV2> remoteApiV2Provider;

  private final Provider<Integer> pageSizeProvider;

  private final Provider<Integer> challengeIdProvider;

  private final Provider<String> typeProvider;

  /**
   * The wildcard lets any Function1 that accepts a supertype of the response be supplied here;
   * Unit means its return value carries nothing.
   */
  private final Provider<Function1<? super PointsChallengeLeaderboardResponse, Unit>> responseHandlerProvider;

  private PointsLeaderboardDataSource_Factory(
      Provider<ChallengeRemoteApiV2> remoteApiV2Provider, Provider<Integer> pageSizeProvider,
      Provider<Integer> challengeIdProvider, Provider<String> typeProvider,
      Provider<Function1<? super PointsChallengeLeaderboardResponse, Unit>> responseHandlerProvider) {
    this.remoteApiV2Provider = remoteApiV2Provider;
    this.pageSizeProvider = pageSizeProvider;
    this.challengeIdProvider = challengeIdProvider;
    this.typeProvider = typeProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  @Override
  public PointsLeaderboardDataSource get() {
    // The two Integer values are unboxed into int parameters of newInstance, so a provider that
    // returns null fails with a NullPointerException before the data source is built.
    return newInstance(remoteApiV2Provider.get(), pageSizeProvider.get(), challengeIdProvider.get(), typeProvider.get(), responseHandlerProvider.get());
  }

  public static PointsLeaderboardDataSource_Factory create(
      Provider<ChallengeRemoteApiV2> remoteApiV2Provider, Provider<Integer> pageSizeProvider,
      Provider<Integer> challengeIdProvider, Provider<String> typeProvider,
      Provider<Function1<? super PointsChallengeLeaderboardResponse, Unit>> responseHandlerProvider) {
    return new PointsLeaderboardDataSource_Factory(remoteApiV2Provider, pageSizeProvider, challengeIdProvider, typeProvider, responseHandlerProvider);
  }

  /**
   * Takes primitive ints, so page size and challenge id can never be null at this point.
   */
  public static PointsLeaderboardDataSource newInstance(ChallengeRemoteApiV2 remoteApiV2,
      int pageSize, int challengeId, String type,
      Function1<? super PointsChallengeLeaderboardResponse, Unit> responseHandler) {
    return new PointsLeaderboardDataSource(remoteApiV2, pageSize, challengeId, type, responseHandler);
  }
}
