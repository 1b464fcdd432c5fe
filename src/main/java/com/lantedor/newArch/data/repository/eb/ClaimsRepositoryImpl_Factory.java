/*
 * Builds ClaimsRepositoryImpl for Dagger over a claims data source from the paging data source
 * package; create stores its provider and get hands the resolved source to newInstance.
 */
package com.lantedor.newArch.data.repository.eb;

import com.lantedor.newArch.data.pagingDataSource.claims.ClaimsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for ClaimsRepositoryImpl; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClaimsRepositoryImpl_Factory implements Factory<ClaimsRepositoryImpl> {
  private final Provider<ClaimsDataSource> claimsDataSourceProvider;

  private ClaimsRepositoryImpl_Factory(Provider<ClaimsDataSource> claimsDataSourceProvider) {
    this.claimsDataSourceProvider = claimsDataSourceProvider;
  }

  @Override
  public ClaimsRepositoryImpl get() {
    // The claims data source is requested on every call, so each repository gets whatever instance
    // the provider's binding yields.
    return newInstance(claimsDataSourceProvider.get());
  }

  public static ClaimsRepositoryImpl_Factory create(Provider<ClaimsDataSource> claimsDataSourceProvider) {
    return new ClaimsRepositoryImpl_Factory(claimsDataSourceProvider);
  }

  public static ClaimsRepositoryImpl newInstance(ClaimsDataSource claimsDataSource) {
    return new ClaimsRepositoryImpl(claimsDataSource);
  }
}
