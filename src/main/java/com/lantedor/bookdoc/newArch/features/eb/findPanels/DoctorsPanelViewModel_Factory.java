/*
 * Builds DoctorsPanelViewModel instances for Dagger from six dependency providers. The providers
 * are stored once by create or the constructor and read only in get, which resolves each one and
 * hands the results to newInstance, the single place that calls the view model's constructor.
 * Every get call therefore makes a fresh view model; whether its dependencies are shared between
 * calls depends on how each provider is bound.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels;

import androidx.paging.PagedList;

import com.lantedor.bookdoc.newArch.data.managers.LocationManager;
import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.pagingDataSource.ebDoctorsPanel.DoctorsPanelListDataSourceFactory;
import com.lantedor.bookdoc.newArch.data.repository.eb.EBContainerRepository;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class DoctorsPanelViewModel_Factory implements Factory<DoctorsPanelViewModel> {
  /**
   * Providers are held instead of resolved values, so no dependency is obtained until get runs.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EBContainerRepository> repositoryProvider;

  private final Provider<PagedList.Config> pagedListConfigProvider;

  private final Provider<ExecutorService> paginationExecutorProvider;

  private final Provider<DoctorsPanelListDataSourceFactory> doctorsPanelsListDataSourceFactoryProvider;

  public DoctorsPanelViewModel_Factory(Provider<LocationManager> locationManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<EBContainerRepository> repositoryProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<ExecutorService> paginationExecutorProvider,
      Provider<DoctorsPanelListDataSourceFactory> doctorsPanelsListDataSourceFactoryProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.pagedListConfigProvider = pagedListConfigProvider;
    this.paginationExecutorProvider = paginationExecutorProvider;
    this.doctorsPanelsListDataSourceFactoryProvider = doctorsPanelsListDataSourceFactoryProvider;
  }

  /**
   * Resolves all six providers in a fixed order matching newInstance's parameters; if any provider
   * throws, construction stops before the view model is created.
   */
  @Override
  public DoctorsPanelViewModel get() {
    return newInstance(locationManagerProvider.get(), userManagerProvider.get(),
        repositoryProvider.get(), pagedListConfigProvider.get(), paginationExecutorProvider.get(), doctorsPanelsListDataSourceFactoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; nothing is checked here, so a null provider
   * only surfaces as an exception when get is called.
   */
  public static DoctorsPanelViewModel_Factory create(
      Provider<LocationManager> locationManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<EBContainerRepository> repositoryProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<ExecutorService> paginationExecutorProvider,
      Provider<DoctorsPanelListDataSourceFactory> doctorsPanelsListDataSourceFactoryProvider) {
    return new DoctorsPanelViewModel_Factory(locationManagerProvider, userManagerProvider, repositoryProvider, pagedListConfigProvider, paginationExecutorProvider, doctorsPanelsListDataSourceFactoryProvider);
  }

  /**
   * Builds the view model from already resolved values, bypassing the providers; arguments are
   * passed through in the same order they are received.
   */
  public static DoctorsPanelViewModel newInstance(LocationManager locationManager,
      UserManager userManager, EBContainerRepository repository, PagedList.Config pagedListConfig,
      ExecutorService paginationExecutor,
      DoctorsPanelListDataSourceFactory doctorsPanelsListDataSourceFactory) {
    return new DoctorsPanelViewModel(locationManager, userManager, repository, pagedListConfig, paginationExecutor, doctorsPanelsListDataSourceFactory);
  }
}
