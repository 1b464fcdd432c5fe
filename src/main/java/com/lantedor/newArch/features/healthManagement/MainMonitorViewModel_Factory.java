/*
 * Assembles MainMonitorViewModel from five dependencies: the health data, BMI and chat
 * repositories, the user manager and the user info repository. create stores the five providers
 * without resolving them. get resolves all five in a fixed order and passes them by position to
 * newInstance, which forwards them to the constructor. The factory holds no other state.
 */
package com.lantedor.newArch.features.healthManagement;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.bmi.BmiRepository;
import com.lantedor.newArch.data.repository.chat.ChatRepository;
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for MainMonitorViewModel; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainMonitorViewModel_Factory implements Factory<MainMonitorViewModel> {
  // The five provider fields are set once in the constructor and read on every get; none is
  // reassigned.
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private final Provider<BmiRepository> bmiRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MainMonitorViewModel_Factory(Provider<HealthDataRepository> healthDataRepositoryProvider, Provider<BmiRepository> bmiRepositoryProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<UserManager> userManagerProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
    this.bmiRepositoryProvider = bmiRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public MainMonitorViewModel get() {
    // Each call resolves all five providers in field order; an exception from any one of them
    // propagates, and no view model is built.
    return newInstance(healthDataRepositoryProvider.get(), bmiRepositoryProvider.get(), chatRepositoryProvider.get(), userManagerProvider.get(), userInfoRepositoryProvider.get());
  }

  // Keeps the providers unresolved until get is called.
  public static MainMonitorViewModel_Factory create(Provider<HealthDataRepository> healthDataRepositoryProvider, Provider<BmiRepository> bmiRepositoryProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<UserManager> userManagerProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new MainMonitorViewModel_Factory(healthDataRepositoryProvider, bmiRepositoryProvider, chatRepositoryProvider, userManagerProvider, userInfoRepositoryProvider);
  }

  // Parameter order is the constructor's: health data, BMI, chat, user manager, user info. Every
  // type differs, so a mismatched argument is a compile error rather than a silent swap.
  public static MainMonitorViewModel newInstance(HealthDataRepository healthDataRepository, BmiRepository bmiRepository, ChatRepository chatRepository, UserManager userManager, UserInfoRepository userInfoRepository) {
    return new MainMonitorViewModel(healthDataRepository, bmiRepository, chatRepository, userManager, userInfoRepository);
  }
}
