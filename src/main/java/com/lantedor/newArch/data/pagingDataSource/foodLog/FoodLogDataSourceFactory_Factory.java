/*
 * Builds FoodLogDataSourceFactory objects for the Dagger graph from two remote API providers: the
 * food-log API and its V2 counterpart. create wraps the providers once. get then pulls one value
 * from each provider, in declaration order, and hands both to newInstance, which calls the
 * constructor directly. newInstance also serves code that already holds both API objects and has
 * no provider.
 */
package com.lantedor.newArch.data.pagingDataSource.foodLog;

import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApi;
import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for FoodLogDataSourceFactory; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodLogDataSourceFactory_Factory implements Factory<FoodLogDataSourceFactory> {
  private final Provider<FoodLogRemoteApi> remoteApiProvider;

  private final Provider<FoodLogRemoteApiV2> remoteApiV2Provider;

  // The constructor is private, so create is the only way to build this factory. It stores the
  // providers without calling them, so no API object is requested until get runs.
  private FoodLogDataSourceFactory_Factory(Provider<FoodLogRemoteApi> remoteApiProvider, Provider<FoodLogRemoteApiV2> remoteApiV2Provider) {
    this.remoteApiProvider = remoteApiProvider;
    this.remoteApiV2Provider = remoteApiV2Provider;
  }

  @Override
  public FoodLogDataSourceFactory get() {
    return newInstance(remoteApiProvider.get(), remoteApiV2Provider.get());
  }

  public static FoodLogDataSourceFactory_Factory create(Provider<FoodLogRemoteApi> remoteApiProvider, Provider<FoodLogRemoteApiV2> remoteApiV2Provider) {
    return new FoodLogDataSourceFactory_Factory(remoteApiProvider, remoteApiV2Provider);
  }

  public static FoodLogDataSourceFactory newInstance(FoodLogRemoteApi remoteApi, FoodLogRemoteApiV2 remoteApiV2) {
    return new FoodLogDataSourceFactory(remoteApi, remoteApiV2);
  }
}
