/*
 * Supplies RestaurantDataSource objects. get resolves the single FoodLogRemoteApi provider, and
 * newInstance passes that value to the constructor, so every call yields a new data source around
 * the API instance the provider returns.
 */
package com.lantedor.newArch.features.foodlog.datasources;

import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RestaurantDataSource_Factory implements Factory<RestaurantDataSource> {
  private final Provider<FoodLogRemoteApi> foodLogRemoteApiProvider;

  private RestaurantDataSource_Factory(Provider<FoodLogRemoteApi> foodLogRemoteApiProvider) {
    this.foodLogRemoteApiProvider = foodLogRemoteApiProvider;
  }

  @Override
  public RestaurantDataSource get() {
    return newInstance(foodLogRemoteApiProvider.get());
  }

  public static RestaurantDataSource_Factory create(
      Provider<FoodLogRemoteApi> foodLogRemoteApiProvider) {
    return new RestaurantDataSource_Factory(foodLogRemoteApiProvider);
  }

  /**
   * Can be called directly with a plain FoodLogRemoteApi, without going through the provider.
   */
  public static RestaurantDataSource newInstance(FoodLogRemoteApi foodLogRemoteApi) {
    return new RestaurantDataSource(foodLogRemoteApi);
  }
}
