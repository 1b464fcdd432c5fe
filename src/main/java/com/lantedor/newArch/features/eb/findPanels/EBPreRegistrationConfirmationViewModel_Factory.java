package com.lantedor.newArch.features.eb.findPanels;

import com.lantedor.newArch.data.repository.eb.VisitsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EBPreRegistrationConfirmationViewModel_Factory implements Factory<EBPreRegistrationConfirmationViewModel> {
  private final Provider<VisitsRepository> visitsRepositoryProvider;

  private EBPreRegistrationConfirmationViewModel_Factory(
      Provider<VisitsRepository> visitsRepositoryProvider) {
    this.visitsRepositoryProvider = visitsRepositoryProvider;
  }

  @Override
  public EBPreRegistrationConfirmationViewModel get() {
    // The provider is queried on every call, so each get() returns a new view model instance.
    return newInstance(visitsRepositoryProvider.get());
  }

  public static EBPreRegistrationConfirmationViewModel_Factory create(
      Provider<VisitsRepository> visitsRepositoryProvider) {
    return new EBPreRegistrationConfirmationViewModel_Factory(visitsRepositoryProvider);
  }

  /**
   * This builds the view model directly from a given repository, without going through a provider.
   */
  public static EBPreRegistrationConfirmationViewModel newInstance(
      VisitsRepository visitsRepository) {
    return new EBPreRegistrationConfirmationViewModel(visitsRepository);
  }
}
