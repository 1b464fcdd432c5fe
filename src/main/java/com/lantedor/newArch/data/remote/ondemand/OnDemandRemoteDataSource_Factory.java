/*
 * Provides OnDemandRemoteDataSource objects built from two API clients, OnDemandRemoteApi and
 * OnDemandRemoteApiV2, each held behind its own provider. create stores both providers, and get
 * resolves them and passes the results to newInstance in constructor order.
 */
package com.lantedor.newArch.data.remote.ondemand;

import com.lantedor.newArch.features.teleconsult.ondemand.remote.OnDemandRemoteApi;
import com.lantedor.newArch.features.teleconsult.ondemand.remote.OnDemandRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnDemandRemoteDataSource_Factory implements Factory<OnDemandRemoteDataSource> {
  private final Provider<OnDemandRemoteApi> remoteApiProvider;

  private final Provider<OnDemandRemoteApiV2> remoteApiV2Provider;

  private OnDemandRemoteDataSource_Factory(Provider<OnDemandRemoteApi> remoteApiProvider,
      Provider<OnDemandRemoteApiV2> remoteApiV2Provider) {
    this.remoteApiProvider = remoteApiProvider;
    this.remoteApiV2Provider = remoteApiV2Provider;
  }

  @Override
  public OnDemandRemoteDataSource get() {
    // Java evaluates arguments left to right, so the first API provider is resolved before the V2
    // one on every call, and a new data source is returned each time.
    return newInstance(remoteApiProvider.get(), remoteApiV2Provider.get());
  }

  public static OnDemandRemoteDataSource_Factory create(Provider<OnDemandRemoteApi> remoteApiProvider,
      Provider<OnDemandRemoteApiV2> remoteApiV2Provider) {
    return new OnDemandRemoteDataSource_Factory(remoteApiProvider, remoteApiV2Provider);
  }

  /**
   * Argument order must match the data source constructor, first API before V2.
   */
  public static OnDemandRemoteDataSource newInstance(OnDemandRemoteApi remoteApi,
      OnDemandRemoteApiV2 remoteApiV2) {
    return new OnDemandRemoteDataSource(remoteApi, remoteApiV2);
  }
}
