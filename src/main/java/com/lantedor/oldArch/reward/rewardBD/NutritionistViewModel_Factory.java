/*
 * Builds NutritionistViewModel objects by making each view model with its no-argument constructor,
 * then setting its five dependencies through the static setters of
 * NutritionistViewModel_MembersInjector. Each dependency comes from its own Provider held by the
 * factory. Factories are obtained through create, since the constructor is private, and each call
 * to get yields a new view model.
 */
package com.lantedor.oldArch.reward.rewardBD;

import com.lantedor.newArch.data.managers.PreferencesManager;
import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.bmi.BmiRepository;
import com.lantedor.newArch.data.repository.chat.ChatRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NutritionistViewModel_Factory implements Factory<NutritionistViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<BmiRepository> bmiRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private NutritionistViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<BmiRepository> bmiRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.bmiRepositoryProvider = bmiRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Every call asks each provider again, so whether repositories are shared between view models
   * depends on the providers. Injection follows the order chat, BMI, preferences, user info, user
   * manager.
   */
  @Override
  public NutritionistViewModel get() {
    NutritionistViewModel instance = newInstance();
    NutritionistViewModel_MembersInjector.injectChatRepository(instance, chatRepositoryProvider.get());
    NutritionistViewModel_MembersInjector.injectBmiRepository(instance, bmiRepositoryProvider.get());
    NutritionistViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    NutritionistViewModel_MembersInjector.injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    NutritionistViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public static NutritionistViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider, Provider<BmiRepository> bmiRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new NutritionistViewModel_Factory(chatRepositoryProvider, bmiRepositoryProvider, preferencesManagerProvider, userInfoRepositoryProvider, userManagerProvider);
  }

  /**
   * Returns a bare view model with none of its dependencies set; callers must inject them before
   * use, as get does.
   */
  public static NutritionistViewModel newInstance() {
    return new NutritionistViewModel();
  }
}
