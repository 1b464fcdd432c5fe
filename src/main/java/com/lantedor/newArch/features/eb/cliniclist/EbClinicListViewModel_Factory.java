/*
 * Supplies EbClinicListViewModel objects for Dagger, backed by the claims repository rather than a
 * clinic-specific one. create keeps the provider, and each get reads it once and passes the
 * repository through newInstance to a new view model.
 */
package com.lantedor.newArch.features.eb.cliniclist;

import com.lantedor.newArch.data.repository.eb.ClaimsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EbClinicListViewModel_Factory implements Factory<EbClinicListViewModel> {
  private final Provider<ClaimsRepository> claimsRepositoryProvider;

  /**
   * Private constructor; create is the only way in, and it builds a fresh factory per call.
   */
  private EbClinicListViewModel_Factory(Provider<ClaimsRepository> claimsRepositoryProvider) {
    this.claimsRepositoryProvider = claimsRepositoryProvider;
  }

  @Override
  public EbClinicListViewModel get() {
    return newInstance(claimsRepositoryProvider.get());
  }

  public static EbClinicListViewModel_Factory create(
      Provider<ClaimsRepository> claimsRepositoryProvider) {
    return new EbClinicListViewModel_Factory(claimsRepositoryProvider);
  }

  public static EbClinicListViewModel newInstance(ClaimsRepository claimsRepository) {
    return new EbClinicListViewModel(claimsRepository);
  }
}
