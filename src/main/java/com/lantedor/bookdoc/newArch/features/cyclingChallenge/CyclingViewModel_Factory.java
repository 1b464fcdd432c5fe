/*
 * Builds CyclingViewModel objects for Dagger from three dependencies: a ChallengeRepository, a
 * UserManager and an AtwContainerRepository. get pulls one value from each stored Provider and
 * passes them to newInstance in that same order, and newInstance calls the constructor.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge;

import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.repository.cycling.ChallengeRepository;
import com.lantedor.bookdoc.newArch.features.atw.repositories.AtwContainerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CyclingViewModel_Factory implements Factory<CyclingViewModel> {
  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AtwContainerRepository> atwRepositoryProvider;

  public CyclingViewModel_Factory(Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AtwContainerRepository> atwRepositoryProvider) {
    this.challengeRepositoryProvider = challengeRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.atwRepositoryProvider = atwRepositoryProvider;
  }

  /**
   * All three providers are asked again on each call, so every call yields a new view model. Any
   * dependency whose binding is not scoped may be new as well.
   */
  @Override
  public CyclingViewModel get() {
    return newInstance(challengeRepositoryProvider.get(), userManagerProvider.get(), atwRepositoryProvider.get());
  }

  public static CyclingViewModel_Factory create(
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AtwContainerRepository> atwRepositoryProvider) {
    return new CyclingViewModel_Factory(challengeRepositoryProvider, userManagerProvider, atwRepositoryProvider);
  }

  /**
   * The argument order must match the CyclingViewModel constructor. If that constructor's
   * parameters are reordered, this method and get must follow.
   */
  public static CyclingViewModel newInstance(ChallengeRepository challengeRepository,
      UserManager userManager, AtwContainerRepository atwRepository) {
    return new CyclingViewModel(challengeRepository, userManager, atwRepository);
  }
}
