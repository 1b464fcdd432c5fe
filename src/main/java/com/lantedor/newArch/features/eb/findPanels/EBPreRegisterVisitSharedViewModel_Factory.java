package com.lantedor.newArch.features.eb.findPanels;

import com.lantedor.newArch.data.repository.eb.EBContainerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EBPreRegisterVisitSharedViewModel_Factory implements Factory<EBPreRegisterVisitSharedViewModel> {
  private final Provider<EBContainerRepository> ebContainerRepositoryProvider;

  private EBPreRegisterVisitSharedViewModel_Factory(
      Provider<EBContainerRepository> ebContainerRepositoryProvider) {
    this.ebContainerRepositoryProvider = ebContainerRepositoryProvider;
  }

  @Override
  public EBPreRegisterVisitSharedViewModel get() {
    // Every call builds a new view model. Any sharing of the repository between calls comes from
    // the provider, not from this factory.
    return newInstance(ebContainerRepositoryProvider.get());
  }

  public static EBPreRegisterVisitSharedViewModel_Factory create(
      Provider<EBContainerRepository> ebContainerRepositoryProvider) {
    return new EBPreRegisterVisitSharedViewModel_Factory(ebContainerRepositoryProvider);
  }

  /**
   * This can be called directly with a repository, bypassing the provider.
   */
  public static EBPreRegisterVisitSharedViewModel newInstance(
      EBContainerRepository ebContainerRepository) {
    return new EBPreRegisterVisitSharedViewModel(ebContainerRepository);
  }
}
