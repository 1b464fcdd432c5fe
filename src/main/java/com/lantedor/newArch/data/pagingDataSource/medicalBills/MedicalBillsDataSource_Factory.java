/*
 * Supplies MedicalBillsDataSource itself, as opposed to its factory type, from one EBRemoteApiV2
 * provider. The provider is held unresolved until get, which reads it and forwards the API object
 * to newInstance. create and the private constructor only store it.
 */
package com.lantedor.newArch.data.pagingDataSource.medicalBills;

import com.lantedor.newArch.data.remote.eb.EBRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for MedicalBillsDataSource; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MedicalBillsDataSource_Factory implements Factory<MedicalBillsDataSource> {
  private final Provider<EBRemoteApiV2> ebRemoteApiV2Provider;

  private MedicalBillsDataSource_Factory(Provider<EBRemoteApiV2> ebRemoteApiV2Provider) {
    this.ebRemoteApiV2Provider = ebRemoteApiV2Provider;
  }

  @Override
  public MedicalBillsDataSource get() {
    // Each call reads the provider again, so every data source receives whatever API object that
    // provider returns at that moment.
    return newInstance(ebRemoteApiV2Provider.get());
  }

  public static MedicalBillsDataSource_Factory create(Provider<EBRemoteApiV2> ebRemoteApiV2Provider) {
    return new MedicalBillsDataSource_Factory(ebRemoteApiV2Provider);
  }

  public static MedicalBillsDataSource newInstance(EBRemoteApiV2 ebRemoteApiV2) {
    return new MedicalBillsDataSource(ebRemoteApiV2);
  }
}
