/*
 * Supplies VisitsDataSourceFactory to Dagger. create stores an EBRemoteApiV2 provider, and get
 * reads one API from it and passes it to newInstance, which calls the constructor. newInstance can
 * also be called directly when the caller already has an API object.
 */
package com.lantedor.newArch.data.pagingDataSource.ebVisits;

import com.lantedor.newArch.data.remote.eb.EBRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for VisitsDataSourceFactory; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VisitsDataSourceFactory_Factory implements Factory<VisitsDataSourceFactory> {
  // The provider is held rather than resolved at creation, so the API is looked up anew at each
  // get.
  private final Provider<EBRemoteApiV2> remoteApiProvider;

  private VisitsDataSourceFactory_Factory(Provider<EBRemoteApiV2> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public VisitsDataSourceFactory get() {
    return newInstance(remoteApiProvider.get());
  }

  public static VisitsDataSourceFactory_Factory create(Provider<EBRemoteApiV2> remoteApiProvider) {
    return new VisitsDataSourceFactory_Factory(remoteApiProvider);
  }

  public static VisitsDataSourceFactory newInstance(EBRemoteApiV2 remoteApi) {
    return new VisitsDataSourceFactory(remoteApi);
  }
}
