/*
 * Builds CheckWearableViewModel from a BmiRepository, a UserManager and a UserInfoRepository.
 * create wraps three providers in a factory, and get() takes one value from each and hands them to
 * newInstance, which calls the view model's constructor in that fixed order.
 */
package com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.bmi.BmiRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckWearableViewModel_Factory implements Factory<CheckWearableViewModel> {
  private final Provider<BmiRepository> bmiRepoProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private CheckWearableViewModel_Factory(Provider<BmiRepository> bmiRepoProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.bmiRepoProvider = bmiRepoProvider;
    this.userManagerProvider = userManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public CheckWearableViewModel get() {
    // Each call resolves all three providers again and builds a new view model; the arguments must
    // stay in the constructor's order: BMI repository, user manager, then user info repository.
    return newInstance(bmiRepoProvider.get(), userManagerProvider.get(), userInfoRepositoryProvider.get());
  }

  public static CheckWearableViewModel_Factory create(Provider<BmiRepository> bmiRepoProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new CheckWearableViewModel_Factory(bmiRepoProvider, userManagerProvider, userInfoRepositoryProvider);
  }

  public static CheckWearableViewModel newInstance(BmiRepository bmiRepo,
      UserManager userManager, UserInfoRepository userInfoRepository) {
    return new CheckWearableViewModel(bmiRepo, userManager, userInfoRepository);
  }
}
