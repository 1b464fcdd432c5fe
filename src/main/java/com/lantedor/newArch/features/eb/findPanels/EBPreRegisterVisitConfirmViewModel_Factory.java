package com.lantedor.newArch.features.eb.findPanels;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.eb.VisitsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EBPreRegisterVisitConfirmViewModel_Factory implements Factory<EBPreRegisterVisitConfirmViewModel> {
  private final Provider<VisitsRepository> visitsRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private EBPreRegisterVisitConfirmViewModel_Factory(
      Provider<VisitsRepository> visitsRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.visitsRepositoryProvider = visitsRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public EBPreRegisterVisitConfirmViewModel get() {
    // The repository comes first and the user manager second, matching the constructor. Both
    // providers are queried again on every call, and each call yields a new view model.
    return newInstance(visitsRepositoryProvider.get(), userManagerProvider.get());
  }

  public static EBPreRegisterVisitConfirmViewModel_Factory create(
      Provider<VisitsRepository> visitsRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new EBPreRegisterVisitConfirmViewModel_Factory(visitsRepositoryProvider, userManagerProvider);
  }

  /**
   * This builds the view model directly from ready-made dependencies, without any provider.
   */
  public static EBPreRegisterVisitConfirmViewModel newInstance(VisitsRepository visitsRepository,
      UserManager userManager) {
    return new EBPreRegisterVisitConfirmViewModel(visitsRepository, userManager);
  }
}
