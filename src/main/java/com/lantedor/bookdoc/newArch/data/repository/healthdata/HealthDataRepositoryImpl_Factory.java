/*
 * Dagger factory for HealthDataRepositoryImpl: get() fetches a HealthDataDataSource from the
 * stored provider and wraps it in a new repository.
 */
package com.lantedor.bookdoc.newArch.data.repository.healthdata;

import com.lantedor.bookdoc.newArch.data.remote.healthdata.HealthDataDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthDataRepositoryImpl_Factory implements Factory<HealthDataRepositoryImpl> {
  /**
   * Whatever the field is called, this provider yields a HealthDataDataSource, which goes straight
   * to the repository constructor.
   */
  private final Provider<HealthDataDataSource> dataSourceFactoryProvider;

  public HealthDataRepositoryImpl_Factory(Provider<HealthDataDataSource> dataSourceFactoryProvider) {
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

  /**
   * Lets a caller that already holds a data source build the repository without a provider.
   */
  public static HealthDataRepositoryImpl newInstance(
      HealthDataDataSource dataSourceFactory) {
    return new HealthDataRepositoryImpl(dataSourceFactory);
  }
}
