/*
 * Builds TwilioActiveChatViewModel instances for Dagger: create stores the two repository
 * providers, and each get call takes one value from each provider and passes them to newInstance,
 * which calls the view model's constructor.
 */
package com.lantedor.newArch.features.teleconsult.chat.activeChatWindow;

import com.lantedor.newArch.data.repository.chat.ChatRepository;
import com.lantedor.newArch.data.repository.chat.TwilioChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TwilioActiveChatViewModel_Factory implements Factory<TwilioActiveChatViewModel> {
  private final Provider<TwilioChatRepository> twilioChatRepoProvider;

  private final Provider<ChatRepository> chatRepoProvider;

  /**
   * Private, so instances come only from create.
   */
  private TwilioActiveChatViewModel_Factory(
      Provider<TwilioChatRepository> twilioChatRepoProvider,
      Provider<ChatRepository> chatRepoProvider) {
    this.twilioChatRepoProvider = twilioChatRepoProvider;
    this.chatRepoProvider = chatRepoProvider;
  }

  @Override
  public TwilioActiveChatViewModel get() {
    // Nothing is cached here, so whether successive view models share repositories depends
    // entirely on what the providers return.
    return newInstance(twilioChatRepoProvider.get(), chatRepoProvider.get());
  }

  public static TwilioActiveChatViewModel_Factory create(
      Provider<TwilioChatRepository> twilioChatRepoProvider,
      Provider<ChatRepository> chatRepoProvider) {
    return new TwilioActiveChatViewModel_Factory(twilioChatRepoProvider, chatRepoProvider);
  }

  public static TwilioActiveChatViewModel newInstance(TwilioChatRepository twilioChatRepo,
      ChatRepository chatRepo) {
    return new TwilioActiveChatViewModel(twilioChatRepo, chatRepo);
  }
}
