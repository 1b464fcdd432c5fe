/*
 * Builds HealthManagementHomeViewModel instances through Dagger's Factory contract. create()
 * stores four providers without resolving them. Each later get() asks every provider for a value
 * and hands the four results to newInstance(), which runs the view model constructor. No
 * dependency is fetched until get() is called, and every get() yields a new view model.
 */
package com.lantedor.newArch.features.healthManagement.landing.viewmodel;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.bmi.BmiRepository;
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthManagementHomeViewModel_Factory implements Factory<HealthManagementHomeViewModel> {
  /**
   * Held as a provider rather than a value, so the repository is looked up on each get() and not
   * when the factory is built.
   */
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private final Provider<BmiRepository> bmiRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Private, so create() is the only way to build the factory. It only stores the providers and
   * does no checks, so a null provider fails later, inside get().
   */
  private HealthManagementHomeViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<BmiRepository> bmiRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
    this.bmiRepositoryProvider = bmiRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public HealthManagementHomeViewModel get() {
    return newInstance(healthDataRepositoryProvider.get(), bmiRepositoryProvider.get(), userManagerProvider.get(), userInfoRepositoryProvider.get());
  }

  public static HealthManagementHomeViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<BmiRepository> bmiRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new HealthManagementHomeViewModel_Factory(healthDataRepositoryProvider, bmiRepositoryProvider, userManagerProvider, userInfoRepositoryProvider);
  }

  public static HealthManagementHomeViewModel newInstance(
      HealthDataRepository healthDataRepository, BmiRepository bmiRepository,
      UserManager userManager, UserInfoRepository userInfoRepository) {
    return new HealthManagementHomeViewModel(healthDataRepository, bmiRepository, userManager, userInfoRepository);
  }
}
