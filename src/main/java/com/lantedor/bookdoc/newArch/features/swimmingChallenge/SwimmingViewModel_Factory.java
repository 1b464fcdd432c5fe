/*
 * Produces SwimmingViewModel objects by resolving a ChallengeRepository through the stored
 * provider on each get and passing it to the constructor through newInstance. The repository type
 * comes from the cycling repository package.
 */
package com.lantedor.bookdoc.newArch.features.swimmingChallenge;

import com.lantedor.bookdoc.newArch.data.repository.cycling.ChallengeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwimmingViewModel_Factory implements Factory<SwimmingViewModel> {
  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  public SwimmingViewModel_Factory(Provider<ChallengeRepository> challengeRepositoryProvider) {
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

  /**
   * Can be called without a provider when the repository is already in hand, and get also builds
   * through it.
   */
  public static SwimmingViewModel newInstance(ChallengeRepository challengeRepository) {
    return new SwimmingViewModel(challengeRepository);
  }
}
