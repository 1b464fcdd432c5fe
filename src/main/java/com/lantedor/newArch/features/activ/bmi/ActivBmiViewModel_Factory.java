/*
 * Builds ActivBmiViewModel from four dependencies: a UserManager, a UserInfoRepository, a
 * BmiRepository and a HealthDataRepository. create stores one Provider for each, get() resolves
 * all four and forwards them to newInstance, and newInstance calls the view model constructor in
 * the same argument order. Callers that already hold the dependencies can call newInstance
 * directly and skip the providers.
 */
package com.lantedor.newArch.features.activ.bmi;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.bmi.BmiRepository;
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivBmiViewModel_Factory implements Factory<ActivBmiViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  // Supplies the BmiRepository, which newInstance passes third, between the user info repository
  // and the health data repository.
  private final Provider<BmiRepository> bmiRepoProvider;

  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private ActivBmiViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BmiRepository> bmiRepoProvider,
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.bmiRepoProvider = bmiRepoProvider;
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public ActivBmiViewModel get() {
    // Providers are resolved left to right, user manager first and health data repository last; a
    // failure in an earlier provider stops the later ones from being queried.
    return newInstance(userManagerProvider.get(), userInfoRepositoryProvider.get(), bmiRepoProvider.get(), healthDataRepositoryProvider.get());
  }

  public static ActivBmiViewModel_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BmiRepository> bmiRepoProvider,
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new ActivBmiViewModel_Factory(userManagerProvider, userInfoRepositoryProvider, bmiRepoProvider, healthDataRepositoryProvider);
  }

  public static ActivBmiViewModel newInstance(UserManager userManager,
      UserInfoRepository userInfoRepository, BmiRepository bmiRepo,
      HealthDataRepository healthDataRepository) {
    return new ActivBmiViewModel(userManager, userInfoRepository, bmiRepo, healthDataRepository);
  }
}
