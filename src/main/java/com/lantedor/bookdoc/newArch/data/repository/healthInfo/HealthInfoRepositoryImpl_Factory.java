/*
 * Supplies HealthInfoRepositoryImpl instances to Dagger by taking a health-info data source from
 * the stored provider and passing it to the repository constructor.
 */
package com.lantedor.bookdoc.newArch.data.repository.healthInfo;

import com.lantedor.bookdoc.newArch.data.remote.healthInfo.HealthInfoDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthInfoRepositoryImpl_Factory implements Factory<HealthInfoRepositoryImpl> {
  /**
   * The provider is only read when get() runs, not when the factory is built.
   */
  private final Provider<HealthInfoDataSource> healthInfoDataSourceProvider;

  public HealthInfoRepositoryImpl_Factory(
      Provider<HealthInfoDataSource> healthInfoDataSourceProvider) {
    this.healthInfoDataSourceProvider = healthInfoDataSourceProvider;
  }

  @Override
  public HealthInfoRepositoryImpl get() {
    // Each get() builds a separate repository, while the provider decides whether the data source
    // it hands over is shared or new.
    return newInstance(healthInfoDataSourceProvider.get());
  }

  public static HealthInfoRepositoryImpl_Factory create(
      Provider<HealthInfoDataSource> healthInfoDataSourceProvider) {
    return new HealthInfoRepositoryImpl_Factory(healthInfoDataSourceProvider);
  }

  public static HealthInfoRepositoryImpl newInstance(HealthInfoDataSource healthInfoDataSource) {
    return new HealthInfoRepositoryImpl(healthInfoDataSource);
  }
}
