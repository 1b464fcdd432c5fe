/*
 * Builds MainMonitorViewModel objects for Dagger in two stages. First, four dependencies (health
 * data, BMI, chat and user manager) go to the constructor through newInstance. Then the
 * UserInfoRepository is set on the finished object through MainMonitorViewModel_MembersInjector.
 * The factory stores five providers, resolves all of them on each get(), and returns the view
 * model only after both stages. Calling newInstance alone leaves the user info repository unset.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement;

import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository;
import com.lantedor.bookdoc.newArch.data.repository.bmi.BmiRepository;
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository;
import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainMonitorViewModel_Factory implements Factory<MainMonitorViewModel> {
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private final Provider<BmiRepository> bmiRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Unlike the other four providers, this one feeds a field assigned after construction, not a
   * constructor parameter.
   */
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public MainMonitorViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<BmiRepository> bmiRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
    this.bmiRepositoryProvider = bmiRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public MainMonitorViewModel get() {
    // Constructor stage: the four providers are resolved in the order health data, BMI, chat, user
    // manager, matching newInstance's parameter order. The user info repository is not yet set on
    // the object at this point.
    MainMonitorViewModel instance = newInstance(healthDataRepositoryProvider.get(), bmiRepositoryProvider.get(), chatRepositoryProvider.get(), userManagerProvider.get());
    // Field stage: the user info repository is assigned only once the object exists. It is
    // therefore not yet available while the view model's constructor is running.
    MainMonitorViewModel_MembersInjector.injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    // The caller receives the instance only after both stages, so its injected field is already
    // populated.
    return instance;
  }

  public static MainMonitorViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<BmiRepository> bmiRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new MainMonitorViewModel_Factory(healthDataRepositoryProvider, bmiRepositoryProvider, chatRepositoryProvider, userManagerProvider, userInfoRepositoryProvider);
  }

  public static MainMonitorViewModel newInstance(HealthDataRepository healthDataRepository,
      BmiRepository bmiRepository, ChatRepository chatRepository, UserManager userManager) {
    return new MainMonitorViewModel(healthDataRepository, bmiRepository, chatRepository, userManager);
  }
}
