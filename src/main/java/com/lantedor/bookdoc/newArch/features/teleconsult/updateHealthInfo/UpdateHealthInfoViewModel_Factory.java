/*
 * Builds UpdateHealthInfoViewModel for Dagger from a single ChatRepository; get() reads the
 * provider and passes the result to newInstance, which calls the constructor.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.updateHealthInfo;

import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateHealthInfoViewModel_Factory implements Factory<UpdateHealthInfoViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public UpdateHealthInfoViewModel_Factory(
      Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public UpdateHealthInfoViewModel get() {
    // The repository provider is consulted on each call, and a new view model is returned every
    // time.
    return newInstance(chatRepositoryProvider.get());
  }

  public static UpdateHealthInfoViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new UpdateHealthInfoViewModel_Factory(chatRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a ChatRepository.
   */
  public static UpdateHealthInfoViewModel newInstance(ChatRepository chatRepository) {
    return new UpdateHealthInfoViewModel(chatRepository);
  }
}
