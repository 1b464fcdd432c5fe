/*
 * Sets the five dependency fields of a NutritionistViewModel that already exists. injectMembers
 * pulls one value from each held Provider and hands it to the matching static method, which writes
 * the field directly. NutritionistViewModel_Factory also calls these static methods, with values
 * it fetched itself, so the fields must be reachable from this package.
 */
package com.lantedor.oldArch.reward.rewardBD;

import com.lantedor.newArch.data.managers.PreferencesManager;
import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.bmi.BmiRepository;
import com.lantedor.newArch.data.repository.chat.ChatRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NutritionistViewModel_MembersInjector implements MembersInjector<NutritionistViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<BmiRepository> bmiRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private NutritionistViewModel_MembersInjector(
      Provider<ChatRepository> chatRepositoryProvider,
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
   * Fetches from the providers one at a time in declaration order and overwrites any values the
   * fields already held; calling it twice on the same instance replaces all five.
   */
  @Override
  public void injectMembers(NutritionistViewModel instance) {
    injectChatRepository(instance, chatRepositoryProvider.get());
    injectBmiRepository(instance, bmiRepositoryProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector; with the constructor private, this is the only
   * way to build one, and the providers are kept, not called.
   */
  public static MembersInjector<NutritionistViewModel> create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<BmiRepository> bmiRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new NutritionistViewModel_MembersInjector(chatRepositoryProvider, bmiRepositoryProvider, preferencesManagerProvider, userInfoRepositoryProvider, userManagerProvider);
  }

  /**
   * Plain field assignment with no check, so a null argument sets chatRepository to null.
   */
  public static void injectChatRepository(NutritionistViewModel instance,
      ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }

  public static void injectBmiRepository(NutritionistViewModel instance,
      BmiRepository bmiRepository) {
    instance.bmiRepository = bmiRepository;
  }

  /**
   * Each setter touches only its own field, so the setters can run in any order.
   */
  public static void injectPreferencesManager(NutritionistViewModel instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectUserInfoRepository(NutritionistViewModel instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  public static void injectUserManager(NutritionistViewModel instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
