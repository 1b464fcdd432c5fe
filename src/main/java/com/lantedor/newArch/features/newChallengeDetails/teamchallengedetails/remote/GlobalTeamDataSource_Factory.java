/*
 * Builds GlobalTeamDataSource objects from eight providers covering both remote APIs, challenge
 * id, a date range, page size, category id and a callback for
 * TeamChallengeGlobalLeaderboardResponse. create() keeps the providers without resolving them.
 * Each get() resolves every provider and passes the values through newInstance() to the
 * constructor, so a new data source results on each call.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.remote;

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi;
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2;
import com.lantedor.newArch.data.remote.models.response.TeamChallengeGlobalLeaderboardResponse;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlobalTeamDataSource_Factory implements Factory<GlobalTeamDataSource> {
  private final Provider<ChallengeRemoteApi> remoteApiProvider;

  private final Provider<ChallengeRemoteApiV2> remoteApiV2Provider;

  /**
   * challengeId and pageSize are both Integer providers at different positions; swapping them in a
   * call still compiles, so their order is kept only by hand.
   */
  private final Provider<Integer> challengeIdProvider;

  private final Provider<String> startDateProvider;

  private final Provider<String> endDateProvider;

  private final Provider<Integer> pageSizeProvider;

  /**
   * categoryId stays a boxed Integer all the way to the constructor, so null is accepted here
   * while a null challengeId or pageSize is not.
   */
  private final Provider<Integer> categoryIdProvider;

  /**
   * Receives TeamChallengeGlobalLeaderboardResponse or a supertype; the factory stores and
   * forwards it without calling it.
   */
  private final Provider<Function1<? super TeamChallengeGlobalLeaderboardResponse, Unit>> onResponseReceivedProvider;

  private GlobalTeamDataSource_Factory(Provider<ChallengeRemoteApi> remoteApiProvider,
      Provider<ChallengeRemoteApiV2> remoteApiV2Provider, Provider<Integer> challengeIdProvider,
      Provider<String> startDateProvider, Provider<String> endDateProvider,
      Provider<Integer> pageSizeProvider, Provider<Integer> categoryIdProvider,
      Provider<Function1<? super TeamChallengeGlobalLeaderboardResponse, Unit>> onResponseReceivedProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.remoteApiV2Provider = remoteApiV2Provider;
    this.challengeIdProvider = challengeIdProvider;
    this.startDateProvider = startDateProvider;
    this.endDateProvider = endDateProvider;
    this.pageSizeProvider = pageSizeProvider;
    this.categoryIdProvider = categoryIdProvider;
    this.onResponseReceivedProvider = onResponseReceivedProvider;
  }

  @Override
  public GlobalTeamDataSource get() {
    // Each call resolves every provider again, so a provider that yields changing values gives
    // each data source its own; a null from an int-typed parameter fails on unboxing.
    return newInstance(remoteApiProvider.get(), remoteApiV2Provider.get(), challengeIdProvider.get(), startDateProvider.get(), endDateProvider.get(), pageSizeProvider.get(), categoryIdProvider.get(), onResponseReceivedProvider.get());
  }

  public static GlobalTeamDataSource_Factory create(Provider<ChallengeRemoteApi> remoteApiProvider,
      Provider<ChallengeRemoteApiV2> remoteApiV2Provider, Provider<Integer> challengeIdProvider,
      Provider<String> startDateProvider, Provider<String> endDateProvider,
      Provider<Integer> pageSizeProvider, Provider<Integer> categoryIdProvider,
      Provider<Function1<? super TeamChallengeGlobalLeaderboardResponse, Unit>> onResponseReceivedProvider) {
    return new GlobalTeamDataSource_Factory(remoteApiProvider, remoteApiV2Provider, challengeIdProvider, startDateProvider, endDateProvider, pageSizeProvider, categoryIdProvider, onResponseReceivedProvider);
  }

  /**
   * Arguments follow the constructor's order, e.g. challengeId 3, startDate, endDate, pageSize 50,
   * then a categoryId that may be null.
   */
  public static GlobalTeamDataSource newInstance(ChallengeRemoteApi remoteApi,
      ChallengeRemoteApiV2 remoteApiV2, int challengeId, String startDate, String endDate,
      int pageSize, Integer categoryId,
      Function1<? super TeamChallengeGlobalLeaderboardResponse, Unit> onResponseReceived) {
    return new GlobalTeamDataSource(remoteApi, remoteApiV2, challengeId, startDate, endDate, pageSize, categoryId, onResponseReceived);
  }
}
