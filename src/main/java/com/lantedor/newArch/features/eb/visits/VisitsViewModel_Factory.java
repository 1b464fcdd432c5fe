/*
 * Creates VisitsViewModel objects with the same four-part shape as the medical bills factory: a
 * repository, a paging data source factory, a PagedList.Config and an ExecutorService. create
 * keeps a provider for each, and get resolves them and passes the results positionally to
 * newInstance, which invokes the constructor.
 */
package com.lantedor.newArch.features.eb.visits;

import androidx.paging.PagedList;

import com.lantedor.newArch.data.pagingDataSource.ebVisits.VisitsDataSourceFactory;
import com.lantedor.newArch.data.repository.eb.VisitsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

public final class VisitsViewModel_Factory implements Factory<VisitsViewModel> {
  private final Provider<VisitsRepository> visitsRepositoryProvider;

  private final Provider<VisitsDataSourceFactory> visitsDataSourceFactoryProvider;

  /**
   * The paging configuration and executor are handed on as received, so no page size or thread
   * choice is made here.
   */
  private final Provider<PagedList.Config> pagedListConfigProvider;

  private final Provider<ExecutorService> paginationExecutorProvider;

  /**
   * Private so create is the sole way to obtain this factory.
   */
  private VisitsViewModel_Factory(Provider<VisitsRepository> visitsRepositoryProvider,
      Provider<VisitsDataSourceFactory> visitsDataSourceFactoryProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<ExecutorService> paginationExecutorProvider) {
    this.visitsRepositoryProvider = visitsRepositoryProvider;
    this.visitsDataSourceFactoryProvider = visitsDataSourceFactoryProvider;
    this.pagedListConfigProvider = pagedListConfigProvider;
    this.paginationExecutorProvider = paginationExecutorProvider;
  }

  @Override
  public VisitsViewModel get() {
    // Every call builds a new view model; providers are not called before this point, so
    // dependencies are resolved lazily per request.
    return newInstance(visitsRepositoryProvider.get(), visitsDataSourceFactoryProvider.get(), pagedListConfigProvider.get(), paginationExecutorProvider.get());
  }

  public static VisitsViewModel_Factory create(Provider<VisitsRepository> visitsRepositoryProvider,
      Provider<VisitsDataSourceFactory> visitsDataSourceFactoryProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<ExecutorService> paginationExecutorProvider) {
    return new VisitsViewModel_Factory(visitsRepositoryProvider, visitsDataSourceFactoryProvider, pagedListConfigProvider, paginationExecutorProvider);
  }

  public static VisitsViewModel newInstance(VisitsRepository visitsRepository,
      VisitsDataSourceFactory visitsDataSourceFactory, PagedList.Config pagedListConfig,
      ExecutorService paginationExecutor) {
    return new VisitsViewModel(visitsRepository, visitsDataSourceFactory, pagedListConfig, paginationExecutor);
  }
}
