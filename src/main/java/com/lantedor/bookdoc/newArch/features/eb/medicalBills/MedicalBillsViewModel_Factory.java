/*
 * Builds MedicalBillsViewModel instances for Dagger from four providers: a repository, a paging
 * data source factory, a PagedList configuration and an executor for paging work. The factory
 * object holds the providers. On each get call it asks every provider for a value and passes all
 * four to newInstance in constructor order. The static create method wraps the providers, and
 * newInstance can be called directly when the values are already at hand.
 */
package com.lantedor.bookdoc.newArch.features.eb.medicalBills;

import androidx.paging.PagedList;

import com.lantedor.bookdoc.newArch.data.pagingDataSource.medicalBills.MedicalBillsDataSourceFactory;
import com.lantedor.bookdoc.newArch.data.repository.eb.MedicalBillsRepository;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class MedicalBillsViewModel_Factory implements Factory<MedicalBillsViewModel> {
  private final Provider<MedicalBillsRepository> medicalBillsRepositoryProvider;

  private final Provider<MedicalBillsDataSourceFactory> medicalBillsDataSourceFactoryProvider;

  private final Provider<PagedList.Config> pagedListConfigProvider;

  private final Provider<ExecutorService> paginationExecutorProvider;

  public MedicalBillsViewModel_Factory(
      Provider<MedicalBillsRepository> medicalBillsRepositoryProvider,
      Provider<MedicalBillsDataSourceFactory> medicalBillsDataSourceFactoryProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<ExecutorService> paginationExecutorProvider) {
    this.medicalBillsRepositoryProvider = medicalBillsRepositoryProvider;
    this.medicalBillsDataSourceFactoryProvider = medicalBillsDataSourceFactoryProvider;
    this.pagedListConfigProvider = pagedListConfigProvider;
    this.paginationExecutorProvider = paginationExecutorProvider;
  }

  @Override
  public MedicalBillsViewModel get() {
    // Each call fetches values from the providers again. Whether the view model shares a
    // repository, data source factory or executor with other instances depends on how those
    // providers are scoped, not on this class.
    return newInstance(medicalBillsRepositoryProvider.get(), medicalBillsDataSourceFactoryProvider.get(), pagedListConfigProvider.get(), paginationExecutorProvider.get());
  }

  public static MedicalBillsViewModel_Factory create(
      Provider<MedicalBillsRepository> medicalBillsRepositoryProvider,
      Provider<MedicalBillsDataSourceFactory> medicalBillsDataSourceFactoryProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<ExecutorService> paginationExecutorProvider) {
    return new MedicalBillsViewModel_Factory(medicalBillsRepositoryProvider, medicalBillsDataSourceFactoryProvider, pagedListConfigProvider, paginationExecutorProvider);
  }

  /**
   * The argument order here must match the MedicalBillsViewModel constructor, with the repository
   * first and the executor last.
   */
  public static MedicalBillsViewModel newInstance(MedicalBillsRepository medicalBillsRepository,
      MedicalBillsDataSourceFactory medicalBillsDataSourceFactory, PagedList.Config pagedListConfig,
      ExecutorService paginationExecutor) {
    return new MedicalBillsViewModel(medicalBillsRepository, medicalBillsDataSourceFactory, pagedListConfig, paginationExecutor);
  }
}
