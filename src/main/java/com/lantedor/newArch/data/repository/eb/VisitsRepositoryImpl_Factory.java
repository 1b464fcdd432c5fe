/*
 * Builds VisitsRepositoryImpl for Dagger over the visits paging data source; create keeps the
 * provider, and get passes the resolved source to newInstance.
 */
package com.lantedor.newArch.data.repository.eb;

import com.lantedor.newArch.data.pagingDataSource.ebVisits.VisitsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for VisitsRepositoryImpl; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VisitsRepositoryImpl_Factory implements Factory<VisitsRepositoryImpl> {
  private final Provider<VisitsDataSource> dataSourceProvider;

  private VisitsRepositoryImpl_Factory(Provider<VisitsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public VisitsRepositoryImpl get() {
    // No instance is cached here: each call resolves the provider and constructs a new repository.
    return newInstance(dataSourceProvider.get());
  }

  public static VisitsRepositoryImpl_Factory create(Provider<VisitsDataSource> dataSourceProvider) {
    return new VisitsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static VisitsRepositoryImpl newInstance(VisitsDataSource dataSource) {
    return new VisitsRepositoryImpl(dataSource);
  }
}
