/*
 * Builds LandingViewModel instances for Dagger. The factory holds seven providers, one for each
 * constructor dependency. Each call to get asks every provider for a value and passes all seven to
 * newInstance, which calls the LandingViewModel constructor. create is a static route to the same
 * constructor. newInstance can be called directly when the dependencies are already at hand.
 * Whether get shares repositories between view models depends on how each provider is bound, not
 * on this class.
 */
package com.lantedor.bookdoc.newArch.features.landing;

import com.lantedor.bookdoc.newArch.data.managers.AppManager;
import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository;
import com.lantedor.bookdoc.newArch.data.repository.activ.ActivRepository;
import com.lantedor.bookdoc.newArch.data.repository.cycling.ChallengeRepository;
import com.lantedor.bookdoc.newArch.features.atw.repositories.AtwContainerRepository;
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.OnDemandRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  /**
   * Each provider field is set once in the constructor and read only inside get.
   */
  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  private final Provider<AtwContainerRepository> atwRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ActivRepository> activRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<OnDemandRepository> onDemandRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public LandingViewModel_Factory(Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<AtwContainerRepository> atwRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<ActivRepository> activRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<OnDemandRepository> onDemandRepositoryProvider) {
    this.challengeRepositoryProvider = challengeRepositoryProvider;
    this.atwRepositoryProvider = atwRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.activRepositoryProvider = activRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.onDemandRepositoryProvider = onDemandRepositoryProvider;
  }

  @Override
  public LandingViewModel get() {
    // Providers are queried in the order of the constructor's parameters, challenge repository
    // first and on-demand repository last. Each call queries all seven again and returns a new
    // view model.
    return newInstance(challengeRepositoryProvider.get(), atwRepositoryProvider.get(), userInfoRepositoryProvider.get(), appManagerProvider.get(), activRepositoryProvider.get(), userManagerProvider.get(), onDemandRepositoryProvider.get());
  }

  public static LandingViewModel_Factory create(
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<AtwContainerRepository> atwRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AppManager> appManagerProvider, Provider<ActivRepository> activRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<OnDemandRepository> onDemandRepositoryProvider) {
    // Gives the same result as calling the constructor, as a static entry point.
    return new LandingViewModel_Factory(challengeRepositoryProvider, atwRepositoryProvider, userInfoRepositoryProvider, appManagerProvider, activRepositoryProvider, userManagerProvider, onDemandRepositoryProvider);
  }

  public static LandingViewModel newInstance(ChallengeRepository challengeRepository,
      AtwContainerRepository atwRepository, UserInfoRepository userInfoRepository,
      AppManager appManager, ActivRepository activRepository, UserManager userManager,
      OnDemandRepository onDemandRepository) {
    // Arguments must follow the LandingViewModel constructor's parameter order. The seven types
    // all differ, so a mismatch fails at compile time rather than at runtime.
    return new LandingViewModel(challengeRepository, atwRepository, userInfoRepository, appManager, activRepository, userManager, onDemandRepository);
  }
}
