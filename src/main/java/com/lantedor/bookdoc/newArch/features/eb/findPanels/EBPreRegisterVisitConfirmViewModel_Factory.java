/*
 * Supplies EBPreRegisterVisitConfirmViewModel instances to Dagger from providers of a visits
 * repository and a user manager. Both providers are kept by create or the constructor and resolved
 * only when get runs, after which newInstance performs the actual construction.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels;

import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.repository.eb.VisitsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EBPreRegisterVisitConfirmViewModel_Factory implements Factory<EBPreRegisterVisitConfirmViewModel> {
  private final Provider<VisitsRepository> visitsRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public EBPreRegisterVisitConfirmViewModel_Factory(Provider<VisitsRepository> visitsRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.visitsRepositoryProvider = visitsRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Resolves the repository before the user manager, matching newInstance's parameter order; a new
   * view model is made on each call.
   */
  @Override
  public EBPreRegisterVisitConfirmViewModel get() {
    return newInstance(visitsRepositoryProvider.get(), userManagerProvider.get());
  }

  /**
   * No null checks are made here, so an absent provider fails only when get is called.
   */
  public static EBPreRegisterVisitConfirmViewModel_Factory create(
      Provider<VisitsRepository> visitsRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new EBPreRegisterVisitConfirmViewModel_Factory(visitsRepositoryProvider, userManagerProvider);
  }

  public static EBPreRegisterVisitConfirmViewModel newInstance(VisitsRepository visitsRepository,
      UserManager userManager) {
    return new EBPreRegisterVisitConfirmViewModel(visitsRepository, userManager);
  }
}
