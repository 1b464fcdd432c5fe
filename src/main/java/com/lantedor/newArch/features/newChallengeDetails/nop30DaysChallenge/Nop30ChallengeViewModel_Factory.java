/*
 * Supplies Nop30ChallengeViewModel objects to Dagger from four deferred dependencies: a chat
 * repository, a food log repository, a challenge repository and the concrete
 * PreferencesManagerImpl. create stores the providers. get resolves each one once per call, in
 * constructor order, and passes the results to newInstance, which constructs a new view model
 * every time.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge;

import com.lantedor.newArch.data.managers.PreferencesManagerImpl;
import com.lantedor.newArch.data.repository.chat.ChatRepository;
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository;
import com.lantedor.newArch.features.foodlog.repositories.FoodLogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Nop30ChallengeViewModel_Factory implements Factory<Nop30ChallengeViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<FoodLogRepository> foodLogRepositoryProvider;

  /**
   * Typed as ChallengeRepository; the view model receives it as its cyclingContainerRepository
   * argument, third in both create and newInstance.
   */
  private final Provider<ChallengeRepository> cyclingContainerRepositoryProvider;

  /**
   * Declared with the concrete PreferencesManagerImpl type, so the dependency graph needs a
   * binding for exactly this class.
   */
  private final Provider<PreferencesManagerImpl> preferenceManagerProvider;

  private Nop30ChallengeViewModel_Factory(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<FoodLogRepository> foodLogRepositoryProvider,
      Provider<ChallengeRepository> cyclingContainerRepositoryProvider,
      Provider<PreferencesManagerImpl> preferenceManagerProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.foodLogRepositoryProvider = foodLogRepositoryProvider;
    this.cyclingContainerRepositoryProvider = cyclingContainerRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public Nop30ChallengeViewModel get() {
    // Evaluated left to right; if a provider throws, later providers are not asked and no view
    // model is made.
    return newInstance(chatRepositoryProvider.get(), foodLogRepositoryProvider.get(), cyclingContainerRepositoryProvider.get(), preferenceManagerProvider.get());
  }

  public static Nop30ChallengeViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<FoodLogRepository> foodLogRepositoryProvider,
      Provider<ChallengeRepository> cyclingContainerRepositoryProvider,
      Provider<PreferencesManagerImpl> preferenceManagerProvider) {
    return new Nop30ChallengeViewModel_Factory(chatRepositoryProvider, foodLogRepositoryProvider, cyclingContainerRepositoryProvider, preferenceManagerProvider);
  }

  public static Nop30ChallengeViewModel newInstance(ChatRepository chatRepository,
      FoodLogRepository foodLogRepository, ChallengeRepository cyclingContainerRepository,
      PreferencesManagerImpl preferenceManager) {
    return new Nop30ChallengeViewModel(chatRepository, foodLogRepository, cyclingContainerRepository, preferenceManager);
  }
}
