/*
 * Supplies ChatQrCodeRepositoryImpl to Dagger from a provider of the chat API data source, which
 * is the same dependency type the chat doctor profile factory takes; get resolves it and builds
 * through newInstance.
 */
package com.lantedor.newArch.data.repository.chat;

import com.lantedor.newArch.data.remote.chat.ChatApiRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for ChatQrCodeRepositoryImpl; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatQrCodeRepositoryImpl_Factory implements Factory<ChatQrCodeRepositoryImpl> {
  private final Provider<ChatApiRemoteDataSource> dataSourceProvider;

  private ChatQrCodeRepositoryImpl_Factory(Provider<ChatApiRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ChatQrCodeRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ChatQrCodeRepositoryImpl_Factory create(Provider<ChatApiRemoteDataSource> dataSourceProvider) {
    return new ChatQrCodeRepositoryImpl_Factory(dataSourceProvider);
  }

  // Static, so the repository can be built from an already resolved data source without a factory
  // object.
  public static ChatQrCodeRepositoryImpl newInstance(ChatApiRemoteDataSource dataSource) {
    return new ChatQrCodeRepositoryImpl(dataSource);
  }
}
