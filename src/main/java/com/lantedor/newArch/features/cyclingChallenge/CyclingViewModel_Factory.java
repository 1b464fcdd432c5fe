/*
 * Builds CyclingViewModel instances from six dependency providers. create stores the providers,
 * and each get call pulls a value from every provider and passes them to newInstance, which calls
 * the CyclingViewModel constructor. newInstance can also be called directly with dependencies that
 * are already built, bypassing the providers.
 */
package com.lantedor.newArch.features.cyclingChallenge;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi;
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2;
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;
import com.lantedor.newArch.features.atw.repositories.AtwContainerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Nothing is cached here, so every get returns a new view model; whether the dependencies
 * themselves are shared depends on how each provider is scoped.
 */
public final class CyclingViewModel_Factory implements Factory<CyclingViewModel> {
  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  private final Provider<ChallengeRemoteApi> challengeRemoteApiProvider;

  private final Provider<ChallengeRemoteApiV2> challengeRemoteApiV2Provider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AtwContainerRepository> atwRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Private so that instances come only from create; the providers are stored as given and are not
   * checked for null here.
   */
  private CyclingViewModel_Factory(
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<ChallengeRemoteApi> challengeRemoteApiProvider,
      Provider<ChallengeRemoteApiV2> challengeRemoteApiV2Provider,
      Provider<UserManager> userManagerProvider,
      Provider<AtwContainerRepository> atwRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.challengeRepositoryProvider = challengeRepositoryProvider;
    this.challengeRemoteApiProvider = challengeRemoteApiProvider;
    this.challengeRemoteApiV2Provider = challengeRemoteApiV2Provider;
    this.userManagerProvider = userManagerProvider;
    this.atwRepositoryProvider = atwRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public CyclingViewModel get() {
    // Provider values are requested left to right: challenge repository, both remote APIs, user
    // manager, atw repository, user info repository. A provider that throws stops the call before
    // any view model is built.
    return newInstance(challengeRepositoryProvider.get(), challengeRemoteApiProvider.get(), challengeRemoteApiV2Provider.get(), userManagerProvider.get(), atwRepositoryProvider.get(), userInfoRepositoryProvider.get());
  }

  public static CyclingViewModel_Factory create(
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<ChallengeRemoteApi> challengeRemoteApiProvider,
      Provider<ChallengeRemoteApiV2> challengeRemoteApiV2Provider,
      Provider<UserManager> userManagerProvider,
      Provider<AtwContainerRepository> atwRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new CyclingViewModel_Factory(challengeRepositoryProvider, challengeRemoteApiProvider, challengeRemoteApiV2Provider, userManagerProvider, atwRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * The argument order must match the CyclingViewModel constructor, and get passes its provider
   * values in this same order.
   */
  public static CyclingViewModel newInstance(ChallengeRepository challengeRepository,
      ChallengeRemoteApi challengeRemoteApi, ChallengeRemoteApiV2 challengeRemoteApiV2,
      UserManager userManager, AtwContainerRepository atwRepository,
      UserInfoRepository userInfoRepository) {
    return new CyclingViewModel(challengeRepository, challengeRemoteApi, challengeRemoteApiV2, userManager, atwRepository, userInfoRepository);
  }
}
