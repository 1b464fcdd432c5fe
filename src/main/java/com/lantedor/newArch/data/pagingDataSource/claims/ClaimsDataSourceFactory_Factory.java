/*
 * Supplies ClaimsDataSourceFactory to Dagger from an EBRemoteApiV2 provider. create keeps the
 * provider, and get reads an API from it and hands it to newInstance, which calls the constructor.
 * The factory holds no built objects, so any reuse of them has to come from outside this class.
 */
package com.lantedor.newArch.data.pagingDataSource.claims;

import com.lantedor.newArch.data.remote.eb.EBRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for ClaimsDataSourceFactory; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClaimsDataSourceFactory_Factory implements Factory<ClaimsDataSourceFactory> {
  private final Provider<EBRemoteApiV2> remoteApiV2Provider;

  private ClaimsDataSourceFactory_Factory(Provider<EBRemoteApiV2> remoteApiV2Provider) {
    this.remoteApiV2Provider = remoteApiV2Provider;
  }

  @Override
  public ClaimsDataSourceFactory get() {
    return newInstance(remoteApiV2Provider.get());
  }

  // This is the only way to build this factory, since the constructor is private.
  public static ClaimsDataSourceFactory_Factory create(Provider<EBRemoteApiV2> remoteApiV2Provider) {
    return new ClaimsDataSourceFactory_Factory(remoteApiV2Provider);
  }

  public static ClaimsDataSourceFactory newInstance(EBRemoteApiV2 remoteApiV2) {
    return new ClaimsDataSourceFactory(remoteApiV2);
  }
}
