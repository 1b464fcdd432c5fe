/*
 * Produces ExtraChargeRepositoryImpl objects that take two remote data sources,
 * ExtraChargeRemoteDataSource and its V2 counterpart. create stores a provider for each, and get
 * resolves both and passes them to newInstance, which calls the repository constructor.
 */
package com.lantedor.newArch.data.repository;

import com.lantedor.newArch.data.remote.emc.ExtraChargeRemoteDataSource;
import com.lantedor.newArch.data.remote.emc.ExtraChargeRemoteDataSourceV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExtraChargeRepositoryImpl_Factory implements Factory<ExtraChargeRepositoryImpl> {
  private final Provider<ExtraChargeRemoteDataSource> remoteProvider;

  private final Provider<ExtraChargeRemoteDataSourceV2> remoteV2Provider;

  private ExtraChargeRepositoryImpl_Factory(Provider<ExtraChargeRemoteDataSource> remoteProvider,
      Provider<ExtraChargeRemoteDataSourceV2> remoteV2Provider) {
    this.remoteProvider = remoteProvider;
    this.remoteV2Provider = remoteV2Provider;
  }

  @Override
  public ExtraChargeRepositoryImpl get() {
    // The first provider is resolved before the V2 one because Java evaluates arguments left to
    // right, and every call results in a new repository.
    return newInstance(remoteProvider.get(), remoteV2Provider.get());
  }

  public static ExtraChargeRepositoryImpl_Factory create(
      Provider<ExtraChargeRemoteDataSource> remoteProvider,
      Provider<ExtraChargeRemoteDataSourceV2> remoteV2Provider) {
    return new ExtraChargeRepositoryImpl_Factory(remoteProvider, remoteV2Provider);
  }

  /**
   * Parameters follow the constructor's order, first data source before V2.
   */
  public static ExtraChargeRepositoryImpl newInstance(ExtraChargeRemoteDataSource remote,
      ExtraChargeRemoteDataSourceV2 remoteV2) {
    return new ExtraChargeRepositoryImpl(remote, remoteV2);
  }
}
