/*
 * Fills the six injected fields of a MainViewModel after it has been constructed. The injector
 * holds one provider per dependency, and injectMembers reads each provider once and assigns the
 * result to the matching field through a static helper. The helpers can also be called directly to
 * set a single field. The constructor is private, so create is the only way to build an injector.
 * The helpers assign the fields directly from this package, so those fields cannot be private.
 */
package com.lantedor.newArch.features.main;

import com.lantedor.newArch.data.managers.AppManager;
import com.lantedor.newArch.data.managers.PreferencesManager;
import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.activ.ActivRepository;
import com.lantedor.newArch.data.repository.chat.ChatRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  /**
   * One provider per injected field, and each is read only inside injectMembers.
   */
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivRepository> activRepositoryProvider;

  /**
   * Feeds the field named sharedPrefManager, whose type is PreferencesManager.
   */
  private final Provider<PreferencesManager> sharedPrefManagerProvider;

  private MainViewModel_MembersInjector(Provider<ChatRepository> chatRepositoryProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<ActivRepository> activRepositoryProvider,
      Provider<PreferencesManager> sharedPrefManagerProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.activRepositoryProvider = activRepositoryProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  /**
   * Must run before the view model uses any of these fields, because nothing else shown here sets
   * them.
   */
  @Override
  public void injectMembers(MainViewModel instance) {
    // Fields are set in a fixed order, from the chat repository to the preferences manager. Each
    // provider is read just before its own assignment, so a provider that throws leaves the fields
    // after it unset.
    injectChatRepository(instance, chatRepositoryProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectActivRepository(instance, activRepositoryProvider.get());
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
  }

  /**
   * Argument order matches both the constructor and the order of assignments in injectMembers.
   */
  public static MembersInjector<MainViewModel> create(
      Provider<ChatRepository> chatRepositoryProvider, Provider<AppManager> appManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<ActivRepository> activRepositoryProvider,
      Provider<PreferencesManager> sharedPrefManagerProvider) {
    return new MainViewModel_MembersInjector(chatRepositoryProvider, appManagerProvider, userInfoRepositoryProvider, userManagerProvider, activRepositoryProvider, sharedPrefManagerProvider);
  }

  /**
   * Sets this one field without touching the others. injectMembers calls it with a fresh value
   * from its provider.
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

  public static void injectUserManager(MainViewModel instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectActivRepository(MainViewModel instance,
      ActivRepository activRepository) {
    instance.activRepository = activRepository;
  }

  public static void injectSharedPrefManager(MainViewModel instance,
      PreferencesManager sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }
}
