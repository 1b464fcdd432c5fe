/*
 * Builds FoodLogRepositoryImpl for Dagger. create wraps a provider of the data source; each get()
 * pulls a data source from it and hands it to newInstance, which calls the constructor.
 */
package com.lantedor.newArch.features.foodlog.repositories;

import com.lantedor.newArch.features.foodlog.datasources.FoodLogDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FoodLogRepositoryImpl_Factory implements Factory<FoodLogRepositoryImpl> {
  private final Provider<FoodLogDataSource> foodLogDataSourceProvider;

  private FoodLogRepositoryImpl_Factory(Provider<FoodLogDataSource> foodLogDataSourceProvider) {
    this.foodLogDataSourceProvider = foodLogDataSourceProvider;
  }

  @Override
  public FoodLogRepositoryImpl get() {
    // The dependency is fetched on every call, so whether repositories share one data source
    // depends on the provider's scope, not on this factory.
    return newInstance(foodLogDataSourceProvider.get());
  }

  public static FoodLogRepositoryImpl_Factory create(
      Provider<FoodLogDataSource> foodLogDataSourceProvider) {
    return new FoodLogRepositoryImpl_Factory(foodLogDataSourceProvider);
  }

  public static FoodLogRepositoryImpl newInstance(FoodLogDataSource foodLogDataSource) {
    return new FoodLogRepositoryImpl(foodLogDataSource);
  }
}
