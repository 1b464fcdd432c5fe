/*
 * Supplies ClaimsViewModel instances to Dagger from five dependencies: the claims repository, a
 * data source factory for paged claims, a PagedList configuration, an executor for pagination and
 * the user manager. create stores the five providers without reading them. Each get call reads
 * every provider once and passes the results to newInstance, which calls the ClaimsViewModel
 * constructor in the same argument order. Every get builds a separate view model.
 */
package com.lantedor.newArch.features.eb.claims;

import androidx.paging.PagedList;

import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.pagingDataSource.claims.ClaimsDataSourceFactory;
import com.lantedor.newArch.data.repository.eb.ClaimsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

public final class ClaimsViewModel_Factory implements Factory<ClaimsViewModel> {
  private final Provider<ClaimsRepository> claimsRepositoryProvider;

  private final Provider<ClaimsDataSourceFactory> claimDataSourceFactoryProvider;

  /**
   * Paging configuration from androidx, passed through unchanged to the view model.
   */
  private final Provider<PagedList.Config> pagedListConfigProvider;

  /**
   * This class only forwards the executor. It never submits work to it or shuts it down, so its
   * lifecycle belongs to whoever binds it.
   */
  private final Provider<ExecutorService> paginationExecutorProvider;

  private final Provider<UserManager> userManagerProvider;

  private ClaimsViewModel_Factory(Provider<ClaimsRepository> claimsRepositoryProvider,
      Provider<ClaimsDataSourceFactory> claimDataSourceFactoryProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<ExecutorService> paginationExecutorProvider,
      Provider<UserManager> userManagerProvider) {
    this.claimsRepositoryProvider = claimsRepositoryProvider;
    this.claimDataSourceFactoryProvider = claimDataSourceFactoryProvider;
    this.pagedListConfigProvider = pagedListConfigProvider;
    this.paginationExecutorProvider = paginationExecutorProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ClaimsViewModel get() {
    // The argument order here must match newInstance, and that order mirrors the ClaimsViewModel
    // constructor. Reordering the parameters in one place without the others would fail to
    // compile.
    return newInstance(claimsRepositoryProvider.get(), claimDataSourceFactoryProvider.get(), pagedListConfigProvider.get(), paginationExecutorProvider.get(), userManagerProvider.get());
  }

  public static ClaimsViewModel_Factory create(
      Provider<ClaimsRepository> claimsRepositoryProvider,
      Provider<ClaimsDataSourceFactory> claimDataSourceFactoryProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<ExecutorService> paginationExecutorProvider,
      Provider<UserManager> userManagerProvider) {
    return new ClaimsViewModel_Factory(claimsRepositoryProvider, claimDataSourceFactoryProvider, pagedListConfigProvider, paginationExecutorProvider, userManagerProvider);
  }

  public static ClaimsViewModel newInstance(ClaimsRepository claimsRepository,
      ClaimsDataSourceFactory claimDataSourceFactory, PagedList.Config pagedListConfig,
      ExecutorService paginationExecutor, UserManager userManager) {
    return new ClaimsViewModel(claimsRepository, claimDataSourceFactory, pagedListConfig, paginationExecutor, userManager);
  }
}
