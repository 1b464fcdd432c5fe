/*
 * Sets the chatRepository and preferencesManager fields of a NutritionistViewModel from Dagger
 * providers. create wraps the two providers. injectMembers takes one value from each provider and
 * hands it to the static setters, which other injection code can also call directly.
 */
package com.lantedor.bookdoc.oldArch.reward.rewardBD;

import com.lantedor.bookdoc.newArch.data.managers.PreferencesManager;
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NutritionistViewModel_MembersInjector implements MembersInjector<NutritionistViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public NutritionistViewModel_MembersInjector(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<NutritionistViewModel> create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new NutritionistViewModel_MembersInjector(chatRepositoryProvider, preferencesManagerProvider);
  }

  /**
   * The chat repository is set before the preferences manager. Each call asks its provider afresh,
   * so whether instances are shared depends on the provider's scope.
   */
  @Override
  public void injectMembers(NutritionistViewModel instance) {
        injectChatRepository(instance, chatRepositoryProvider.get());
        injectPreferencesManager(instance, preferencesManagerProvider.get());
      }

  /**
   * Writes the field directly, so the field must stay non-private and this class must stay in the
   * view model's package.
   */
  public static void injectChatRepository(NutritionistViewModel instance,
      ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }

  public static void injectPreferencesManager(NutritionistViewModel instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
