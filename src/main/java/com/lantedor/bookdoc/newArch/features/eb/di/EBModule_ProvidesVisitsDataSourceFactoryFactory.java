/*
 * Wraps a VisitsDataSource into a VisitsDataSourceFactory for Dagger, linking the visits data
 * source to the visits repository. Each get() pulls one data source from the provider and passes
 * it to EBModule.providesVisitsDataSourceFactory.
 */
package com.lantedor.bookdoc.newArch.features.eb.di;

import com.lantedor.bookdoc.newArch.data.pagingDataSource.ebVisits.VisitsDataSource;
import com.lantedor.bookdoc.newArch.data.pagingDataSource.ebVisits.VisitsDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EBModule_ProvidesVisitsDataSourceFactoryFactory implements Factory<VisitsDataSourceFactory> {
  private final EBModule module;

  /**
   * The data source is fetched on every get() call, so two results built from unscoped bindings
   * receive different data source objects.
   */
  private final Provider<VisitsDataSource> visitsDataSourceProvider;

  public EBModule_ProvidesVisitsDataSourceFactoryFactory(EBModule module,
      Provider<VisitsDataSource> visitsDataSourceProvider) {
    this.module = module;
    this.visitsDataSourceProvider = visitsDataSourceProvider;
  }

  @Override
  public VisitsDataSourceFactory get() {
    return providesVisitsDataSourceFactory(module, visitsDataSourceProvider.get());
  }

  public static EBModule_ProvidesVisitsDataSourceFactoryFactory create(EBModule module,
      Provider<VisitsDataSource> visitsDataSourceProvider) {
    return new EBModule_ProvidesVisitsDataSourceFactoryFactory(module, visitsDataSourceProvider);
  }

  public static VisitsDataSourceFactory providesVisitsDataSourceFactory(EBModule instance,
      VisitsDataSource visitsDataSource) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesVisitsDataSourceFactory(visitsDataSource));
  }
}
