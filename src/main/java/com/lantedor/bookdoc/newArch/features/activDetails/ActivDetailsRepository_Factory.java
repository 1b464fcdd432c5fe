/*
 * Builds ActivDetailsRepository instances for Dagger. Each get() call asks the stored provider for
 * an ActivDetailsDataSource and builds a new repository with it. newInstance does the same
 * construction for a caller that already holds a data source.
 */
package com.lantedor.bookdoc.newArch.features.activDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivDetailsRepository_Factory implements Factory<ActivDetailsRepository> {
  private final Provider<ActivDetailsDataSource> activeDetailsDataSourceProvider;

  public ActivDetailsRepository_Factory(
      Provider<ActivDetailsDataSource> activeDetailsDataSourceProvider) {
    this.activeDetailsDataSourceProvider = activeDetailsDataSourceProvider;
  }

  @Override
  public ActivDetailsRepository get() {
    // Nothing is cached, so two calls give two repositories.
    return newInstance(activeDetailsDataSourceProvider.get());
  }

  public static ActivDetailsRepository_Factory create(
      Provider<ActivDetailsDataSource> activeDetailsDataSourceProvider) {
    return new ActivDetailsRepository_Factory(activeDetailsDataSourceProvider);
  }

  public static ActivDetailsRepository newInstance(
      ActivDetailsDataSource activeDetailsDataSource) {
    return new ActivDetailsRepository(activeDetailsDataSource);
  }
}
