/*
 * Builds ChatListViewModel objects for injection: create wraps a ChatRepository provider, and get
 * asks that provider for a repository and hands it to newInstance, which calls the constructor.
 */
package com.lantedor.newArch.features.teleconsult.chat.chatList;

import com.lantedor.newArch.data.repository.chat.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for ChatListViewModel; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatListViewModel_Factory implements Factory<ChatListViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private ChatListViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatListViewModel get() {
    // The repository is fetched on each call, so the provider's own scope decides whether
    // instances share one.
    return newInstance(chatRepositoryProvider.get());
  }

  public static ChatListViewModel_Factory create(Provider<ChatRepository> chatRepositoryProvider) {
    return new ChatListViewModel_Factory(chatRepositoryProvider);
  }

  // Static, so code already holding a repository can build the view model without a provider.
  public static ChatListViewModel newInstance(ChatRepository chatRepository) {
    return new ChatListViewModel(chatRepository);
  }
}
