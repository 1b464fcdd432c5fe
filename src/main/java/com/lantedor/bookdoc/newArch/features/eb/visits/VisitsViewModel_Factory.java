/*
 * Builds VisitsViewModel instances for Dagger from providers of a repository, a PagedList
 * configuration and a pagination executor. get pulls one value from each provider per call and
 * passes them through newInstance to the constructor. create wraps the three providers in a new
 * factory.
 */
package com.lantedor.bookdoc.newArch.features.eb.visits;

import androidx.paging.PagedList;

import com.lantedor.bookdoc.newArch.data.repository.eb.VisitsRepository;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class VisitsViewModel_Factory implements Factory<VisitsViewModel> {
  private final Provider<VisitsRepository> visitsRepositoryProvider;

  private final Provider<PagedList.Config> pagedListConfigProvider;

  private final Provider<ExecutorService> paginationExecutorProvider;

  public VisitsViewModel_Factory(Provider<VisitsRepository> visitsRepositoryProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<ExecutorService> paginationExecutorProvider) {
    this.visitsRepositoryProvider = visitsRepositoryProvider;
    this.pagedListConfigProvider = pagedListConfigProvider;
    this.paginationExecutorProvider = paginationExecutorProvider;
  }

  @Override
  public VisitsViewModel get() {
    // Every call makes a new view model. The providers decide whether the repository, config and
    // executor are shared between instances.
    return newInstance(visitsRepositoryProvider.get(), pagedListConfigProvider.get(), paginationExecutorProvider.get());
  }

  public static VisitsViewModel_Factory create(
      Provider<VisitsRepository> visitsRepositoryProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<ExecutorService> paginationExecutorProvider) {
    return new VisitsViewModel_Factory(visitsRepositoryProvider, pagedListConfigProvider, paginationExecutorProvider);
  }

  /**
   * Lets a caller that already holds the three values build the view model without going through
   * providers.
   */
  public static VisitsViewModel newInstance(VisitsRepository visitsRepository,
      PagedList.Config pagedListConfig, ExecutorService paginationExecutor) {
    return new VisitsViewModel(visitsRepository, pagedListConfig, paginationExecutor);
  }
}
