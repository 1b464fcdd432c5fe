/*
 * Builds ChatContainerViewModel instances for dagger from five dependencies: the chat repository,
 * user manager, configuration repository, app manager and user info repository. create keeps one
 * provider per dependency, and get asks each provider in turn and passes the results to
 * newInstance, which calls the view model constructor with the same argument order.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel;

import com.lantedor.newArch.data.managers.AppManager;
import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.ConfigurationRepository;
import com.lantedor.newArch.data.repository.chat.ChatRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class ChatContainerViewModel_Factory implements Factory<ChatContainerViewModel> {
  /**
   * Provider fields are final and set only in the constructor, so one factory always resolves from
   * the same five providers.
   */
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private ChatContainerViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public ChatContainerViewModel get() {
    // Providers are resolved left to right in the order newInstance expects its parameters, with
    // the chat repository first and the user info repository last.
    return newInstance(chatRepositoryProvider.get(), userManagerProvider.get(), configurationRepositoryProvider.get(), appManagerProvider.get(), userInfoRepositoryProvider.get());
  }

  public static ChatContainerViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new ChatContainerViewModel_Factory(chatRepositoryProvider, userManagerProvider, configurationRepositoryProvider, appManagerProvider, userInfoRepositoryProvider);
  }

  /**
   * Builds the view model directly from objects that are already resolved, with no provider lookup
   * and no null checks in this method.
   */
  public static ChatContainerViewModel newInstance(ChatRepository chatRepository,
      UserManager userManager, ConfigurationRepository configurationRepository,
      AppManager appManager, UserInfoRepository userInfoRepository) {
    return new ChatContainerViewModel(chatRepository, userManager, configurationRepository, appManager, userInfoRepository);
  }
}
