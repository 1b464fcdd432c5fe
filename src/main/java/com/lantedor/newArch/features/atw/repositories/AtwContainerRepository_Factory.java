/*
 * Builds AtwContainerRepository instances from a provider of its data source. create wraps the
 * provider. get asks the provider for a data source on each call and passes it to newInstance,
 * which calls the constructor.
 */
package com.lantedor.newArch.features.atw.repositories;

import com.lantedor.newArch.features.atw.datasources.AtwContainerDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AtwContainerRepository_Factory implements Factory<AtwContainerRepository> {
  private final Provider<AtwContainerDataSource> atwContainerDataSourceProvider;

  private AtwContainerRepository_Factory(
      Provider<AtwContainerDataSource> atwContainerDataSourceProvider) {
    this.atwContainerDataSourceProvider = atwContainerDataSourceProvider;
  }

  /**
   * Nothing is cached here: each call builds a new repository. Any single-instance behaviour has
   * to come from scoping around this factory.
   */
  @Override
  public AtwContainerRepository get() {
    return newInstance(atwContainerDataSourceProvider.get());
  }

  public static AtwContainerRepository_Factory create(
      Provider<AtwContainerDataSource> atwContainerDataSourceProvider) {
    return new AtwContainerRepository_Factory(atwContainerDataSourceProvider);
  }

  /**
   * Lets a caller that already holds a data source build the repository without going through a
   * provider.
   */
  public static AtwContainerRepository newInstance(
      AtwContainerDataSource atwContainerDataSource) {
    return new AtwContainerRepository(atwContainerDataSource);
  }
}
