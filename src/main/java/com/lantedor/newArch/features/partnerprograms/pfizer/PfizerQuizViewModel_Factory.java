/*
 * Builds the quiz view model from a chat repository. get() reads the repository from its provider
 * and passes it to newInstance, which calls the constructor, so no instance is reused between
 * calls. create() is the public way to build the factory.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer;

import com.lantedor.newArch.data.repository.chat.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PfizerQuizViewModel_Factory implements Factory<PfizerQuizViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private PfizerQuizViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public PfizerQuizViewModel get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static PfizerQuizViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new PfizerQuizViewModel_Factory(chatRepositoryProvider);
  }

  public static PfizerQuizViewModel newInstance(ChatRepository chatRepository) {
    return new PfizerQuizViewModel(chatRepository);
  }
}
