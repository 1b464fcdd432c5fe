/*
 * Creates DeleteAccountViewModel objects: a factory made by create() keeps providers for the user
 * info repository and the user manager, and each get() resolves them and forwards the two values
 * to the ViewModel's constructor.
 */
package com.lantedor.newArch.features.settings.deleteAccount;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provides Factory to create instance of {@link DeleteAccountViewModel}
 */
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The constructor is private, so create() is the only way to obtain this factory.
   */
  private DeleteAccountViewModel_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    return newInstance(userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new DeleteAccountViewModel_Factory(userInfoRepositoryProvider, userManagerProvider);
  }

  /**
   * Builds the ViewModel straight from the given dependencies; get() delegates here after
   * resolving its providers.
   */
  public static DeleteAccountViewModel newInstance(UserInfoRepository userInfoRepository,
      UserManager userManager) {
    return new DeleteAccountViewModel(userInfoRepository, userManager);
  }
}
