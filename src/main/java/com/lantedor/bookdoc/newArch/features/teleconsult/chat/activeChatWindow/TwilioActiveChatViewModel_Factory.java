/*
 * Creates TwilioActiveChatViewModel instances for Dagger. The factory holds one Provider for each
 * constructor dependency. Each get() call pulls a value from both providers and passes them
 * through newInstance to the constructor.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow;

import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository;
import com.lantedor.bookdoc.newArch.data.repository.chat.TwilioChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwilioActiveChatViewModel_Factory implements Factory<TwilioActiveChatViewModel> {
  private final Provider<TwilioChatRepository> twilioChatRepoProvider;

  private final Provider<ChatRepository> chatRepoProvider;

  public TwilioActiveChatViewModel_Factory(
      Provider<TwilioChatRepository> twilioChatRepoProvider,
      Provider<ChatRepository> chatRepoProvider) {
    this.twilioChatRepoProvider = twilioChatRepoProvider;
    this.chatRepoProvider = chatRepoProvider;
  }

  @Override
  public TwilioActiveChatViewModel get() {
    // The providers are queried in constructor-argument order, Twilio repository first. Whether a
    // call yields a new repository or a shared one depends on each provider's binding.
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
