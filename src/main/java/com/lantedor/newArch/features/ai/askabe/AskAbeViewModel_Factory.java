/*
 * Creates AskAbeViewModel instances for Dagger from three providers: an AskAbeRepository, a
 * UserManager and a UserInfoRepository. The static create method only stores the providers. get
 * resolves all three each time it runs and passes them to newInstance, which calls the view model
 * constructor directly. Nothing is cached here, so each get yields a distinct view model.
 */
package com.lantedor.newArch.features.ai.askabe;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.AskAbeRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AskAbeViewModel_Factory implements Factory<AskAbeViewModel> {
  private final Provider<AskAbeRepository> askAbeRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private AskAbeViewModel_Factory(Provider<AskAbeRepository> askAbeRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.askAbeRepositoryProvider = askAbeRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public AskAbeViewModel get() {
    return newInstance(askAbeRepositoryProvider.get(), userManagerProvider.get(), userInfoRepositoryProvider.get());
  }

  public static AskAbeViewModel_Factory create(
      Provider<AskAbeRepository> askAbeRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new AskAbeViewModel_Factory(
        askAbeRepositoryProvider, userManagerProvider, userInfoRepositoryProvider);
  }

  /**
   * Usable without providers, for example in a test that passes ready-made repository and manager
   * objects. It performs no null checks on them.
   */
  public static AskAbeViewModel newInstance(AskAbeRepository askAbeRepository,
      UserManager userManager, UserInfoRepository userInfoRepository) {
    return new AskAbeViewModel(askAbeRepository, userManager, userInfoRepository);
  }
}
