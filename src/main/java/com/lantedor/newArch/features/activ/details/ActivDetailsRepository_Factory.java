/*
 * Builds ActivDetailsRepository for Dagger from a single ActivDetailsDataSource dependency. get
 * resolves the data source provider and hands the result to newInstance.
 */
package com.lantedor.newArch.features.activ.details;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivDetailsRepository_Factory implements Factory<ActivDetailsRepository> {
  private final Provider<ActivDetailsDataSource> dataSourceProvider;

  private ActivDetailsRepository_Factory(Provider<ActivDetailsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ActivDetailsRepository get() {
    // The provider is read on each call, so a new repository wraps whatever data source the
    // provider yields at that moment, whether shared or fresh depending on its scope.
    return newInstance(dataSourceProvider.get());
  }

  public static ActivDetailsRepository_Factory create(
      Provider<ActivDetailsDataSource> dataSourceProvider) {
    return new ActivDetailsRepository_Factory(dataSourceProvider);
  }

  public static ActivDetailsRepository newInstance(ActivDetailsDataSource dataSource) {
    return new ActivDetailsRepository(dataSource);
  }
}
