/*
 * Supplies EBDoctorProfileViewModel instances to Dagger from a single repository provider; get
 * resolves the provider and passes the result to newInstance, so each call yields a new view
 * model.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels;

import com.lantedor.bookdoc.newArch.data.repository.eb.EBDoctorProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EBDoctorProfileViewModel_Factory implements Factory<EBDoctorProfileViewModel> {
  private final Provider<EBDoctorProfileRepository> ebDoctorProfileRepositoryProvider;

  public EBDoctorProfileViewModel_Factory(
      Provider<EBDoctorProfileRepository> ebDoctorProfileRepositoryProvider) {
    this.ebDoctorProfileRepositoryProvider = ebDoctorProfileRepositoryProvider;
  }

  /**
   * Reads the provider anew on every call.
   */
  @Override
  public EBDoctorProfileViewModel get() {
    return newInstance(ebDoctorProfileRepositoryProvider.get());
  }

  public static EBDoctorProfileViewModel_Factory create(
      Provider<EBDoctorProfileRepository> ebDoctorProfileRepositoryProvider) {
    return new EBDoctorProfileViewModel_Factory(ebDoctorProfileRepositoryProvider);
  }

  /**
   * Direct construction path that takes an already resolved repository and needs no provider.
   */
  public static EBDoctorProfileViewModel newInstance(
      EBDoctorProfileRepository ebDoctorProfileRepository) {
    return new EBDoctorProfileViewModel(ebDoctorProfileRepository);
  }
}
