/*
 * Supplies FoodLogDataSource instances. get reads one FoodLogRemoteApi and one FoodLogRemoteApiV2
 * from their providers and passes both, in that order, through newInstance to the data-source
 * constructor, so each call produces a new data source.
 */
package com.lantedor.newArch.features.foodlog.datasources;

import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApi;
import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FoodLogDataSource_Factory implements Factory<FoodLogDataSource> {
  private final Provider<FoodLogRemoteApi> remoteApiProvider;

  private final Provider<FoodLogRemoteApiV2> remoteApiV2Provider;

  private FoodLogDataSource_Factory(Provider<FoodLogRemoteApi> remoteApiProvider,
      Provider<FoodLogRemoteApiV2> remoteApiV2Provider) {
    this.remoteApiProvider = remoteApiProvider;
    this.remoteApiV2Provider = remoteApiV2Provider;
  }

  @Override
  public FoodLogDataSource get() {
    // Both providers are resolved on every call, so the data source gets whatever API instances
    // the bindings return at that moment.
    return newInstance(remoteApiProvider.get(), remoteApiV2Provider.get());
  }

  public static FoodLogDataSource_Factory create(Provider<FoodLogRemoteApi> remoteApiProvider,
      Provider<FoodLogRemoteApiV2> remoteApiV2Provider) {
    return new FoodLogDataSource_Factory(remoteApiProvider, remoteApiV2Provider);
  }

  public static FoodLogDataSource newInstance(FoodLogRemoteApi remoteApi,
      FoodLogRemoteApiV2 remoteApiV2) {
    return new FoodLogDataSource(remoteApi, remoteApiV2);
  }
}
