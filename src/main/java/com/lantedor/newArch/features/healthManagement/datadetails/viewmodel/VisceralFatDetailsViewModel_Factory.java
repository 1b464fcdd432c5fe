/*
 * Builds VisceralFatDetailsViewModel objects for Dagger from five dependency providers. A factory
 * made by create() keeps the providers. Each get() collects one value from every provider and
 * routes them through newInstance() into the view model constructor, producing a new view model
 * per call.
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
public final class VisceralFatDetailsViewModel_Factory implements Factory<VisceralFatDetailsViewModel> {
  // Final fields filled only by the constructor. No field is checked for null, so a missing
  // provider shows up as a NullPointerException from get().
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private final Provider<HealthTipsRepository> healthTipsRepositoryProvider;

  private final Provider<HealthDataRemoteApiV2> remoteServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  // Takes UserManager before UserInfoRepository, the same order that create(), get() and
  // newInstance() use.
  private VisceralFatDetailsViewModel_Factory(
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
  public VisceralFatDetailsViewModel get() {
    // Arguments evaluate left to right, querying the providers in field order. Nothing is
    // remembered between calls, though the providers may themselves hand back shared objects.
    return newInstance(healthDataRepositoryProvider.get(), healthTipsRepositoryProvider.get(), remoteServiceProvider.get(), userManagerProvider.get(), userInfoRepositoryProvider.get());
  }

  public static VisceralFatDetailsViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<HealthTipsRepository> healthTipsRepositoryProvider,
      Provider<HealthDataRemoteApiV2> remoteServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new VisceralFatDetailsViewModel_Factory(healthDataRepositoryProvider, healthTipsRepositoryProvider, remoteServiceProvider, userManagerProvider, userInfoRepositoryProvider);
  }

  public static VisceralFatDetailsViewModel newInstance(HealthDataRepository healthDataRepository,
      HealthTipsRepository healthTipsRepository, HealthDataRemoteApiV2 remoteService,
      UserManager userManager, UserInfoRepository userInfoRepository) {
    // Static, so a view model can be made from dependencies already at hand without any provider.
    // The five differing types keep arguments from being swapped unnoticed.
    return new VisceralFatDetailsViewModel(healthDataRepository, healthTipsRepository, remoteService, userManager, userInfoRepository);
  }
}
