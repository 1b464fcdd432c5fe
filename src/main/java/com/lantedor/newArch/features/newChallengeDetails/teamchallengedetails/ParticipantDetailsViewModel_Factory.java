/*
 * Builds ParticipantDetailsViewModel objects for Dagger from a deferred ChallengeRepository. get
 * asks the provider for a repository on each call and passes it to newInstance, which constructs a
 * new view model.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails;

import com.lantedor.newArch.data.repository.cycling.ChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParticipantDetailsViewModel_Factory implements Factory<ParticipantDetailsViewModel> {
  private final Provider<ChallengeRepository> repoProvider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private ParticipantDetailsViewModel_Factory(Provider<ChallengeRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ParticipantDetailsViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ParticipantDetailsViewModel_Factory create(
      Provider<ChallengeRepository> repoProvider) {
    return new ParticipantDetailsViewModel_Factory(repoProvider);
  }

  public static ParticipantDetailsViewModel newInstance(ChallengeRepository repo) {
    return new ParticipantDetailsViewModel(repo);
  }
}
