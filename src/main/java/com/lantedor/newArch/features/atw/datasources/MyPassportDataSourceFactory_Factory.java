/*
 * Creates MyPassportDataSourceFactory for Dagger from one AtwRemoteApi provider. get resolves the
 * provider and calls newInstance, producing a fresh factory each time.
 */
package com.lantedor.newArch.features.atw.datasources;

import com.lantedor.newArch.features.atw.remote.AtwRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyPassportDataSourceFactory_Factory implements Factory<MyPassportDataSourceFactory> {
  /**
   * Kept as a provider rather than a resolved API, so resolution is deferred to each get call.
   */
  private final Provider<AtwRemoteApi> remoteApiProvider;

  private MyPassportDataSourceFactory_Factory(Provider<AtwRemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public MyPassportDataSourceFactory get() {
    return newInstance(remoteApiProvider.get());
  }

  public static MyPassportDataSourceFactory_Factory create(
      Provider<AtwRemoteApi> remoteApiProvider) {
    return new MyPassportDataSourceFactory_Factory(remoteApiProvider);
  }

  public static MyPassportDataSourceFactory newInstance(AtwRemoteApi remoteApi) {
    return new MyPassportDataSourceFactory(remoteApi);
  }
}
