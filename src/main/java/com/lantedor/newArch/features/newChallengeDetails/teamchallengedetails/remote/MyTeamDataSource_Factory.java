/*
 * Builds MyTeamDataSource objects from seven providers: the two remote APIs, page size, challenge
 * id, a start and end date and a MyTeamTodayStepsResponse callback. create() only keeps the
 * providers, and each get() resolves them all and passes the values to newInstance(), which calls
 * the constructor. There is no category id here, and pageSize precedes challengeId, unlike the
 * global leaderboard factories.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.remote;

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi;
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2;
import com.lantedor.newArch.data.remote.models.response.MyTeamTodayStepsResponse;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MyTeamDataSource_Factory implements Factory<MyTeamDataSource> {
  private final Provider<ChallengeRemoteApi> remoteApiProvider;

  private final Provider<ChallengeRemoteApiV2> remoteApiV2Provider;

  /**
   * pageSize is the third constructor argument and challengeId the fourth; both are int, so a swap
   * compiles silently.
   */
  private final Provider<Integer> pageSizeProvider;

  private final Provider<Integer> challengeIdProvider;

  /**
   * startDate and endDate are both String, so the compiler does not check that start stays before
   * end in the calls.
   */
  private final Provider<String> startDateProvider;

  private final Provider<String> endDateProvider;

  /**
   * Holds a callback taking MyTeamTodayStepsResponse or a supertype; the factory never invokes it.
   */
  private final Provider<Function1<? super MyTeamTodayStepsResponse, Unit>> onResponseReceivedProvider;

  private MyTeamDataSource_Factory(Provider<ChallengeRemoteApi> remoteApiProvider,
      Provider<ChallengeRemoteApiV2> remoteApiV2Provider, Provider<Integer> pageSizeProvider,
      Provider<Integer> challengeIdProvider, Provider<String> startDateProvider,
      Provider<String> endDateProvider,
      Provider<Function1<? super MyTeamTodayStepsResponse, Unit>> onResponseReceivedProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.remoteApiV2Provider = remoteApiV2Provider;
    this.pageSizeProvider = pageSizeProvider;
    this.challengeIdProvider = challengeIdProvider;
    this.startDateProvider = startDateProvider;
    this.endDateProvider = endDateProvider;
    this.onResponseReceivedProvider = onResponseReceivedProvider;
  }

  @Override
  public MyTeamDataSource get() {
    // Unboxing pageSize and challengeId to int throws NullPointerException if either provider
    // returns null; otherwise a new MyTeamDataSource results on every call.
    return newInstance(remoteApiProvider.get(), remoteApiV2Provider.get(), pageSizeProvider.get(), challengeIdProvider.get(), startDateProvider.get(), endDateProvider.get(), onResponseReceivedProvider.get());
  }

  public static MyTeamDataSource_Factory create(Provider<ChallengeRemoteApi> remoteApiProvider,
      Provider<ChallengeRemoteApiV2> remoteApiV2Provider, Provider<Integer> pageSizeProvider,
      Provider<Integer> challengeIdProvider, Provider<String> startDateProvider,
      Provider<String> endDateProvider,
      Provider<Function1<? super MyTeamTodayStepsResponse, Unit>> onResponseReceivedProvider) {
    return new MyTeamDataSource_Factory(remoteApiProvider, remoteApiV2Provider, pageSizeProvider, challengeIdProvider, startDateProvider, endDateProvider, onResponseReceivedProvider);
  }

  public static MyTeamDataSource newInstance(ChallengeRemoteApi remoteApi,
      ChallengeRemoteApiV2 remoteApiV2, int pageSize, int challengeId, String startDate,
      String endDate,
      Function1<? super MyTeamTodayStepsResponse, Unit> onResponseReceived) {
    return new MyTeamDataSource(remoteApi, remoteApiV2, pageSize, challengeId, startDate, endDate, onResponseReceived);
  }
}
