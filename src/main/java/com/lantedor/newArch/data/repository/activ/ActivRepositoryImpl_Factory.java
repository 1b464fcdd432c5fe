/*
 * Supplies ActivRepositoryImpl from an ActivDataSource provider, linking the repository layer to
 * the activ data source. create stores the provider, and get resolves it per call and passes the
 * result to newInstance, which calls the constructor. newInstance can therefore build the
 * repository straight from a data source without a provider.
 */
package com.lantedor.newArch.data.repository.activ;

import com.lantedor.newArch.data.remote.activ.ActivDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for ActivRepositoryImpl; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivRepositoryImpl_Factory implements Factory<ActivRepositoryImpl> {
  private final Provider<ActivDataSource> activDataSourceProvider;

  private ActivRepositoryImpl_Factory(Provider<ActivDataSource> activDataSourceProvider) {
    this.activDataSourceProvider = activDataSourceProvider;
  }

  @Override
  public ActivRepositoryImpl get() {
    return newInstance(activDataSourceProvider.get());
  }

  public static ActivRepositoryImpl_Factory create(Provider<ActivDataSource> activDataSourceProvider) {
    return new ActivRepositoryImpl_Factory(activDataSourceProvider);
  }

  public static ActivRepositoryImpl newInstance(ActivDataSource activDataSource) {
    return new ActivRepositoryImpl(activDataSource);
  }
}
