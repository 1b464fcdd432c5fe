/*
 * Assembles ActivDetailsViewModel for Dagger from three dependencies: the activity-details
 * repository, the user-info repository and the user manager. create stores one provider for each,
 * and get resolves all three in turn and passes them to newInstance. Each get call returns a new
 * view model. Any sharing of the dependencies comes only from how the providers are scoped.
 */
package com.lantedor.newArch.features.activ.details;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivDetailsViewModel_Factory implements Factory<ActivDetailsViewModel> {
  // Holds a provider rather than an instance, so the repository is looked up lazily when get runs
  // instead of when the factory is built.
  private final Provider<ActivDetailsRepository> activDetailsRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private ActivDetailsViewModel_Factory(
      Provider<ActivDetailsRepository> activDetailsRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.activDetailsRepositoryProvider = activDetailsRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ActivDetailsViewModel get() {
    // The providers are called left to right in constructor order. If one of them throws, no view
    // model is created and the exception reaches the caller of get.
    return newInstance(activDetailsRepositoryProvider.get(), userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  public static ActivDetailsViewModel_Factory create(
      Provider<ActivDetailsRepository> activDetailsRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new ActivDetailsViewModel_Factory(activDetailsRepositoryProvider, userInfoRepositoryProvider, userManagerProvider);
  }

  // Direct construction path that get also uses, so any change to the constructor signature has to
  // be reflected in both places.
  public static ActivDetailsViewModel newInstance(ActivDetailsRepository activDetailsRepository,
      UserInfoRepository userInfoRepository, UserManager userManager) {
    return new ActivDetailsViewModel(activDetailsRepository, userInfoRepository, userManager);
  }
}
