/*
 * Supplies EBPreRegisterVisitSharedViewModel instances to Dagger from one EBContainerRepository
 * provider, resolving it only inside get and delegating construction to newInstance.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels;

import com.lantedor.bookdoc.newArch.data.repository.eb.EBContainerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EBPreRegisterVisitSharedViewModel_Factory implements Factory<EBPreRegisterVisitSharedViewModel> {
  private final Provider<EBContainerRepository> ebContainerRepositoryProvider;

  public EBPreRegisterVisitSharedViewModel_Factory(
      Provider<EBContainerRepository> ebContainerRepositoryProvider) {
    this.ebContainerRepositoryProvider = ebContainerRepositoryProvider;
  }

  /**
   * Each call builds a separate view model; this factory keeps no reference to what it returns.
   */
  @Override
  public EBPreRegisterVisitSharedViewModel get() {
    return newInstance(ebContainerRepositoryProvider.get());
  }

  public static EBPreRegisterVisitSharedViewModel_Factory create(
      Provider<EBContainerRepository> ebContainerRepositoryProvider) {
    return new EBPreRegisterVisitSharedViewModel_Factory(ebContainerRepositoryProvider);
  }

  /**
   * Builds the view model straight from a resolved repository, without going through the provider.
   */
  public static EBPreRegisterVisitSharedViewModel newInstance(
      EBContainerRepository ebContainerRepository) {
    return new EBPreRegisterVisitSharedViewModel(ebContainerRepository);
  }
}
