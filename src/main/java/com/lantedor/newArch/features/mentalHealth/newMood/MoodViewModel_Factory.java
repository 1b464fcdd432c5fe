/*
 * Builds MoodViewModel objects for Dagger by taking a MentalHealthRepository and a UserManager
 * from the two providers stored by create() and passing them, in that order, to the view model's
 * constructor.
 */
package com.lantedor.newArch.features.mentalHealth.newMood;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoodViewModel_Factory implements Factory<MoodViewModel> {
  private final Provider<MentalHealthRepository> repositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private MoodViewModel_Factory(Provider<MentalHealthRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MoodViewModel get() {
    // Each call asks both providers again and returns a new view model; the repository is fetched
    // before the user manager because Java evaluates arguments left to right.
    return newInstance(repositoryProvider.get(), userManagerProvider.get());
  }

  public static MoodViewModel_Factory create(Provider<MentalHealthRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new MoodViewModel_Factory(repositoryProvider, userManagerProvider);
  }

  public static MoodViewModel newInstance(MentalHealthRepository repository,
      UserManager userManager) {
    return new MoodViewModel(repository, userManager);
  }
}
