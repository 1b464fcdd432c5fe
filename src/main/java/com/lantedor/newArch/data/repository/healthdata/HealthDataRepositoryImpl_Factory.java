/*
 * Creates HealthDataRepositoryImpl objects on demand: create stores a Provider of
 * HealthDataDataSource, and get() resolves it and passes the result to newInstance.
 */
package com.lantedor.newArch.data.repository.healthdata;

import com.lantedor.newArch.data.remote.healthdata.HealthDataDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthDataRepositoryImpl_Factory implements Factory<HealthDataRepositoryImpl> {
  // Holds a Provider of HealthDataDataSource; get() unwraps it once per call, so each repository
  // receives whatever the provider returns at that moment.
  private final Provider<HealthDataDataSource> dataSourceFactoryProvider;

  private HealthDataRepositoryImpl_Factory(
      Provider<HealthDataDataSource> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public HealthDataRepositoryImpl get() {
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static HealthDataRepositoryImpl_Factory create(
      Provider<HealthDataDataSource> dataSourceFactoryProvider) {
    return new HealthDataRepositoryImpl_Factory(dataSourceFactoryProvider);
  }

  public static HealthDataRepositoryImpl newInstance(HealthDataDataSource dataSourceFactory) {
    return new HealthDataRepositoryImpl(dataSourceFactory);
  }
}
