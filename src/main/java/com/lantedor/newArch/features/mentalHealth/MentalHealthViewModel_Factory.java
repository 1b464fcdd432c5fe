/*
 * Supplies MentalHealthViewModel instances to Dagger from five providers: a mental-health
 * repository, two remote API types, a user-info repository and a user manager. The private
 * constructor only stores the providers, so nothing is resolved until get() runs. get() then pulls
 * one value from each provider and hands them to newInstance(), which calls the view-model
 * constructor with the parameters in the same order.
 */
package com.lantedor.newArch.features.mentalHealth;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.remote.mentalHealth.MentalHealthRemoteApi;
import com.lantedor.newArch.data.remote.mentalHealth.MentalHealthRemoteApiV2;
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() call yields a fresh view model; the factory itself keeps no instance, and its five
 * provider fields are final.
 */
public final class MentalHealthViewModel_Factory implements Factory<MentalHealthViewModel> {
  private final Provider<MentalHealthRepository> repositoryProvider;

  private final Provider<MentalHealthRemoteApi> remoteApiProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MentalHealthRemoteApiV2> remoteApiV2Provider;

  private MentalHealthViewModel_Factory(Provider<MentalHealthRepository> repositoryProvider,
      Provider<MentalHealthRemoteApi> remoteApiProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MentalHealthRemoteApiV2> remoteApiV2Provider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.remoteApiV2Provider = remoteApiV2Provider;
  }

  @Override
  public MentalHealthViewModel get() {
    // Values are passed by position. Because all five types differ, swapping two of them would
    // fail to compile, but the order must still match newInstance(): repository, remoteApi,
    // userInfoRepository, userManager, then remoteApiV2.
    return newInstance(repositoryProvider.get(), remoteApiProvider.get(), userInfoRepositoryProvider.get(), userManagerProvider.get(), remoteApiV2Provider.get());
  }

  public static MentalHealthViewModel_Factory create(
      Provider<MentalHealthRepository> repositoryProvider,
      Provider<MentalHealthRemoteApi> remoteApiProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MentalHealthRemoteApiV2> remoteApiV2Provider) {
    return new MentalHealthViewModel_Factory(repositoryProvider, remoteApiProvider, userInfoRepositoryProvider, userManagerProvider, remoteApiV2Provider);
  }

  /**
   * Calls the constructor directly with dependencies that are already resolved, with no provider
   * lookup.
   */
  public static MentalHealthViewModel newInstance(MentalHealthRepository repository,
      MentalHealthRemoteApi remoteApi, UserInfoRepository userInfoRepository,
      UserManager userManager, MentalHealthRemoteApiV2 remoteApiV2) {
    return new MentalHealthViewModel(repository, remoteApi, userInfoRepository, userManager, remoteApiV2);
  }
}
