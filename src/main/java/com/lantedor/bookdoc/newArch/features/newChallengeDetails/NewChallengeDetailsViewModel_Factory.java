/*
 * Creates NewChallengeDetailsViewModel objects for the dependency graph: the constructor stores
 * one provider per dependency, and each get() asks all three providers for a value and hands them
 * to newInstance, which calls the view model constructor in the same argument order.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails;

import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.repository.bmi.BmiRepository;
import com.lantedor.bookdoc.newArch.data.repository.cycling.ChallengeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewChallengeDetailsViewModel_Factory implements Factory<NewChallengeDetailsViewModel> {
  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  private final Provider<BmiRepository> bmiRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public NewChallengeDetailsViewModel_Factory(
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<BmiRepository> bmiRepositoryProvider, Provider<UserManager> userManagerProvider) {
    this.challengeRepositoryProvider = challengeRepositoryProvider;
    this.bmiRepositoryProvider = bmiRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public NewChallengeDetailsViewModel get() {
    // Providers are read on every call rather than at construction, so each view model gets
    // whatever instance the providers return at that moment.
    return newInstance(challengeRepositoryProvider.get(), bmiRepositoryProvider.get(), userManagerProvider.get());
  }

  public static NewChallengeDetailsViewModel_Factory create(
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<BmiRepository> bmiRepositoryProvider, Provider<UserManager> userManagerProvider) {
    return new NewChallengeDetailsViewModel_Factory(challengeRepositoryProvider, bmiRepositoryProvider, userManagerProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the view model without going through
   * providers.
   */
  public static NewChallengeDetailsViewModel newInstance(ChallengeRepository challengeRepository,
      BmiRepository bmiRepository, UserManager userManager) {
    return new NewChallengeDetailsViewModel(challengeRepository, bmiRepository, userManager);
  }
}
