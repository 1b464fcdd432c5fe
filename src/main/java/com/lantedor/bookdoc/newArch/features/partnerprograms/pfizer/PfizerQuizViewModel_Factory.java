/*
 * Creates the quiz view model. get takes a ChatRepository from the stored provider and passes it
 * to the view model's constructor through newInstance, so every get call yields a new view model.
 * create only stores the provider, and newInstance builds directly from a repository.
 */
package com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer;

import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PfizerQuizViewModel_Factory implements Factory<PfizerQuizViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public PfizerQuizViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public PfizerQuizViewModel get() {
    // The repository is fetched at call time, so its provider's scope decides whether view models
    // share one repository.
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
