/*
 * Assembles AtwContainerViewModel from six providers. create stores them, and get pulls one value
 * from each in constructor order and passes them to newInstance, which calls the constructor
 * directly. The providers supply the repository, the paging configuration, the executor for
 * pagination, and three data-source factories for gallery, footsteps and passport pages. No value
 * is cached, so each get returns a new view model built from whatever its providers return at that
 * moment.
 */
package com.lantedor.newArch.features.atw.viewModels;

import androidx.paging.PagedList;

import com.lantedor.newArch.features.atw.datasources.FootStepsDataSourceFactory;
import com.lantedor.newArch.features.atw.datasources.MyGalleryDataSourceFactory;
import com.lantedor.newArch.features.atw.datasources.MyPassportDataSourceFactory;
import com.lantedor.newArch.features.atw.repositories.AtwContainerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

public final class AtwContainerViewModel_Factory implements Factory<AtwContainerViewModel> {
  private final Provider<AtwContainerRepository> atwContainerRepositoryProvider;

  private final Provider<PagedList.Config> pagedListConfigProvider;

  /**
   * This is the executor handed to the view model for pagination work. If the provider returns one
   * shared executor, every view model built here uses that same executor.
   */
  private final Provider<ExecutorService> paginationExecutorProvider;

  private final Provider<MyGalleryDataSourceFactory> myGalleryDataSourceFactoryProvider;

  /**
   * The field is named for footsteps, and its type is FootStepsDataSourceFactory. It fills the
   * fifth constructor parameter.
   */
  private final Provider<FootStepsDataSourceFactory> myFootstepsDataSourceFactoryProvider;

  private final Provider<MyPassportDataSourceFactory> myPassportDataSourceFactoryProvider;

  private AtwContainerViewModel_Factory(
      Provider<AtwContainerRepository> atwContainerRepositoryProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<ExecutorService> paginationExecutorProvider,
      Provider<MyGalleryDataSourceFactory> myGalleryDataSourceFactoryProvider,
      Provider<FootStepsDataSourceFactory> myFootstepsDataSourceFactoryProvider,
      Provider<MyPassportDataSourceFactory> myPassportDataSourceFactoryProvider) {
    this.atwContainerRepositoryProvider = atwContainerRepositoryProvider;
    this.pagedListConfigProvider = pagedListConfigProvider;
    this.paginationExecutorProvider = paginationExecutorProvider;
    this.myGalleryDataSourceFactoryProvider = myGalleryDataSourceFactoryProvider;
    this.myFootstepsDataSourceFactoryProvider = myFootstepsDataSourceFactoryProvider;
    this.myPassportDataSourceFactoryProvider = myPassportDataSourceFactoryProvider;
  }

  /**
   * The providers are queried in field order, repository first and passport factory last. Each get
   * queries every provider again, so a provider that builds new objects gives each view model its
   * own.
   */
  @Override
  public AtwContainerViewModel get() {
    return newInstance(
        atwContainerRepositoryProvider.get(), 
        pagedListConfigProvider.get(), 
        paginationExecutorProvider.get(), 
        myGalleryDataSourceFactoryProvider.get(), 
        myFootstepsDataSourceFactoryProvider.get(), 
        myPassportDataSourceFactoryProvider.get());
  }

  /**
   * This static entry point for the graph only stores the providers. It asks none of them for a
   * value until get runs.
   */
  public static AtwContainerViewModel_Factory create(
      Provider<AtwContainerRepository> atwContainerRepositoryProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<ExecutorService> paginationExecutorProvider,
      Provider<MyGalleryDataSourceFactory> myGalleryDataSourceFactoryProvider,
      Provider<FootStepsDataSourceFactory> myFootstepsDataSourceFactoryProvider,
      Provider<MyPassportDataSourceFactory> myPassportDataSourceFactoryProvider) {
    return new AtwContainerViewModel_Factory(
        atwContainerRepositoryProvider, 
        pagedListConfigProvider, 
        paginationExecutorProvider, 
        myGalleryDataSourceFactoryProvider, 
        myFootstepsDataSourceFactoryProvider, 
        myPassportDataSourceFactoryProvider);
  }

  /**
   * Lets callers that already hold the six values build the view model without providers. The
   * argument order matches the constructor's parameter order.
   */
  public static AtwContainerViewModel newInstance(AtwContainerRepository atwContainerRepository,
      PagedList.Config pagedListConfig, ExecutorService paginationExecutor,
      MyGalleryDataSourceFactory myGalleryDataSourceFactory,
      FootStepsDataSourceFactory myFootstepsDataSourceFactory,
      MyPassportDataSourceFactory myPassportDataSourceFactory) {
    return new AtwContainerViewModel(atwContainerRepository, pagedListConfig, paginationExecutor, myGalleryDataSourceFactory, myFootstepsDataSourceFactory, myPassportDataSourceFactory);
  }
}
