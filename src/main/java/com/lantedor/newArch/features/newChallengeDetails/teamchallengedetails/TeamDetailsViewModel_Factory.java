/*
 * Builds TeamDetailsViewModel objects for Dagger from a deferred ChallengeRepository. Each get
 * call fetches a repository and hands it to newInstance, so each call constructs a new view model.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails;

import com.lantedor.newArch.data.repository.cycling.ChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TeamDetailsViewModel_Factory implements Factory<TeamDetailsViewModel> {
  private final Provider<ChallengeRepository> repoProvider;

  private TeamDetailsViewModel_Factory(Provider<ChallengeRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TeamDetailsViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static TeamDetailsViewModel_Factory create(Provider<ChallengeRepository> repoProvider) {
    return new TeamDetailsViewModel_Factory(repoProvider);
  }

  /**
   * Usable without providers when a repository is already at hand.
   */
  public static TeamDetailsViewModel newInstance(ChallengeRepository repo) {
    return new TeamDetailsViewModel(repo);
  }
}
