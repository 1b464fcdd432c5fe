/*
 * Builds AllMembersDataSource objects from four providers. create() only stores the providers, and
 * each get() reads every provider anew and passes the values to newInstance(), which calls the
 * constructor. Nothing is cached, so each get() yields a separate data source.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.remote;

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi;
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AllMembersDataSource_Factory implements Factory<AllMembersDataSource> {
  private final Provider<ChallengeRemoteApi> remoteApiProvider;

  private final Provider<ChallengeRemoteApiV2> remoteApiV2Provider;

  /**
   * pageSize and challengeId are both Integer providers, and the constructor takes pageSize before
   * challengeId, so a swap of the two still compiles and must be caught by hand.
   */
  private final Provider<Integer> pageSizeProvider;

  private final Provider<Integer> challengeIdProvider;

  private AllMembersDataSource_Factory(Provider<ChallengeRemoteApi> remoteApiProvider,
      Provider<ChallengeRemoteApiV2> remoteApiV2Provider, Provider<Integer> pageSizeProvider,
      Provider<Integer> challengeIdProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.remoteApiV2Provider = remoteApiV2Provider;
    this.pageSizeProvider = pageSizeProvider;
    this.challengeIdProvider = challengeIdProvider;
  }

  @Override
  public AllMembersDataSource get() {
    // The Integer values are unboxed into int parameters, so a provider returning null throws
    // NullPointerException here, before the constructor runs.
    return newInstance(remoteApiProvider.get(), remoteApiV2Provider.get(), pageSizeProvider.get(), challengeIdProvider.get());
  }

  public static AllMembersDataSource_Factory create(Provider<ChallengeRemoteApi> remoteApiProvider,
      Provider<ChallengeRemoteApiV2> remoteApiV2Provider, Provider<Integer> pageSizeProvider,
      Provider<Integer> challengeIdProvider) {
    return new AllMembersDataSource_Factory(remoteApiProvider, remoteApiV2Provider, pageSizeProvider, challengeIdProvider);
  }

  public static AllMembersDataSource newInstance(ChallengeRemoteApi remoteApi,
      ChallengeRemoteApiV2 remoteApiV2, int pageSize, int challengeId) {
    return new AllMembersDataSource(remoteApi, remoteApiV2, pageSize, challengeId);
  }
}
