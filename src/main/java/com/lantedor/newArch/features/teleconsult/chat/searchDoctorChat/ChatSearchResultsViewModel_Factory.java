/*
 * Creates ChatSearchResultsViewModel objects for dagger from three providers: a chat repository
 * and two remote service clients. create captures the providers in a factory, and get resolves all
 * three and forwards them in the same order to newInstance, which calls the view model
 * constructor.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat;

import com.lantedor.newArch.data.remote.RemoteService;
import com.lantedor.newArch.data.remote.RemoteServiceV2;
import com.lantedor.newArch.data.repository.chat.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class ChatSearchResultsViewModel_Factory implements Factory<ChatSearchResultsViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<RemoteServiceV2> remoteServiceV2Provider;

  private ChatSearchResultsViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<RemoteServiceV2> remoteServiceV2Provider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.remoteServiceV2Provider = remoteServiceV2Provider;
  }

  @Override
  public ChatSearchResultsViewModel get() {
    // The three providers are queried left to right on every call, with the chat repository first,
    // so a provider that builds a new object per request builds one per view model.
    return newInstance(chatRepositoryProvider.get(), remoteServiceProvider.get(), remoteServiceV2Provider.get());
  }

  /**
   * The constructor is private, so this is the only way to make the factory.
   */
  public static ChatSearchResultsViewModel_Factory create(Provider<ChatRepository> chatRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<RemoteServiceV2> remoteServiceV2Provider) {
    return new ChatSearchResultsViewModel_Factory(chatRepositoryProvider, remoteServiceProvider, remoteServiceV2Provider);
  }

  public static ChatSearchResultsViewModel newInstance(ChatRepository chatRepository,
      RemoteService remoteService, RemoteServiceV2 remoteServiceV2) {
    return new ChatSearchResultsViewModel(chatRepository, remoteService, remoteServiceV2);
  }
}
