/*
 * Produces the VisitsRepository, the end of the visits chain that runs from EBRemoteApi through
 * VisitsDataSource and VisitsDataSourceFactory. get() resolves the factory through its provider
 * and passes it, with the stored EBModule, to providesVisitsRepository. The static method lets
 * callers supply the factory directly.
 */
package com.lantedor.bookdoc.newArch.features.eb.di;

import com.lantedor.bookdoc.newArch.data.pagingDataSource.ebVisits.VisitsDataSourceFactory;
import com.lantedor.bookdoc.newArch.data.repository.eb.VisitsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EBModule_ProvidesVisitsRepositoryFactory implements Factory<VisitsRepository> {
  private final EBModule module;

  /**
   * Kept as a Provider so the chain below it is built only when get() is called.
   */
  private final Provider<VisitsDataSourceFactory> visitsDataSourceFactoryProvider;

  public EBModule_ProvidesVisitsRepositoryFactory(EBModule module,
      Provider<VisitsDataSourceFactory> visitsDataSourceFactoryProvider) {
    this.module = module;
    this.visitsDataSourceFactoryProvider = visitsDataSourceFactoryProvider;
  }

  @Override
  public VisitsRepository get() {
    return providesVisitsRepository(module, visitsDataSourceFactoryProvider.get());
  }

  public static EBModule_ProvidesVisitsRepositoryFactory create(EBModule module,
      Provider<VisitsDataSourceFactory> visitsDataSourceFactoryProvider) {
    return new EBModule_ProvidesVisitsRepositoryFactory(module, visitsDataSourceFactoryProvider);
  }

  public static VisitsRepository providesVisitsRepository(EBModule instance,
      VisitsDataSourceFactory visitsDataSourceFactory) {
    // A null repository is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesVisitsRepository(visitsDataSourceFactory));
  }
}
