/*
 * Builds NewChallengeDetailsViewModel instances for Dagger from six providers: a challenge
 * repository, two remote APIs, a user manager, a user-info repository and a payment processor
 * factory. create only wraps the providers without resolving them; each get call then resolves
 * every provider again and hands the results to newInstance, which calls the view model
 * constructor directly. Whether a dependency is shared or new per call depends on how its own
 * provider is scoped.
 */
package com.lantedor.newArch.features.newChallengeDetails;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi;
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2;
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;
import com.lantedor.newArch.utils.RazorPayPaymentProcessorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewChallengeDetailsViewModel_Factory implements Factory<NewChallengeDetailsViewModel> {
  /**
   * The six provider fields are set once in the constructor and are read only inside get.
   */
  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  private final Provider<ChallengeRemoteApi> remoteApiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<RazorPayPaymentProcessorFactory> paymentProcessorFactoryProvider;

  private final Provider<ChallengeRemoteApiV2> remoteApiV2Provider;

  /**
   * Private, so instances come only from create.
   */
  private NewChallengeDetailsViewModel_Factory(
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<ChallengeRemoteApi> remoteApiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<RazorPayPaymentProcessorFactory> paymentProcessorFactoryProvider,
      Provider<ChallengeRemoteApiV2> remoteApiV2Provider) {
    this.challengeRepositoryProvider = challengeRepositoryProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.userManagerProvider = userManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.paymentProcessorFactoryProvider = paymentProcessorFactoryProvider;
    this.remoteApiV2Provider = remoteApiV2Provider;
  }

  @Override
  public NewChallengeDetailsViewModel get() {
    // Providers are resolved left to right in constructor-parameter order; if one throws, no view
    // model is built, and each successful call yields a new view model.
    return newInstance(challengeRepositoryProvider.get(), remoteApiProvider.get(), userManagerProvider.get(), userInfoRepositoryProvider.get(), paymentProcessorFactoryProvider.get(), remoteApiV2Provider.get());
  }

  public static NewChallengeDetailsViewModel_Factory create(
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<ChallengeRemoteApi> remoteApiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<RazorPayPaymentProcessorFactory> paymentProcessorFactoryProvider,
      Provider<ChallengeRemoteApiV2> remoteApiV2Provider) {
    return new NewChallengeDetailsViewModel_Factory(challengeRepositoryProvider, remoteApiProvider, userManagerProvider, userInfoRepositoryProvider, paymentProcessorFactoryProvider, remoteApiV2Provider);
  }

  /**
   * Lets code that already holds all six dependencies build the view model without providers, with
   * argument order matching the constructor.
   */
  public static NewChallengeDetailsViewModel newInstance(
      ChallengeRepository challengeRepository, ChallengeRemoteApi remoteApi,
      UserManager userManager, UserInfoRepository userInfoRepository,
      RazorPayPaymentProcessorFactory paymentProcessorFactory, ChallengeRemoteApiV2 remoteApiV2) {
    return new NewChallengeDetailsViewModel(challengeRepository, remoteApi, userManager, userInfoRepository, paymentProcessorFactory, remoteApiV2);
  }
}
