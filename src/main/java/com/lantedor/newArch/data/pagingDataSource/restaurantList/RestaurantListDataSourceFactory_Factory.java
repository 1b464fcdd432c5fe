/*
 * Supplies RestaurantListDataSourceFactory from FoodLogRemoteApi, the same API type the food-log
 * factory takes. create keeps the provider, get resolves it and calls newInstance, and newInstance
 * calls the constructor. Because newInstance is public and static, it can build the object from an
 * API instance without any provider.
 */
package com.lantedor.newArch.data.pagingDataSource.restaurantList;

import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for RestaurantListDataSourceFactory; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantListDataSourceFactory_Factory implements Factory<RestaurantListDataSourceFactory> {
  private final Provider<FoodLogRemoteApi> remoteApiProvider;

  private RestaurantListDataSourceFactory_Factory(Provider<FoodLogRemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public RestaurantListDataSourceFactory get() {
    return newInstance(remoteApiProvider.get());
  }

  public static RestaurantListDataSourceFactory_Factory create(Provider<FoodLogRemoteApi> remoteApiProvider) {
    return new RestaurantListDataSourceFactory_Factory(remoteApiProvider);
  }

  public static RestaurantListDataSourceFactory newInstance(FoodLogRemoteApi remoteApi) {
    return new RestaurantListDataSourceFactory(remoteApi);
  }
}
