/*
 * Supplies HealthDataDetailsViewModel objects to Dagger from two providers, one for
 * UserInfoRepository and one for UserManager. create() makes the factory, and get() builds a new
 * view model per call through newInstance().
 */
package com.lantedor.newArch.features.healthManagement.datadetails.viewmodel;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthDataDetailsViewModel_Factory implements Factory<HealthDataDetailsViewModel> {
  // Both provider fields are final and set only by the private constructor, without null checks.
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private HealthDataDetailsViewModel_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public HealthDataDetailsViewModel get() {
    // UserInfoRepository is fetched before UserManager, matching the constructor's parameter
    // order.
    return newInstance(userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  public static HealthDataDetailsViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new HealthDataDetailsViewModel_Factory(userInfoRepositoryProvider, userManagerProvider);
  }

  public static HealthDataDetailsViewModel newInstance(UserInfoRepository userInfoRepository,
      UserManager userManager) {
    // Usable without a factory when both dependencies are already in hand.
    return new HealthDataDetailsViewModel(userInfoRepository, userManager);
  }
}
