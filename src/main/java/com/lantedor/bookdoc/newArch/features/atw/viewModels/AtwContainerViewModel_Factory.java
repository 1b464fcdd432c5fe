/*
 * Supplies AtwContainerViewModel instances to Dagger from six providers: the repository, a
 * PagedList.Config, a pagination ExecutorService and three data source factories. The constructor
 * and create only store the providers, so no dependency is resolved until get runs. Each get call
 * asks every provider for one value in constructor parameter order and hands the values to
 * newInstance, which calls the view model constructor.
 */
package com.lantedor.bookdoc.newArch.features.atw.viewModels;

import androidx.paging.PagedList;

import com.lantedor.bookdoc.newArch.features.atw.datasources.FootStepsDataSourceFactory;
import com.lantedor.bookdoc.newArch.features.atw.datasources.MyGalleryDataSourceFactory;
import com.lantedor.bookdoc.newArch.features.atw.datasources.MyPassportDataSourceFactory;
import com.lantedor.bookdoc.newArch.features.atw.repositories.AtwContainerRepository;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class AtwContainerViewModel_Factory implements Factory<AtwContainerViewModel> {
  private final Provider<AtwContainerRepository> atwContainerRepositoryProvider;

  /**
   * The paging configuration and executor are passed through unchanged; this class neither reads
   * nor configures them.
   */
  private final Provider<PagedList.Config> pagedListConfigProvider;

  private final Provider<ExecutorService> paginationExecutorProvider;

  private final Provider<MyGalleryDataSourceFactory> myGalleryDataSourceFactoryProvider;

  /**
   * The field is named myFootsteps while its type is FootStepsDataSourceFactory; only the
   * parameter position in newInstance decides where the value lands.
   */
  private final Provider<FootStepsDataSourceFactory> myFootstepsDataSourceFactoryProvider;

  private final Provider<MyPassportDataSourceFactory> myPassportDataSourceFactoryProvider;

  public AtwContainerViewModel_Factory(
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
   * Every call resolves all six providers afresh, so unscoped bindings give each view model its
   * own repository, executor and factories.
   */
  @Override
  public AtwContainerViewModel get() {
    // Argument order must match the view model constructor. Because each parameter has a distinct
    // type, a mismatch fails to compile rather than passing a wrong value.
    return newInstance(
        atwContainerRepositoryProvider.get(),
        pagedListConfigProvider.get(),
        paginationExecutorProvider.get(),
        myGalleryDataSourceFactoryProvider.get(),
        myFootstepsDataSourceFactoryProvider.get(),
        myPassportDataSourceFactoryProvider.get());
  }

  public static AtwContainerViewModel_Factory create(
      Provider<AtwContainerRepository> atwContainerRepositoryProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<ExecutorService> paginationExecutorProvider,
      Provider<MyGalleryDataSourceFactory> myGalleryDataSourceFactoryProvider,
      Provider<FootStepsDataSourceFactory> myFootstepsDataSourceFactoryProvider,
      Provider<MyPassportDataSourceFactory> myPassportDataSourceFactoryProvider) {
    return new AtwContainerViewModel_Factory(
        atwContainerRepositoryProvider, pagedListConfigProvider, paginationExecutorProvider, myGalleryDataSourceFactoryProvider, myFootstepsDataSourceFactoryProvider, myPassportDataSourceFactoryProvider);
  }

  /**
   * Lets a caller build the view model from values it already holds, bypassing the providers
   * entirely.
   */
  public static AtwContainerViewModel newInstance(AtwContainerRepository atwContainerRepository,
      PagedList.Config pagedListConfig, ExecutorService paginationExecutor,
      MyGalleryDataSourceFactory myGalleryDataSourceFactory,
      FootStepsDataSourceFactory myFootstepsDataSourceFactory,
      MyPassportDataSourceFactory myPassportDataSourceFactory) {
    return new AtwContainerViewModel(atwContainerRepository, pagedListConfig, paginationExecutor, myGalleryDataSourceFactory, myFootstepsDataSourceFactory, myPassportDataSourceFactory);
  }
}
