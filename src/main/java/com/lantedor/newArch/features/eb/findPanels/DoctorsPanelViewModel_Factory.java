package com.lantedor.newArch.features.eb.findPanels;

import androidx.paging.PagedList;

import com.lantedor.newArch.data.managers.LocationManager;
import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.pagingDataSource.ebDoctorsPanel.DoctorsPanelListDataSourceFactory;
import com.lantedor.newArch.data.repository.eb.EBContainerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

public final class DoctorsPanelViewModel_Factory implements Factory<DoctorsPanelViewModel> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EBContainerRepository> repositoryProvider;

  private final Provider<PagedList.Config> pagedListConfigProvider;

  private final Provider<ExecutorService> paginationExecutorProvider;

  private final Provider<DoctorsPanelListDataSourceFactory> doctorsPanelsListDataSourceFactoryProvider;

  /**
   * The constructor is private, so the only way in is create, which takes the providers in the
   * same order as the view model's constructor parameters.
   */
  private DoctorsPanelViewModel_Factory(
      Provider<LocationManager> locationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EBContainerRepository> repositoryProvider,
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

  @Override
  public DoctorsPanelViewModel get() {
    // All six providers are queried again on every call, and each call builds a new view model.
    // Whether the location manager, user manager, repository, paging config, executor and data
    // source factory are shared between calls depends on what the providers return, not on this
    // class.
    return newInstance(locationManagerProvider.get(), userManagerProvider.get(), repositoryProvider.get(), pagedListConfigProvider.get(), paginationExecutorProvider.get(), doctorsPanelsListDataSourceFactoryProvider.get());
  }

  public static DoctorsPanelViewModel_Factory create(
      Provider<LocationManager> locationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EBContainerRepository> repositoryProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<ExecutorService> paginationExecutorProvider,
      Provider<DoctorsPanelListDataSourceFactory> doctorsPanelsListDataSourceFactoryProvider) {
    return new DoctorsPanelViewModel_Factory(locationManagerProvider, userManagerProvider, repositoryProvider, pagedListConfigProvider, paginationExecutorProvider, doctorsPanelsListDataSourceFactoryProvider);
  }

  /**
   * The parameter order mirrors the DoctorsPanelViewModel constructor exactly, and every argument
   * is forwarded unchanged. Adding or reordering a constructor parameter therefore needs matching
   * changes here, in create, in the fields and in get.
   */
  public static DoctorsPanelViewModel newInstance(LocationManager locationManager,
      UserManager userManager, EBContainerRepository repository,
      PagedList.Config pagedListConfig, ExecutorService paginationExecutor,
      DoctorsPanelListDataSourceFactory doctorsPanelsListDataSourceFactory) {
    return new DoctorsPanelViewModel(locationManager, userManager, repository, pagedListConfig, paginationExecutor, doctorsPanelsListDataSourceFactory);
  }
}
