package com.lantedor.newArch.features.eb.findPanels;

import com.lantedor.newArch.data.repository.eb.EBDoctorProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EBDoctorProfileViewModel_Factory implements Factory<EBDoctorProfileViewModel> {
  private final Provider<EBDoctorProfileRepository> ebDoctorProfileRepositoryProvider;

  private EBDoctorProfileViewModel_Factory(
      Provider<EBDoctorProfileRepository> ebDoctorProfileRepositoryProvider) {
    this.ebDoctorProfileRepositoryProvider = ebDoctorProfileRepositoryProvider;
  }

  @Override
  public EBDoctorProfileViewModel get() {
    // The provider is resolved on each call, so every get() returns a new view model.
    return newInstance(ebDoctorProfileRepositoryProvider.get());
  }

  public static EBDoctorProfileViewModel_Factory create(
      Provider<EBDoctorProfileRepository> ebDoctorProfileRepositoryProvider) {
    return new EBDoctorProfileViewModel_Factory(ebDoctorProfileRepositoryProvider);
  }

  /**
   * This can be called directly with a repository, skipping the provider.
   */
  public static EBDoctorProfileViewModel newInstance(
      EBDoctorProfileRepository ebDoctorProfileRepository) {
    return new EBDoctorProfileViewModel(ebDoctorProfileRepository);
  }
}
