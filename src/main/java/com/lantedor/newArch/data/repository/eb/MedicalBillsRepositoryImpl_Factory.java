/*
 * Supplies MedicalBillsRepositoryImpl to Dagger over a medical bills data source from the paging
 * data source package; the source is resolved from its provider on every get and passed to
 * newInstance.
 */
package com.lantedor.newArch.data.repository.eb;

import com.lantedor.newArch.data.pagingDataSource.medicalBills.MedicalBillsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for MedicalBillsRepositoryImpl; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MedicalBillsRepositoryImpl_Factory implements Factory<MedicalBillsRepositoryImpl> {
  // Held unresolved, so the data source is only created or looked up when a repository is
  // requested.
  private final Provider<MedicalBillsDataSource> dataSourceProvider;

  private MedicalBillsRepositoryImpl_Factory(Provider<MedicalBillsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MedicalBillsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static MedicalBillsRepositoryImpl_Factory create(Provider<MedicalBillsDataSource> dataSourceProvider) {
    return new MedicalBillsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static MedicalBillsRepositoryImpl newInstance(MedicalBillsDataSource dataSource) {
    return new MedicalBillsRepositoryImpl(dataSource);
  }
}
