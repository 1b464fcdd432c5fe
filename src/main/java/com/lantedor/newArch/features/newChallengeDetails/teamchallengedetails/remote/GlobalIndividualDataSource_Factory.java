/*
 * Builds GlobalIndividualDataSource objects from eight providers: the two remote APIs, challenge
 * id, a start and end date, page size, category id and a response callback. create() only stores
 * the providers, and each get() reads all of them at that moment and hands the values to
 * newInstance(), which calls the constructor in the same order. Nothing is cached, so every get()
 * returns a new data source.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.remote;

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi;
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2;
import com.lantedor.newArch.data.remote.models.response.TeamChallengeGlobalIndividualLeaderboardResponse;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlobalIndividualDataSource_Factory implements Factory<GlobalIndividualDataSource> {
  private final Provider<ChallengeRemoteApi> remoteApiProvider;

  private final Provider<ChallengeRemoteApiV2> remoteApiV2Provider;

  private final Provider<Integer> challengeIdProvider;

  /**
   * startDate and endDate share the String type, so their order in the constructor call is kept
   * only by position.
   */
  private final Provider<String> startDateProvider;

  private final Provider<String> endDateProvider;

  private final Provider<Integer> pageSizeProvider;

  /**
   * Unlike challengeId and pageSize, categoryId reaches newInstance as a boxed Integer, so a null
   * from this provider passes through without unboxing.
   */
  private final Provider<Integer> categoryIdProvider;

  /**
   * The callback accepts TeamChallengeGlobalIndividualLeaderboardResponse or any supertype and
   * returns Unit; this factory only forwards it and never calls it.
   */
  private final Provider<Function1<? super TeamChallengeGlobalIndividualLeaderboardResponse, Unit>> onResponseReceivedProvider;

  private GlobalIndividualDataSource_Factory(Provider<ChallengeRemoteApi> remoteApiProvider,
      Provider<ChallengeRemoteApiV2> remoteApiV2Provider, Provider<Integer> challengeIdProvider,
      Provider<String> startDateProvider, Provider<String> endDateProvider,
      Provider<Integer> pageSizeProvider, Provider<Integer> categoryIdProvider,
      Provider<Function1<? super TeamChallengeGlobalIndividualLeaderboardResponse, Unit>> onResponseReceivedProvider) {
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
  public GlobalIndividualDataSource get() {
    // challengeId and pageSize are unboxed to int here, so a null from either provider throws
    // NullPointerException; the argument order must match newInstance exactly.
    return newInstance(remoteApiProvider.get(), remoteApiV2Provider.get(), challengeIdProvider.get(), startDateProvider.get(), endDateProvider.get(), pageSizeProvider.get(), categoryIdProvider.get(), onResponseReceivedProvider.get());
  }

  public static GlobalIndividualDataSource_Factory create(
      Provider<ChallengeRemoteApi> remoteApiProvider,
      Provider<ChallengeRemoteApiV2> remoteApiV2Provider, Provider<Integer> challengeIdProvider,
      Provider<String> startDateProvider, Provider<String> endDateProvider,
      Provider<Integer> pageSizeProvider, Provider<Integer> categoryIdProvider,
      Provider<Function1<? super TeamChallengeGlobalIndividualLeaderboardResponse, Unit>> onResponseReceivedProvider) {
    return new GlobalIndividualDataSource_Factory(remoteApiProvider, remoteApiV2Provider, challengeIdProvider, startDateProvider, endDateProvider, pageSizeProvider, categoryIdProvider, onResponseReceivedProvider);
  }

  /**
   * Can be called without providers, e.g. newInstance(api, apiV2, 7, start, end, 20, null,
   * callback) builds a source with challengeId 7, pageSize 20 and a null categoryId.
   */
  public static GlobalIndividualDataSource newInstance(ChallengeRemoteApi remoteApi,
      ChallengeRemoteApiV2 remoteApiV2, int challengeId, String startDate, String endDate,
      int pageSize, Integer categoryId,
      Function1<? super TeamChallengeGlobalIndividualLeaderboardResponse, Unit> onResponseReceived) {
    return new GlobalIndividualDataSource(remoteApi, remoteApiV2, challengeId, startDate, endDate, pageSize, categoryId, onResponseReceived);
  }
}
