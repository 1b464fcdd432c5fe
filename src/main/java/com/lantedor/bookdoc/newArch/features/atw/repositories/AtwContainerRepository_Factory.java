/*
 * Builds AtwContainerRepository instances for Dagger. Each get call takes an
 * AtwContainerDataSource from the stored provider and passes it to the repository constructor. The
 * static create wraps a provider, and newInstance builds a repository from a data source the
 * caller already holds.
 */
package com.lantedor.bookdoc.newArch.features.atw.repositories;

import com.lantedor.bookdoc.newArch.features.atw.datasources.AtwContainerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtwContainerRepository_Factory implements Factory<AtwContainerRepository> {
  /**
   * This provider is queried on every get call, so whether repositories share one data source
   * depends on how the provider is scoped.
   */
  private final Provider<AtwContainerDataSource> atwContainerDataSourceProvider;

  public AtwContainerRepository_Factory(
      Provider<AtwContainerDataSource> atwContainerDataSourceProvider) {
    this.atwContainerDataSourceProvider = atwContainerDataSourceProvider;
  }

  @Override
  public AtwContainerRepository get() {
    return newInstance(atwContainerDataSourceProvider.get());
  }

  public static AtwContainerRepository_Factory create(
      Provider<AtwContainerDataSource> atwContainerDataSourceProvider) {
    return new AtwContainerRepository_Factory(atwContainerDataSourceProvider);
  }

  public static AtwContainerRepository newInstance(
      AtwContainerDataSource atwContainerDataSource) {
    return new AtwContainerRepository(atwContainerDataSource);
  }
}
