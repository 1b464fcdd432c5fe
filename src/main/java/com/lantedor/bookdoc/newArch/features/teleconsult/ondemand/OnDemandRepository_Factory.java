/*
 * Produces OnDemandRepository instances from a remote data source, a local data source and an
 * OnDemandRemoteApi. Each dependency is kept as a Provider set once in the constructor. get pulls
 * a value from every provider and passes them to newInstance, which is the only place the
 * repository constructor is called. create is a static wrapper around the constructor and takes
 * the same three providers in the same order.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand;

import com.lantedor.bookdoc.newArch.data.remote.ondemand.OnDemandLocalDataSource;
import com.lantedor.bookdoc.newArch.data.remote.ondemand.OnDemandRemoteDataSource;
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.OnDemandRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnDemandRepository_Factory implements Factory<OnDemandRepository> {
  private final Provider<OnDemandRemoteDataSource> remoteDataSourceProvider;

  private final Provider<OnDemandLocalDataSource> localDataSourceProvider;

  private final Provider<OnDemandRemoteApi> remoteApiProvider;

  public OnDemandRepository_Factory(Provider<OnDemandRemoteDataSource> remoteDataSourceProvider,
      Provider<OnDemandLocalDataSource> localDataSourceProvider,
      Provider<OnDemandRemoteApi> remoteApiProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public OnDemandRepository get() {
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), remoteApiProvider.get());
  }

  public static OnDemandRepository_Factory create(
      Provider<OnDemandRemoteDataSource> remoteDataSourceProvider,
      Provider<OnDemandLocalDataSource> localDataSourceProvider,
      Provider<OnDemandRemoteApi> remoteApiProvider) {
    return new OnDemandRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, remoteApiProvider);
  }

  /**
   * Arguments reach the repository constructor in the order remote data source, local data source,
   * remote API, which matches the field order of this factory.
   */
  public static OnDemandRepository newInstance(OnDemandRemoteDataSource remoteDataSource,
      OnDemandLocalDataSource localDataSource, OnDemandRemoteApi remoteApi) {
    return new OnDemandRepository(remoteDataSource, localDataSource, remoteApi);
  }
}
