/*
 * Creates LandingViewModel objects for Dagger from nine dependencies, from UserInfoRepository
 * through HealthDataRepository. create() saves one provider per dependency. get() resolves all
 * nine in constructor order and forwards them to newInstance(), which runs the LandingViewModel
 * constructor. Providers are not touched until get(), and each get() returns a new view model. The
 * same nine-argument order is kept across the constructor, create(), get() and newInstance().
 */
package com.lantedor.newArch.features.landing;

import com.lantedor.newArch.data.managers.AppManager;
import com.lantedor.newArch.data.managers.PreferencesManager;
import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.PopupImageRepository;
import com.lantedor.newArch.data.repository.activ.ActivRepository;
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository;
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository;
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ActivRepository> activRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<OnDemandRepository> onDemandRepositoryProvider;

  private final Provider<PopupImageRepository> popupImageRepositoryProvider;

  /**
   * This is the PreferencesManager provider, named sharedPrefManagerProvider here. It is passed as
   * the seventh argument, matching the sharedPrefManager constructor parameter.
   */
  private final Provider<PreferencesManager> sharedPrefManagerProvider;

  /**
   * Despite the generic name, this is the MentalHealthRepository provider. It goes into the eighth
   * constructor slot, just before the health data repository.
   */
  private final Provider<MentalHealthRepository> repositoryProvider;

  private final Provider<HealthDataRepository> healthDataRepositoryProvider;

  /**
   * Private, so instances come only from create(). The assignments below store the providers as
   * given, with no null checks.
   */
  private LandingViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<ActivRepository> activRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<OnDemandRepository> onDemandRepositoryProvider,
      Provider<PopupImageRepository> popupImageRepositoryProvider,
      Provider<PreferencesManager> sharedPrefManagerProvider,
      Provider<MentalHealthRepository> repositoryProvider,
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.activRepositoryProvider = activRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.onDemandRepositoryProvider = onDemandRepositoryProvider;
    this.popupImageRepositoryProvider = popupImageRepositoryProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public LandingViewModel get() {
    // All nine providers are resolved here, left to right. A failure in any one of them stops
    // construction before the later providers are asked, so no partly built view model exists.
    return newInstance(userInfoRepositoryProvider.get(), appManagerProvider.get(), activRepositoryProvider.get(), userManagerProvider.get(), onDemandRepositoryProvider.get(), popupImageRepositoryProvider.get(), sharedPrefManagerProvider.get(), repositoryProvider.get(), healthDataRepositoryProvider.get());
  }

  public static LandingViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<ActivRepository> activRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<OnDemandRepository> onDemandRepositoryProvider,
      Provider<PopupImageRepository> popupImageRepositoryProvider,
      Provider<PreferencesManager> sharedPrefManagerProvider,
      Provider<MentalHealthRepository> repositoryProvider,
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    // Each parameter passes straight through, and the factory holds no other state.
    return new LandingViewModel_Factory(userInfoRepositoryProvider, appManagerProvider, activRepositoryProvider, userManagerProvider, onDemandRepositoryProvider, popupImageRepositoryProvider, sharedPrefManagerProvider, repositoryProvider, healthDataRepositoryProvider);
  }

  /**
   * Builds the view model directly from resolved values, which lets callers supply their own
   * instances without providers.
   */
  public static LandingViewModel newInstance(UserInfoRepository userInfoRepository,
      AppManager appManager, ActivRepository activRepository, UserManager userManager,
      OnDemandRepository onDemandRepository, PopupImageRepository popupImageRepository,
      PreferencesManager sharedPrefManager, MentalHealthRepository repository,
      HealthDataRepository healthDataRepository) {
    return new LandingViewModel(userInfoRepository, appManager, activRepository, userManager, onDemandRepository, popupImageRepository, sharedPrefManager, repository, healthDataRepository);
  }
}
