/*
 * Builds EBDoctorProfileRepositoryImpl for Dagger from a provider of the EB doctor profile data
 * source. create keeps the provider, get resolves it once per call, and newInstance builds the
 * repository from the resolved source.
 */
package com.lantedor.newArch.data.repository.eb;

import com.lantedor.newArch.data.remote.eb.EBDoctorProfileDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for EBDoctorProfileRepositoryImpl; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EBDoctorProfileRepositoryImpl_Factory implements Factory<EBDoctorProfileRepositoryImpl> {
  private final Provider<EBDoctorProfileDataSource> ebDoctorProfileDataSourceProvider;

  private EBDoctorProfileRepositoryImpl_Factory(Provider<EBDoctorProfileDataSource> ebDoctorProfileDataSourceProvider) {
    this.ebDoctorProfileDataSourceProvider = ebDoctorProfileDataSourceProvider;
  }

  @Override
  public EBDoctorProfileRepositoryImpl get() {
    return newInstance(ebDoctorProfileDataSourceProvider.get());
  }

  public static EBDoctorProfileRepositoryImpl_Factory create(Provider<EBDoctorProfileDataSource> ebDoctorProfileDataSourceProvider) {
    return new EBDoctorProfileRepositoryImpl_Factory(ebDoctorProfileDataSourceProvider);
  }

  // Usable on its own when the data source is already at hand, skipping the provider. get goes
  // through here too, so both paths build the repository the same way.
  public static EBDoctorProfileRepositoryImpl newInstance(EBDoctorProfileDataSource ebDoctorProfileDataSource) {
    return new EBDoctorProfileRepositoryImpl(ebDoctorProfileDataSource);
  }
}
