/*
 * Creates BodyFatDetailsViewModel objects for Dagger out of five dependency providers. A factory
 * comes only from create(). Its get() reads each provider once per call and forwards the values to
 * newInstance(), which runs the view model constructor, so no view model is cached between calls.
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
public final class BodyFatDetailsViewModel_Factory implements Factory<BodyFatDetailsViewModel> {
  // These final provider fields are assigned once and never null-checked here. A missing provider
  // fails only later, when get() dereferences it.
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private final Provider<HealthTipsRepository> healthTipsRepositoryProvider;

  private final Provider<HealthDataRemoteApiV2> remoteServiceProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  // Keeps the argument order of create(): data repository, tips repository, remote service,
  // UserInfoRepository, then UserManager.
  private BodyFatDetailsViewModel_Factory(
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
  public BodyFatDetailsViewModel get() {
    // Each call evaluates the five provider lookups left to right and builds a fresh view model
    // from them. The lookups may or may not return shared instances.
    return newInstance(healthDataRepositoryProvider.get(), healthTipsRepositoryProvider.get(), remoteServiceProvider.get(), userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  public static BodyFatDetailsViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<HealthTipsRepository> healthTipsRepositoryProvider,
      Provider<HealthDataRemoteApiV2> remoteServiceProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new BodyFatDetailsViewModel_Factory(healthDataRepositoryProvider, healthTipsRepositoryProvider, remoteServiceProvider, userInfoRepositoryProvider, userManagerProvider);
  }

  // Static and provider-free, so a view model can be built from concrete dependencies. The
  // distinct parameter types mean arguments cannot be silently swapped.
  public static BodyFatDetailsViewModel newInstance(HealthDataRepository healthDataRepository,
      HealthTipsRepository healthTipsRepository, HealthDataRemoteApiV2 remoteService,
      UserInfoRepository userInfoRepository, UserManager userManager) {
    return new BodyFatDetailsViewModel(healthDataRepository, healthTipsRepository, remoteService, userInfoRepository, userManager);
  }
}
