/*
 * Builds ChatRepositoryImpl for Dagger from two dependencies, the chat API data source and the
 * Twilio data source, each held as its own provider. create stores both providers; get resolves
 * them and passes them to newInstance in constructor order.
 */
package com.lantedor.newArch.data.repository.chat;

import com.lantedor.newArch.data.remote.chat.ChatApiRemoteDataSource;
import com.lantedor.newArch.data.remote.chat.TwilioDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for ChatRepositoryImpl; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  private final Provider<ChatApiRemoteDataSource> chatApiRemoteDataSourceProvider;

  private final Provider<TwilioDataSource> twilioDataSourceProvider;

  private ChatRepositoryImpl_Factory(Provider<ChatApiRemoteDataSource> chatApiRemoteDataSourceProvider, Provider<TwilioDataSource> twilioDataSourceProvider) {
    this.chatApiRemoteDataSourceProvider = chatApiRemoteDataSourceProvider;
    this.twilioDataSourceProvider = twilioDataSourceProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    // Both providers are resolved on every call, chat API first and then Twilio, and passed in the
    // order the ChatRepositoryImpl constructor takes them.
    return newInstance(chatApiRemoteDataSourceProvider.get(), twilioDataSourceProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(Provider<ChatApiRemoteDataSource> chatApiRemoteDataSourceProvider, Provider<TwilioDataSource> twilioDataSourceProvider) {
    return new ChatRepositoryImpl_Factory(chatApiRemoteDataSourceProvider, twilioDataSourceProvider);
  }

  public static ChatRepositoryImpl newInstance(ChatApiRemoteDataSource chatApiRemoteDataSource, TwilioDataSource twilioDataSource) {
    return new ChatRepositoryImpl(chatApiRemoteDataSource, twilioDataSource);
  }
}
