/*
 * Builds ChallengeRegionViewModel objects for Dagger from a deferred ChallengeRepository. Each get
 * call fetches a repository from the provider and constructs a new view model through newInstance.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming;

import com.lantedor.newArch.data.repository.cycling.ChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChallengeRegionViewModel_Factory implements Factory<ChallengeRegionViewModel> {
  private final Provider<ChallengeRepository> repositoryProvider;

  private ChallengeRegionViewModel_Factory(Provider<ChallengeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChallengeRegionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChallengeRegionViewModel_Factory create(
      Provider<ChallengeRepository> repositoryProvider) {
    return new ChallengeRegionViewModel_Factory(repositoryProvider);
  }

  /**
   * Bypasses providers entirely, for a caller that already holds a repository; get reaches the
   * constructor through here as well.
   */
  public static ChallengeRegionViewModel newInstance(ChallengeRepository repository) {
    return new ChallengeRegionViewModel(repository);
  }
}
