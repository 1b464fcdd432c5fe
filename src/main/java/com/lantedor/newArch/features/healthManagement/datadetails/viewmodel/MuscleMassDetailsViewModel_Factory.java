/*
 * Gives Dagger a way to build MuscleMassDetailsViewModel objects from five dependency providers.
 * create() is the only entry to a factory. get() then pulls a value from every provider and passes
 * them through newInstance() to the constructor, returning a new view model each time.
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
public final class MuscleMassDetailsViewModel_Factory implements Factory<MuscleMassDetailsViewModel> {
  // The provider fields never change after construction, so one factory always draws from the same
  // five sources. Nothing here rejects a null provider before get() uses it.
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private final Provider<HealthTipsRepository> healthTipsRepositoryProvider;

  private final Provider<HealthDataRemoteApiV2> remoteServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  // The order matches the glucose factory, with UserManager ahead of UserInfoRepository, unlike
  // the blood-pressure and body-fat factories.
  private MuscleMassDetailsViewModel_Factory(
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
  public MuscleMassDetailsViewModel get() {
    // Left-to-right argument evaluation queries the providers in field order. An exception from
    // any provider ends the call before the view model constructor runs.
    return newInstance(healthDataRepositoryProvider.get(), healthTipsRepositoryProvider.get(), remoteServiceProvider.get(), userManagerProvider.get(), userInfoRepositoryProvider.get());
  }

  public static MuscleMassDetailsViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<HealthTipsRepository> healthTipsRepositoryProvider,
      Provider<HealthDataRemoteApiV2> remoteServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new MuscleMassDetailsViewModel_Factory(healthDataRepositoryProvider, healthTipsRepositoryProvider, remoteServiceProvider, userManagerProvider, userInfoRepositoryProvider);
  }

  public static MuscleMassDetailsViewModel newInstance(HealthDataRepository healthDataRepository,
      HealthTipsRepository healthTipsRepository, HealthDataRemoteApiV2 remoteService,
      UserManager userManager, UserInfoRepository userInfoRepository) {
    // Values go straight into the constructor. Because the five parameter types all differ, a
    // misordered argument list does not compile.
    return new MuscleMassDetailsViewModel(healthDataRepository, healthTipsRepository, remoteService, userManager, userInfoRepository);
  }
}
