/*
 * Builds BloodGlucoseDetailsViewModel objects for Dagger from five dependency providers. create()
 * wraps the providers in a factory. Each get() then asks every provider for a value and hands the
 * results to newInstance(), which calls the view model constructor.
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
public final class BloodGlucoseDetailsViewModel_Factory implements Factory<BloodGlucoseDetailsViewModel> {
  // Set once in the constructor and read on every get(). None of the five provider fields is
  // null-checked, so a null one only fails when get() runs.
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private final Provider<HealthTipsRepository> healthTipsRepositoryProvider;

  private final Provider<HealthDataRemoteApiV2> remoteServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  // Private, so create() is the only way to obtain a factory.
  private BloodGlucoseDetailsViewModel_Factory(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<HealthTipsRepository> healthTipsRepositoryProvider,
      Provider<HealthDataRemoteApiV2> remoteServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
    this.healthTipsRepositoryProvider = healthTipsRepositoryProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public BloodGlucoseDetailsViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. Every
    // call builds a new view model; whether its dependencies are shared depends on each provider.
    return newInstance(healthDataRepositoryProvider.get(), healthTipsRepositoryProvider.get(), remoteServiceProvider.get(), userManagerProvider.get(), userInfoRepositoryProvider.get());
  }

  public static BloodGlucoseDetailsViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<HealthTipsRepository> healthTipsRepositoryProvider,
      Provider<HealthDataRemoteApiV2> remoteServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new BloodGlucoseDetailsViewModel_Factory(healthDataRepositoryProvider, healthTipsRepositoryProvider, remoteServiceProvider, userManagerProvider, userInfoRepositoryProvider);
  }

  public static BloodGlucoseDetailsViewModel newInstance(
      HealthDataRepository healthDataRepository, HealthTipsRepository healthTipsRepository,
      HealthDataRemoteApiV2 remoteService, UserManager userManager,
      UserInfoRepository userInfoRepository) {
    // Passes the values straight through, with UserManager before UserInfoRepository. All five
    // types differ, so a swapped argument fails to compile instead of mixing values.
    return new BloodGlucoseDetailsViewModel(healthDataRepository, healthTipsRepository, remoteService, userManager, userInfoRepository);
  }
}
