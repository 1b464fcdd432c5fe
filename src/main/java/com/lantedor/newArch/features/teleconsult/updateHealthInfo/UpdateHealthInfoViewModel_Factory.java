/*
 * Supplies UpdateHealthInfoViewModel objects to Dagger from a single ChatRepository provider,
 * which create stores and get reads on each call.
 */
package com.lantedor.newArch.features.teleconsult.updateHealthInfo;

import com.lantedor.newArch.data.repository.chat.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateHealthInfoViewModel_Factory implements Factory<UpdateHealthInfoViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private UpdateHealthInfoViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public UpdateHealthInfoViewModel get() {
    // The repository is fetched at call time rather than when the factory is made, so each view
    // model receives whatever the provider returns at that moment.
    return newInstance(chatRepositoryProvider.get());
  }

  public static UpdateHealthInfoViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new UpdateHealthInfoViewModel_Factory(chatRepositoryProvider);
  }

  public static UpdateHealthInfoViewModel newInstance(ChatRepository chatRepository) {
    return new UpdateHealthInfoViewModel(chatRepository);
  }
}
