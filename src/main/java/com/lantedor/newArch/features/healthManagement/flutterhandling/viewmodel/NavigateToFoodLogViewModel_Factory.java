/*
 * Builds NavigateToFoodLogViewModel from a BmiRepository, a UserManager and a UserInfoRepository:
 * create stores three providers, get() takes one value from each, and newInstance passes them to
 * the view model's constructor.
 */
package com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.bmi.BmiRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigateToFoodLogViewModel_Factory implements Factory<NavigateToFoodLogViewModel> {
  /**
   * The three provider fields are final and set once in the constructor; their scoping decides
   * whether get() receives shared or new dependencies.
   */
  private final Provider<BmiRepository> bmiRepoProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private NavigateToFoodLogViewModel_Factory(Provider<BmiRepository> bmiRepoProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.bmiRepoProvider = bmiRepoProvider;
    this.userManagerProvider = userManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public NavigateToFoodLogViewModel get() {
    return newInstance(bmiRepoProvider.get(), userManagerProvider.get(), userInfoRepositoryProvider.get());
  }

  public static NavigateToFoodLogViewModel_Factory create(Provider<BmiRepository> bmiRepoProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new NavigateToFoodLogViewModel_Factory(bmiRepoProvider, userManagerProvider, userInfoRepositoryProvider);
  }

  /**
   * This method is static and takes no providers, so callers that already hold the three
   * dependencies can build the view model directly without a factory.
   */
  public static NavigateToFoodLogViewModel newInstance(BmiRepository bmiRepo,
      UserManager userManager, UserInfoRepository userInfoRepository) {
    return new NavigateToFoodLogViewModel(bmiRepo, userManager, userInfoRepository);
  }
}
