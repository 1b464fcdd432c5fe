/*
 * Supplies EBContainerRepositoryImpl to Dagger from a provider of EBContainerDataSource; get
 * resolves it, and newInstance calls the repository constructor with it.
 */
package com.lantedor.newArch.data.repository.eb;

import com.lantedor.newArch.data.remote.eb.EBContainerDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for EBContainerRepositoryImpl; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EBContainerRepositoryImpl_Factory implements Factory<EBContainerRepositoryImpl> {
  private final Provider<EBContainerDataSource> ebMainDataSourceProvider;

  private EBContainerRepositoryImpl_Factory(Provider<EBContainerDataSource> ebMainDataSourceProvider) {
    this.ebMainDataSourceProvider = ebMainDataSourceProvider;
  }

  @Override
  public EBContainerRepositoryImpl get() {
    return newInstance(ebMainDataSourceProvider.get());
  }

  // The constructor is private, so this is the only way to make the factory. The provider is kept
  // as given and is not resolved until get.
  public static EBContainerRepositoryImpl_Factory create(Provider<EBContainerDataSource> ebMainDataSourceProvider) {
    return new EBContainerRepositoryImpl_Factory(ebMainDataSourceProvider);
  }

  public static EBContainerRepositoryImpl newInstance(EBContainerDataSource ebMainDataSource) {
    return new EBContainerRepositoryImpl(ebMainDataSource);
  }
}
