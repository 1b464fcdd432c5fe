/*
 * Builds ChatDoctorProfileRepositoryImpl for Dagger. The private constructor is reached only
 * through create, which stores the chat API data source provider; get resolves that provider and
 * hands the result to newInstance.
 */
package com.lantedor.newArch.data.repository.chat;

import com.lantedor.newArch.data.remote.chat.ChatApiRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for ChatDoctorProfileRepositoryImpl; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatDoctorProfileRepositoryImpl_Factory implements Factory<ChatDoctorProfileRepositoryImpl> {
  private final Provider<ChatApiRemoteDataSource> dataSourceProvider;

  private ChatDoctorProfileRepositoryImpl_Factory(Provider<ChatApiRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ChatDoctorProfileRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  // The constructor is private, so callers obtain the factory here. The provider is stored as
  // given and is not resolved until get.
  public static ChatDoctorProfileRepositoryImpl_Factory create(Provider<ChatApiRemoteDataSource> dataSourceProvider) {
    return new ChatDoctorProfileRepositoryImpl_Factory(dataSourceProvider);
  }

  public static ChatDoctorProfileRepositoryImpl newInstance(ChatApiRemoteDataSource dataSource) {
    return new ChatDoctorProfileRepositoryImpl(dataSource);
  }
}
