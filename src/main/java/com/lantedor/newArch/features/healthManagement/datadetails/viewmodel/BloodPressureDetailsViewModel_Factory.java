/*
 * Supplies BloodPressureDetailsViewModel objects to Dagger from five dependency providers.
 * create() stores the providers in a new factory. Each get() draws one value from every provider
 * and passes them through newInstance() to the view model constructor, so every call yields a
 * separate view model.
 */
package com.lantedor.newArch.features.healthManagement.datadetails.viewmodel;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.remote.healthdata.HealthDataRemoteApiV2;
import com.lantedor.newArch.data.repository.HealthTipsRepository;
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BloodPressureDetailsViewModel_Factory implements Factory<BloodPressureDetailsViewModel> {
  // All five provider fields are final and filled only by the constructor, which does no null
  // check. A null provider surfaces as a NullPointerException inside get().
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private final Provider<HealthTipsRepository> healthTipsRepositoryProvider;

  private final Provider<HealthDataRemoteApiV2> remoteServiceProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  // This parameter order puts UserInfoRepository before UserManager, the reverse of the glucose
  // factory. create() and newInstance() follow the same order.
  private BloodPressureDetailsViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<HealthTipsRepository> healthTipsRepositoryProvider,
      Provider<HealthDataRemoteApiV2> remoteServiceProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
    this.healthTipsRepositoryProvider = healthTipsRepositoryProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BloodPressureDetailsViewModel get() {
    // Providers are asked left to right, in the order the constructor expects. Whether repeated
    // calls receive the same repository or manager objects depends on how each provider is bound.
    return newInstance(healthDataRepositoryProvider.get(), healthTipsRepositoryProvider.get(), remoteServiceProvider.get(), userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  public static BloodPressureDetailsViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<HealthTipsRepository> healthTipsRepositoryProvider,
      Provider<HealthDataRemoteApiV2> remoteServiceProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new BloodPressureDetailsViewModel_Factory(healthDataRepositoryProvider, healthTipsRepositoryProvider, remoteServiceProvider, userInfoRepositoryProvider, userManagerProvider);
  }

  // Builds a view model from ready instances without touching any provider. Callers that already
  // hold the dependencies can therefore skip the factory object.
  public static BloodPressureDetailsViewModel newInstance(
      HealthDataRepository healthDataRepository, HealthTipsRepository healthTipsRepository,
      HealthDataRemoteApiV2 remoteService, UserInfoRepository userInfoRepository,
      UserManager userManager) {
    return new BloodPressureDetailsViewModel(healthDataRepository, healthTipsRepository, remoteService, userInfoRepository, userManager);
  }
}
