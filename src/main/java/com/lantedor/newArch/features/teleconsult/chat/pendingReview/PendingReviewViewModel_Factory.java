/*
 * Supplies PendingReviewViewModel instances to dagger. create stores the ChatRepository provider,
 * and each get reads that provider and hands the repository to newInstance, which is the one place
 * that calls the constructor.
 */
package com.lantedor.newArch.features.teleconsult.chat.pendingReview;

import com.lantedor.newArch.data.repository.chat.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class PendingReviewViewModel_Factory implements Factory<PendingReviewViewModel> {
  private final Provider<ChatRepository> chatRepoProvider;

  private PendingReviewViewModel_Factory(Provider<ChatRepository> chatRepoProvider) {
    this.chatRepoProvider = chatRepoProvider;
  }

  @Override
  public PendingReviewViewModel get() {
    return newInstance(chatRepoProvider.get());
  }

  public static PendingReviewViewModel_Factory create(Provider<ChatRepository> chatRepoProvider) {
    return new PendingReviewViewModel_Factory(chatRepoProvider);
  }

  /**
   * Works without any provider when a caller already holds a ChatRepository, and makes no null
   * check here.
   */
  public static PendingReviewViewModel newInstance(ChatRepository chatRepo) {
    return new PendingReviewViewModel(chatRepo);
  }
}
