/*
 * Builds BmiDetailsViewModel from seven dependencies: a BmiRepository, two remote service types
 * (RemoteService and RemoteServiceV2), a UserManager, a UserInfoRepository, a HealthDataRepository
 * and a HealthTipsRepository. create stores one Provider per dependency, get() resolves each of
 * them and passes the results to newInstance, and newInstance calls the view model constructor.
 * The parameter order is the same in the constructor, create, get and newInstance, and each get()
 * builds a new view model.
 */
package com.lantedor.newArch.features.activ.bmi;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.remote.RemoteService;
import com.lantedor.newArch.data.remote.RemoteServiceV2;
import com.lantedor.newArch.data.repository.HealthTipsRepository;
import com.lantedor.newArch.data.repository.bmi.BmiRepository;
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Silences unchecked and raw-type warnings for the whole class; it has no effect on how objects
 * are built.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BmiDetailsViewModel_Factory implements Factory<BmiDetailsViewModel> {
  private final Provider<BmiRepository> bmiRepoProvider;

  // The two remote service providers are resolved one after the other; RemoteService comes second
  // and RemoteServiceV2 third in every argument list.
  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<RemoteServiceV2> remoteServiceV2Provider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  private final Provider<HealthTipsRepository> healthTipsRepositoryProvider;

  private BmiDetailsViewModel_Factory(Provider<BmiRepository> bmiRepoProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<RemoteServiceV2> remoteServiceV2Provider,
      Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<HealthTipsRepository> healthTipsRepositoryProvider) {
    this.bmiRepoProvider = bmiRepoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.remoteServiceV2Provider = remoteServiceV2Provider;
    this.userManagerProvider = userManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
    this.healthTipsRepositoryProvider = healthTipsRepositoryProvider;
  }

  @Override
  public BmiDetailsViewModel get() {
    // Seven provider calls run left to right before the constructor; if any provider throws, the
    // view model is not created and later providers are not queried.
    return newInstance(bmiRepoProvider.get(), remoteServiceProvider.get(), remoteServiceV2Provider.get(), userManagerProvider.get(), userInfoRepositoryProvider.get(), healthDataRepositoryProvider.get(), healthTipsRepositoryProvider.get());
  }

  public static BmiDetailsViewModel_Factory create(Provider<BmiRepository> bmiRepoProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<RemoteServiceV2> remoteServiceV2Provider,
      Provider<UserManager> userManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<HealthDataRepository> healthDataRepositoryProvider,
      Provider<HealthTipsRepository> healthTipsRepositoryProvider) {
    return new BmiDetailsViewModel_Factory(bmiRepoProvider, remoteServiceProvider, remoteServiceV2Provider, userManagerProvider, userInfoRepositoryProvider, healthDataRepositoryProvider, healthTipsRepositoryProvider);
  }

  // Lets callers with all seven dependencies in hand build the view model directly; the arguments
  // are passed through unchanged and without null checks.
  public static BmiDetailsViewModel newInstance(BmiRepository bmiRepo,
      RemoteService remoteService, RemoteServiceV2 remoteServiceV2, UserManager userManager,
      UserInfoRepository userInfoRepository, HealthDataRepository healthDataRepository,
      HealthTipsRepository healthTipsRepository) {
    return new BmiDetailsViewModel(bmiRepo, remoteService, remoteServiceV2, userManager, userInfoRepository, healthDataRepository, healthTipsRepository);
  }
}
