/*
 * Supplies HealthInfoRepositoryImpl instances to Dagger by pairing a stored Provider of
 * HealthInfoDataSource with the repository constructor; create builds the factory, and get()
 * resolves the provider and calls newInstance.
 */
package com.lantedor.newArch.data.repository.healthInfo;

import com.lantedor.newArch.data.remote.healthInfo.HealthInfoDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthInfoRepositoryImpl_Factory implements Factory<HealthInfoRepositoryImpl> {
  private final Provider<HealthInfoDataSource> healthInfoDataSourceProvider;

  // Private, so factories are only obtained through create; the provider is kept unresolved until
  // get() is called.
  private HealthInfoRepositoryImpl_Factory(
      Provider<HealthInfoDataSource> healthInfoDataSourceProvider) {
    this.healthInfoDataSourceProvider = healthInfoDataSourceProvider;
  }

  @Override
  public HealthInfoRepositoryImpl get() {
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
