/*
 * Provides DoctorsPanelListDataSourceFactory to Dagger. create keeps an EBRemoteApiV2 provider,
 * and get asks it for the API and forwards that to newInstance, which calls the constructor.
 * Whether two results share an API object depends only on what the provider returns.
 */
package com.lantedor.newArch.data.pagingDataSource.ebDoctorsPanel;

import com.lantedor.newArch.data.remote.eb.EBRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for DoctorsPanelListDataSourceFactory; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DoctorsPanelListDataSourceFactory_Factory implements Factory<DoctorsPanelListDataSourceFactory> {
  private final Provider<EBRemoteApiV2> remoteApiProvider;

  private DoctorsPanelListDataSourceFactory_Factory(Provider<EBRemoteApiV2> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public DoctorsPanelListDataSourceFactory get() {
    // The provider is consulted on every call rather than once at creation, so a provider that
    // builds objects yields a fresh API each time.
    return newInstance(remoteApiProvider.get());
  }

  public static DoctorsPanelListDataSourceFactory_Factory create(Provider<EBRemoteApiV2> remoteApiProvider) {
    return new DoctorsPanelListDataSourceFactory_Factory(remoteApiProvider);
  }

  public static DoctorsPanelListDataSourceFactory newInstance(EBRemoteApiV2 remoteApi) {
    return new DoctorsPanelListDataSourceFactory(remoteApi);
  }
}
