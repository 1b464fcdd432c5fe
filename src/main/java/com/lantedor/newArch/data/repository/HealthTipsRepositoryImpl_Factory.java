/*
 * Creates HealthTipsRepositoryImpl objects from a HealthTipsDataSource provider: create wraps the
 * provider, and get resolves it and hands the data source to newInstance.
 */
package com.lantedor.newArch.data.repository;

import com.lantedor.newArch.data.remote.HealthTipsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthTipsRepositoryImpl_Factory implements Factory<HealthTipsRepositoryImpl> {
  private final Provider<HealthTipsDataSource> healthTipsDataSourceProvider;

  /**
   * Private, so callers obtain a factory only through create, and the provider cannot be swapped
   * afterwards.
   */
  private HealthTipsRepositoryImpl_Factory(
      Provider<HealthTipsDataSource> healthTipsDataSourceProvider) {
    this.healthTipsDataSourceProvider = healthTipsDataSourceProvider;
  }

  @Override
  public HealthTipsRepositoryImpl get() {
    // Resolves the provider on every call and builds a separate repository each time.
    return newInstance(healthTipsDataSourceProvider.get());
  }

  public static HealthTipsRepositoryImpl_Factory create(
      Provider<HealthTipsDataSource> healthTipsDataSourceProvider) {
    return new HealthTipsRepositoryImpl_Factory(healthTipsDataSourceProvider);
  }

  public static HealthTipsRepositoryImpl newInstance(
      HealthTipsDataSource healthTipsDataSource) {
    return new HealthTipsRepositoryImpl(healthTipsDataSource);
  }
}
