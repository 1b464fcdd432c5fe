/*
 * Builds VideoCallViewModel instances for Dagger from three providers: a chat repository, a user
 * manager and an on-demand repository. create wraps the providers in a factory. get pulls one
 * value from each provider and passes them to newInstance, which calls the constructor directly,
 * so code that already holds the three dependencies can skip the providers.
 */
package com.lantedor.newArch.features.teleconsult.videoChat.temp;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.chat.ChatRepository;
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoCallViewModel_Factory implements Factory<VideoCallViewModel> {
  // The three provider fields are fixed at construction and read only inside get. Each get call
  // builds a new view model from whatever the providers return at that moment.
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<OnDemandRepository> onDemandRepositoryProvider;

  private VideoCallViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<OnDemandRepository> onDemandRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.onDemandRepositoryProvider = onDemandRepositoryProvider;
  }

  @Override
  public VideoCallViewModel get() {
    return newInstance(chatRepositoryProvider.get(), userManagerProvider.get(), onDemandRepositoryProvider.get());
  }

  public static VideoCallViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<OnDemandRepository> onDemandRepositoryProvider) {
    return new VideoCallViewModel_Factory(chatRepositoryProvider, userManagerProvider, onDemandRepositoryProvider);
  }

  public static VideoCallViewModel newInstance(ChatRepository chatRepository,
      UserManager userManager, OnDemandRepository onDemandRepository) {
    return new VideoCallViewModel(chatRepository, userManager, onDemandRepository);
  }
}
