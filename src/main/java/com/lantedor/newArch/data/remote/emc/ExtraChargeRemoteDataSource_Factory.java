/*
 * Supplies ExtraChargeRemoteDataSource instances to Dagger, built on RemoteService rather than the
 * RemoteServiceV2 that the V2 factory in this package injects. get resolves the service and
 * newInstance calls the constructor with it.
 */
package com.lantedor.newArch.data.remote.emc;

import com.lantedor.newArch.data.remote.RemoteService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExtraChargeRemoteDataSource_Factory implements Factory<ExtraChargeRemoteDataSource> {
  private final Provider<RemoteService> remoteServiceProvider;

  private ExtraChargeRemoteDataSource_Factory(Provider<RemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public ExtraChargeRemoteDataSource get() {
    return newInstance(remoteServiceProvider.get());
  }

  public static ExtraChargeRemoteDataSource_Factory create(
      Provider<RemoteService> remoteServiceProvider) {
    return new ExtraChargeRemoteDataSource_Factory(remoteServiceProvider);
  }

  /**
   * Lets code that already holds a RemoteService build the data source without going through a
   * provider.
   */
  public static ExtraChargeRemoteDataSource newInstance(RemoteService remoteService) {
    return new ExtraChargeRemoteDataSource(remoteService);
  }
}
