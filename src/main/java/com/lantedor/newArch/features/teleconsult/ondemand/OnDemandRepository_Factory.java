/*
 * Supplies OnDemandRepository objects to Dagger's graph from three providers: a remote data
 * source, a local data source and a remote API. create stores the providers without calling them.
 * Each get call resolves all three and passes them to newInstance, which calls the repository
 * constructor, so a new repository results per call unless the component scopes this binding.
 */
package com.lantedor.newArch.features.teleconsult.ondemand;

import com.lantedor.newArch.data.remote.ondemand.OnDemandLocalDataSource;
import com.lantedor.newArch.data.remote.ondemand.OnDemandRemoteDataSource;
import com.lantedor.newArch.features.teleconsult.ondemand.remote.OnDemandRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnDemandRepository_Factory implements Factory<OnDemandRepository> {
  private final Provider<OnDemandRemoteDataSource> remoteDataSourceProvider;

  private final Provider<OnDemandLocalDataSource> localDataSourceProvider;

  private final Provider<OnDemandRemoteApi> remoteApiProvider;

  /**
   * Keeps providers rather than values, so both data sources and the API are looked up lazily,
   * once per get.
   */
  private OnDemandRepository_Factory(Provider<OnDemandRemoteDataSource> remoteDataSourceProvider,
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
   * Argument order must match the repository constructor: remote source, then local source, then
   * API.
   */
  public static OnDemandRepository newInstance(OnDemandRemoteDataSource remoteDataSource,
      OnDemandLocalDataSource localDataSource, OnDemandRemoteApi remoteApi) {
    return new OnDemandRepository(remoteDataSource, localDataSource, remoteApi);
  }
}
