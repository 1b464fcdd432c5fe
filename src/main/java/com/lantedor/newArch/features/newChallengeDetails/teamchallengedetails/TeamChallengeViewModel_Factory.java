/*
 * Builds TeamChallengeViewModel objects for Dagger from two remote API clients, ChallengeRemoteApi
 * and ChallengeRemoteApiV2, plus a ChallengeRepository. The factory holds only providers. Each get
 * call resolves all three in that order, and newInstance constructs a new view model from them.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails;

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi;
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2;
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TeamChallengeViewModel_Factory implements Factory<TeamChallengeViewModel> {
  private final Provider<ChallengeRemoteApi> remoteApiProvider;

  /**
   * A distinct type from ChallengeRemoteApi, so each needs its own binding and the two cannot be
   * swapped by position.
   */
  private final Provider<ChallengeRemoteApiV2> remoteApiV2Provider;

  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  private TeamChallengeViewModel_Factory(Provider<ChallengeRemoteApi> remoteApiProvider,
      Provider<ChallengeRemoteApiV2> remoteApiV2Provider,
      Provider<ChallengeRepository> challengeRepositoryProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.remoteApiV2Provider = remoteApiV2Provider;
    this.challengeRepositoryProvider = challengeRepositoryProvider;
  }

  @Override
  public TeamChallengeViewModel get() {
    // If one provider throws, the ones after it are not asked and no view model results.
    return newInstance(remoteApiProvider.get(), remoteApiV2Provider.get(), challengeRepositoryProvider.get());
  }

  public static TeamChallengeViewModel_Factory create(
      Provider<ChallengeRemoteApi> remoteApiProvider,
      Provider<ChallengeRemoteApiV2> remoteApiV2Provider,
      Provider<ChallengeRepository> challengeRepositoryProvider) {
    return new TeamChallengeViewModel_Factory(remoteApiProvider, remoteApiV2Provider, challengeRepositoryProvider);
  }

  public static TeamChallengeViewModel newInstance(ChallengeRemoteApi remoteApi,
      ChallengeRemoteApiV2 remoteApiV2, ChallengeRepository challengeRepository) {
    return new TeamChallengeViewModel(remoteApi, remoteApiV2, challengeRepository);
  }
}
