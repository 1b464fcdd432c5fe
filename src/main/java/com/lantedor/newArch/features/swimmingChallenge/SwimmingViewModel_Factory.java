/*
 * Yields a new SwimmingViewModel on each get, built around a ChallengeRepository taken from the
 * held provider. create wraps a provider in this factory, and newInstance is the plain constructor
 * call that get delegates to.
 */
package com.lantedor.newArch.features.swimmingChallenge;

import com.lantedor.newArch.data.repository.cycling.ChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwimmingViewModel_Factory implements Factory<SwimmingViewModel> {
  // Queried once per get call; how long a repository lives is decided by whatever binding backs
  // this provider.
  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  private SwimmingViewModel_Factory(Provider<ChallengeRepository> challengeRepositoryProvider) {
    this.challengeRepositoryProvider = challengeRepositoryProvider;
  }

  @Override
  public SwimmingViewModel get() {
    return newInstance(challengeRepositoryProvider.get());
  }

  public static SwimmingViewModel_Factory create(
      Provider<ChallengeRepository> challengeRepositoryProvider) {
    return new SwimmingViewModel_Factory(challengeRepositoryProvider);
  }

  public static SwimmingViewModel newInstance(ChallengeRepository challengeRepository) {
    return new SwimmingViewModel(challengeRepository);
  }
}
