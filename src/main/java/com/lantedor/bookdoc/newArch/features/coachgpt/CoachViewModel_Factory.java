/*
 * Builds CoachViewModel objects for Dagger. get pulls a CoachRepository and a UserManager from the
 * stored Providers and hands them, in that order, to newInstance, which calls the constructor.
 */
package com.lantedor.bookdoc.newArch.features.coachgpt;

import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.repository.CoachRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachViewModel_Factory implements Factory<CoachViewModel> {
  private final Provider<CoachRepository> coachRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public CoachViewModel_Factory(Provider<CoachRepository> coachRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.coachRepositoryProvider = coachRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Returns a new view model on every call. Whether the repositories are shared depends on how
   * their Providers are bound, not on this factory.
   */
  @Override
  public CoachViewModel get() {
    return newInstance(coachRepositoryProvider.get(), userManagerProvider.get());
  }

  public static CoachViewModel_Factory create(Provider<CoachRepository> coachRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new CoachViewModel_Factory(coachRepositoryProvider, userManagerProvider);
  }

  public static CoachViewModel newInstance(CoachRepository coachRepository,
      UserManager userManager) {
    return new CoachViewModel(coachRepository, userManager);
  }
}
