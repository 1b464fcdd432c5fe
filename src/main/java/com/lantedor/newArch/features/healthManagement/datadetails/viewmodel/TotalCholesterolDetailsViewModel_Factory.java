/*
 * Produces TotalCholesterolDetailsViewModel objects for Dagger from five dependency providers.
 * Callers get a factory from create(). Every get() asks each provider for one value and feeds them
 * to newInstance(), which invokes the constructor, so nothing is cached and each call returns its
 * own view model.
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
public final class TotalCholesterolDetailsViewModel_Factory implements Factory<TotalCholesterolDetailsViewModel> {
  // Stored once by the constructor and read on each get(). A null provider is accepted here and
  // only throws a NullPointerException when get() runs.
  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private final Provider<HealthTipsRepository> healthTipsRepositoryProvider;

  private final Provider<HealthDataRemoteApiV2> remoteServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  // Private, so construction goes through create(), which passes its arguments unchanged and in
  // the same order.
  private TotalCholesterolDetailsViewModel_Factory(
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
  public TotalCholesterolDetailsViewModel get() {
    // The five lookups run left to right, so a provider that fails stops the later lookups.
    // Whether the returned dependencies are shared across view models depends on each provider.
    return newInstance(healthDataRepositoryProvider.get(), healthTipsRepositoryProvider.get(), remoteServiceProvider.get(), userManagerProvider.get(), userInfoRepositoryProvider.get());
  }

  public static TotalCholesterolDetailsViewModel_Factory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<HealthTipsRepository> healthTipsRepositoryProvider,
      Provider<HealthDataRemoteApiV2> remoteServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new TotalCholesterolDetailsViewModel_Factory(healthDataRepositoryProvider, healthTipsRepositoryProvider, remoteServiceProvider, userManagerProvider, userInfoRepositoryProvider);
  }

  public static TotalCholesterolDetailsViewModel newInstance(
      HealthDataRepository healthDataRepository, HealthTipsRepository healthTipsRepository,
      HealthDataRemoteApiV2 remoteService, UserManager userManager,
      UserInfoRepository userInfoRepository) {
    // UserManager precedes UserInfoRepository here, as in the constructor call. The distinct types
    // turn any swap into a compile error.
    return new TotalCholesterolDetailsViewModel(healthDataRepository, healthTipsRepository, remoteService, userManager, userInfoRepository);
  }
}
