/*
 * Builds GeofenceChallengeViewModel objects for Dagger from a deferred ChallengeRepository. create
 * wraps the provider, and each get call asks it for a repository and passes that to newInstance,
 * so every call yields a new view model.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence;

import com.lantedor.newArch.data.repository.cycling.ChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeofenceChallengeViewModel_Factory implements Factory<GeofenceChallengeViewModel> {
  private final Provider<ChallengeRepository> repoProvider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private GeofenceChallengeViewModel_Factory(Provider<ChallengeRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GeofenceChallengeViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static GeofenceChallengeViewModel_Factory create(Provider<ChallengeRepository> repoProvider) {
    return new GeofenceChallengeViewModel_Factory(repoProvider);
  }

  public static GeofenceChallengeViewModel newInstance(ChallengeRepository repo) {
    return new GeofenceChallengeViewModel(repo);
  }
}
