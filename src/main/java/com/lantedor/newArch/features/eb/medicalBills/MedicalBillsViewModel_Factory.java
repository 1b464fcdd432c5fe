/*
 * Creates MedicalBillsViewModel objects from a repository, a paging data source factory, a
 * PagedList.Config and an ExecutorService. create stores a provider for each, and get resolves the
 * four in that order and forwards them to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with ready-made dependencies, skipping the providers.
 */
package com.lantedor.newArch.features.eb.medicalBills;

import androidx.paging.PagedList;

import com.lantedor.newArch.data.pagingDataSource.medicalBills.MedicalBillsDataSourceFactory;
import com.lantedor.newArch.data.repository.eb.MedicalBillsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

public final class MedicalBillsViewModel_Factory implements Factory<MedicalBillsViewModel> {
  private final Provider<MedicalBillsRepository> medicalBillsRepositoryProvider;

  private final Provider<MedicalBillsDataSourceFactory> medicalBillsDataSourceFactoryProvider;

  /**
   * The PagedList.Config and the executor are passed through untouched, so this factory sets no
   * page size or threading of its own.
   */
  private final Provider<PagedList.Config> pagedListConfigProvider;

  private final Provider<ExecutorService> paginationExecutorProvider;

  /**
   * Private so that instances come only from create.
   */
  private MedicalBillsViewModel_Factory(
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
    // Each call resolves all four providers anew and returns a fresh view model; whether the
    // repository or executor are shared across view models depends on the providers.
    return newInstance(medicalBillsRepositoryProvider.get(), medicalBillsDataSourceFactoryProvider.get(), pagedListConfigProvider.get(), paginationExecutorProvider.get());
  }

  public static MedicalBillsViewModel_Factory create(
      Provider<MedicalBillsRepository> medicalBillsRepositoryProvider,
      Provider<MedicalBillsDataSourceFactory> medicalBillsDataSourceFactoryProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<ExecutorService> paginationExecutorProvider) {
    return new MedicalBillsViewModel_Factory(medicalBillsRepositoryProvider, medicalBillsDataSourceFactoryProvider, pagedListConfigProvider, paginationExecutorProvider);
  }

  public static MedicalBillsViewModel newInstance(
      MedicalBillsRepository medicalBillsRepository,
      MedicalBillsDataSourceFactory medicalBillsDataSourceFactory,
      PagedList.Config pagedListConfig, ExecutorService paginationExecutor) {
    return new MedicalBillsViewModel(medicalBillsRepository, medicalBillsDataSourceFactory, pagedListConfig, paginationExecutor);
  }
}
