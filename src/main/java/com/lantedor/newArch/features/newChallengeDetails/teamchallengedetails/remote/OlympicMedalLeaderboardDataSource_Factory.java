/*
 * Builds OlympicMedalLeaderboardDataSource objects from four providers, taking only the second
 * remote API together with challenge id, page size and category id. create() stores the providers,
 * and each get() resolves them and builds a new source through newInstance().
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.remote;

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OlympicMedalLeaderboardDataSource_Factory implements Factory<OlympicMedalLeaderboardDataSource> {
  private final Provider<ChallengeRemoteApiV2> remoteApiV2Provider;

  private final Provider<Integer> challengeIdProvider;

  /**
   * pageSize follows challengeId here, the reverse of AllMembersDataSource_Factory; both are int,
   * so their order is kept only by position.
   */
  private final Provider<Integer> pageSizeProvider;

  private final Provider<Integer> categoryIdProvider;

  private OlympicMedalLeaderboardDataSource_Factory(
      Provider<ChallengeRemoteApiV2> remoteApiV2Provider, Provider<Integer> challengeIdProvider,
      Provider<Integer> pageSizeProvider, Provider<Integer> categoryIdProvider) {
    this.remoteApiV2Provider = remoteApiV2Provider;
    this.challengeIdProvider = challengeIdProvider;
    this.pageSizeProvider = pageSizeProvider;
    this.categoryIdProvider = categoryIdProvider;
  }

  @Override
  public OlympicMedalLeaderboardDataSource get() {
    return newInstance(remoteApiV2Provider.get(), challengeIdProvider.get(), pageSizeProvider.get(), categoryIdProvider.get());
  }

  public static OlympicMedalLeaderboardDataSource_Factory create(
      Provider<ChallengeRemoteApiV2> remoteApiV2Provider, Provider<Integer> challengeIdProvider,
      Provider<Integer> pageSizeProvider, Provider<Integer> categoryIdProvider) {
    return new OlympicMedalLeaderboardDataSource_Factory(remoteApiV2Provider, challengeIdProvider, pageSizeProvider, categoryIdProvider);
  }

  /**
   * challengeId and pageSize are int, so a null from their providers fails on unboxing in get();
   * categoryId is Integer and may be null.
   */
  public static OlympicMedalLeaderboardDataSource newInstance(ChallengeRemoteApiV2 remoteApiV2,
      int challengeId, int pageSize, Integer categoryId) {
    return new OlympicMedalLeaderboardDataSource(remoteApiV2, challengeId, pageSize, categoryId);
  }
}
