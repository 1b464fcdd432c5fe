/*
 * Builds a MedicalBillsDataSource for Dagger from an EBRemoteApi. get() resolves the API through
 * its provider and passes it to EBModule.providesMedicalBillsDataSource, and the static method
 * lets callers skip the factory object.
 */
package com.lantedor.bookdoc.newArch.features.eb.di;

import com.lantedor.bookdoc.newArch.data.pagingDataSource.medicalBills.MedicalBillsDataSource;
import com.lantedor.bookdoc.newArch.data.remote.eb.EBRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EBModule_ProvidesMedicalBillsDataSourceFactory implements Factory<MedicalBillsDataSource> {
  private final EBModule module;

  private final Provider<EBRemoteApi> ebRemoteApiProvider;

  public EBModule_ProvidesMedicalBillsDataSourceFactory(EBModule module,
      Provider<EBRemoteApi> ebRemoteApiProvider) {
    this.module = module;
    // Only the Provider is stored, so the EBRemoteApi is not resolved until get() runs.
    this.ebRemoteApiProvider = ebRemoteApiProvider;
  }

  @Override
  public MedicalBillsDataSource get() {
    return providesMedicalBillsDataSource(module, ebRemoteApiProvider.get());
  }

  public static EBModule_ProvidesMedicalBillsDataSourceFactory create(EBModule module,
      Provider<EBRemoteApi> ebRemoteApiProvider) {
    return new EBModule_ProvidesMedicalBillsDataSourceFactory(module, ebRemoteApiProvider);
  }

  public static MedicalBillsDataSource providesMedicalBillsDataSource(EBModule instance,
      EBRemoteApi ebRemoteApi) {
    // A null from the module method becomes a NullPointerException here instead of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.providesMedicalBillsDataSource(ebRemoteApi));
  }
}
