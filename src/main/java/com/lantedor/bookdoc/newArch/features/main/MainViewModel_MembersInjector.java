/*
 * Fills the chatRepository, appManager and userInfoRepository fields of a MainViewModel that has
 * already been constructed, using Dagger's MembersInjector contract. The three providers are fixed
 * at construction. Each injectMembers call asks every provider for a value and writes it into the
 * matching field, in this order: chat repository, app manager, user info repository. The static
 * inject methods each perform one field write, and callers that already hold a value can use them
 * directly.
 */
package com.lantedor.bookdoc.newArch.features.main;

import com.lantedor.bookdoc.newArch.data.managers.AppManager;
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository;
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public MainViewModel_MembersInjector(Provider<ChatRepository> chatRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<ChatRepository> chatRepositoryProvider, Provider<AppManager> appManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new MainViewModel_MembersInjector(chatRepositoryProvider, appManagerProvider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // Each get may return a fresh or a shared object, depending on how the provider is bound.
    // Injecting the same view model twice can therefore replace its fields with different
    // instances.
    injectChatRepository(instance, chatRepositoryProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter. MainViewModel must keep these fields
   * visible to this package, or these writes stop compiling.
   */
  public static void injectChatRepository(MainViewModel instance, ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }

  public static void injectAppManager(MainViewModel instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUserInfoRepository(MainViewModel instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }
}
