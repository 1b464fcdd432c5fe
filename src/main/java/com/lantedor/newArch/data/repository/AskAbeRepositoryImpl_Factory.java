/*
 * Creates AskAbeRepositoryImpl objects from an AskAbeDataSource provider; create stores the
 * provider, and get resolves it and passes the data source to newInstance.
 */
package com.lantedor.newArch.data.repository;

import com.lantedor.newArch.data.remote.AskAbeDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AskAbeRepositoryImpl_Factory implements Factory<AskAbeRepositoryImpl> {
  private final Provider<AskAbeDataSource> dataSourceProvider;

  private AskAbeRepositoryImpl_Factory(Provider<AskAbeDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AskAbeRepositoryImpl get() {
    // The data source is requested only here, not in create, so building the factory never
    // resolves it.
    return newInstance(dataSourceProvider.get());
  }

  public static AskAbeRepositoryImpl_Factory create(
      Provider<AskAbeDataSource> dataSourceProvider) {
    return new AskAbeRepositoryImpl_Factory(dataSourceProvider);
  }

  public static AskAbeRepositoryImpl newInstance(AskAbeDataSource dataSource) {
    return new AskAbeRepositoryImpl(dataSource);
  }
}
