/*
 * Builds HealthCoachViewModel objects for Dagger from four providers: health data, chat, user
 * manager and BMI. create() or the constructor stores all four without resolving them. Each get()
 * then resolves every provider and passes the four values positionally to newInstance, which calls
 * the constructor. newInstance also allows direct construction when all four dependencies are
 * already available.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement;

import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.repository.bmi.BmiRepository;
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository;
import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthCoachViewModel_Factory implements Factory<HealthCoachViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BmiRepository> bmiRepositoryProvider;

  public HealthCoachViewModel_Factory(Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<BmiRepository> bmiRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.bmiRepositoryProvider = bmiRepositoryProvider;
  }

  @Override
  public HealthCoachViewModel get() {
    // All four providers are resolved on every call, in the order health data, chat, user manager,
    // BMI. That order matches newInstance's parameters, so reordering the arguments would pass the
    // wrong type to a parameter slot and would not compile. Each call returns a new view model.
    return newInstance(healthDataRepositoryProvider.get(), chatRepositoryProvider.get(), userManagerProvider.get(), bmiRepositoryProvider.get());
  }

  public static HealthCoachViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<BmiRepository> bmiRepositoryProvider) {
    return new HealthCoachViewModel_Factory(healthDataRepositoryProvider, chatRepositoryProvider, userManagerProvider, bmiRepositoryProvider);
  }

  /**
   * The parameter order here must stay in step with both get() and the view model's constructor,
   * because values are passed purely by position.
   */
  public static HealthCoachViewModel newInstance(HealthDataRepository healthDataRepository,
      ChatRepository chatRepository, UserManager userManager, BmiRepository bmiRepository) {
    return new HealthCoachViewModel(healthDataRepository, chatRepository, userManager, bmiRepository);
  }
}
