/*
 * Supplies EBPreRegistrationConfirmationViewModel instances to Dagger: the visits repository
 * provider is stored at creation and resolved each time get runs, and newInstance performs the
 * construction with that value.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels;

import com.lantedor.bookdoc.newArch.data.repository.eb.VisitsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EBPreRegistrationConfirmationViewModel_Factory implements Factory<EBPreRegistrationConfirmationViewModel> {
  private final Provider<VisitsRepository> visitsRepositoryProvider;

  public EBPreRegistrationConfirmationViewModel_Factory(
      Provider<VisitsRepository> visitsRepositoryProvider) {
    this.visitsRepositoryProvider = visitsRepositoryProvider;
  }

  /**
   * Returns a new view model per call; the provider decides whether the repository instance is
   * reused.
   */
  @Override
  public EBPreRegistrationConfirmationViewModel get() {
    return newInstance(visitsRepositoryProvider.get());
  }

  public static EBPreRegistrationConfirmationViewModel_Factory create(
      Provider<VisitsRepository> visitsRepositoryProvider) {
    return new EBPreRegistrationConfirmationViewModel_Factory(visitsRepositoryProvider);
  }

  public static EBPreRegistrationConfirmationViewModel newInstance(
      VisitsRepository visitsRepository) {
    return new EBPreRegistrationConfirmationViewModel(visitsRepository);
  }
}
