/*
 * Builds a CyclingContainerDataSourceFactory for injection by taking a CyclingContainerDataSource
 * from its provider and handing it to the module's providesCyclingContainerDataSourceFactory.
 * Whichever provider is passed to create decides which data source the factory wraps. The
 * repository factory in this package asks for this same type, so this binding sits between the
 * data source and the repository.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.di;

import com.lantedor.bookdoc.newArch.data.remote.cycling.CyclingContainerDataSource;
import com.lantedor.bookdoc.newArch.data.remote.cycling.CyclingContainerDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CyclingModule_ProvidesCyclingContainerDataSourceFactoryFactory implements Factory<CyclingContainerDataSourceFactory> {
  private final CyclingModule module;

  private final Provider<CyclingContainerDataSource> cyclingContainerDataSourceProvider;

  public CyclingModule_ProvidesCyclingContainerDataSourceFactoryFactory(CyclingModule module,
      Provider<CyclingContainerDataSource> cyclingContainerDataSourceProvider) {
    this.module = module;
    this.cyclingContainerDataSourceProvider = cyclingContainerDataSourceProvider;
  }

  @Override
  public CyclingContainerDataSourceFactory get() {
    // Nothing is cached here: each call fetches a data source and calls the module again, so two
    // requests mean two module calls.
    return providesCyclingContainerDataSourceFactory(module, cyclingContainerDataSourceProvider.get());
  }

  public static CyclingModule_ProvidesCyclingContainerDataSourceFactoryFactory create(
      CyclingModule module,
      Provider<CyclingContainerDataSource> cyclingContainerDataSourceProvider) {
    return new CyclingModule_ProvidesCyclingContainerDataSourceFactoryFactory(module, cyclingContainerDataSourceProvider);
  }

  public static CyclingContainerDataSourceFactory providesCyclingContainerDataSourceFactory(
      CyclingModule instance, CyclingContainerDataSource cyclingContainerDataSource) {
    // The module method must return non-null; a null result makes checkNotNullFromProvides throw
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providesCyclingContainerDataSourceFactory(cyclingContainerDataSource));
  }
}
