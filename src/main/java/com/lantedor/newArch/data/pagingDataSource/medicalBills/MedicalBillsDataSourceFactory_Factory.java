/*
 * Supplies MedicalBillsDataSourceFactory to the Dagger graph from a single EBRemoteApiV2 provider.
 * create stores the provider, get resolves it and passes the result to newInstance, and
 * newInstance is the one place that calls the constructor. A change to the constructor's
 * parameters therefore needs matching changes in both get and newInstance.
 */
package com.lantedor.newArch.data.pagingDataSource.medicalBills;

import com.lantedor.newArch.data.remote.eb.EBRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for MedicalBillsDataSourceFactory; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MedicalBillsDataSourceFactory_Factory implements Factory<MedicalBillsDataSourceFactory> {
  private final Provider<EBRemoteApiV2> remoteApiProvider;

  private MedicalBillsDataSourceFactory_Factory(Provider<EBRemoteApiV2> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public MedicalBillsDataSourceFactory get() {
    return newInstance(remoteApiProvider.get());
  }

  public static MedicalBillsDataSourceFactory_Factory create(Provider<EBRemoteApiV2> remoteApiProvider) {
    return new MedicalBillsDataSourceFactory_Factory(remoteApiProvider);
  }

  public static MedicalBillsDataSourceFactory newInstance(EBRemoteApiV2 remoteApi) {
    return new MedicalBillsDataSourceFactory(remoteApi);
  }
}
