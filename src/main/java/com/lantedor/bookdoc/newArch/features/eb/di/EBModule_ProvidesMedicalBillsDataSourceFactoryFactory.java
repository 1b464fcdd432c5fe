/*
 * Supplies the MedicalBillsDataSourceFactory, the middle link of this package's chain from
 * EBRemoteApi to MedicalBillsDataSource to MedicalBillsDataSourceFactory to
 * MedicalBillsRepository. Each get() asks the data source provider for a MedicalBillsDataSource
 * and wraps it through EBModule.providesMedicalBillsDataSourceFactory.
 */
package com.lantedor.bookdoc.newArch.features.eb.di;

import com.lantedor.bookdoc.newArch.data.pagingDataSource.medicalBills.MedicalBillsDataSource;
import com.lantedor.bookdoc.newArch.data.pagingDataSource.medicalBills.MedicalBillsDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EBModule_ProvidesMedicalBillsDataSourceFactoryFactory implements Factory<MedicalBillsDataSourceFactory> {
  private final EBModule module;

  /**
   * Suppose this provider is an unscoped EBModule_ProvidesMedicalBillsDataSourceFactory. Then
   * every get() here triggers a new module call for the data source and a new EBRemoteApi lookup.
   */
  private final Provider<MedicalBillsDataSource> medicalBillsDataSourceProvider;

  public EBModule_ProvidesMedicalBillsDataSourceFactoryFactory(EBModule module,
      Provider<MedicalBillsDataSource> medicalBillsDataSourceProvider) {
    this.module = module;
    this.medicalBillsDataSourceProvider = medicalBillsDataSourceProvider;
  }

  @Override
  public MedicalBillsDataSourceFactory get() {
    return providesMedicalBillsDataSourceFactory(module, medicalBillsDataSourceProvider.get());
  }

  public static EBModule_ProvidesMedicalBillsDataSourceFactoryFactory create(EBModule module,
      Provider<MedicalBillsDataSource> medicalBillsDataSourceProvider) {
    return new EBModule_ProvidesMedicalBillsDataSourceFactoryFactory(module, medicalBillsDataSourceProvider);
  }

  public static MedicalBillsDataSourceFactory providesMedicalBillsDataSourceFactory(EBModule instance,
      MedicalBillsDataSource medicalBillsDataSource) {
    // A null factory from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMedicalBillsDataSourceFactory(medicalBillsDataSource));
  }
}
