/*
 * Supplies CarnivalRemoteDataSource objects to Dagger from two providers, one for
 * CarnivalRemoteApi and one for CarnivalRemoteApiV2. create wraps the providers. get asks each
 * provider for a value and passes both to newInstance, which calls the constructor and so gives a
 * new object on every call.
 */
package com.lantedor.newArch.features.healthCarnival.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CarnivalRemoteDataSource_Factory implements Factory<CarnivalRemoteDataSource> {
  private final Provider<CarnivalRemoteApi> apiProvider;

  private final Provider<CarnivalRemoteApiV2> apiV2Provider;

  private CarnivalRemoteDataSource_Factory(Provider<CarnivalRemoteApi> apiProvider,
      Provider<CarnivalRemoteApiV2> apiV2Provider) {
    this.apiProvider = apiProvider;
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public CarnivalRemoteDataSource get() {
    return newInstance(apiProvider.get(), apiV2Provider.get());
  }

  public static CarnivalRemoteDataSource_Factory create(Provider<CarnivalRemoteApi> apiProvider,
      Provider<CarnivalRemoteApiV2> apiV2Provider) {
    return new CarnivalRemoteDataSource_Factory(apiProvider, apiV2Provider);
  }

  /**
   * Takes ready-made values, so a caller can build the data source without going through any
   * provider.
   */
  public static CarnivalRemoteDataSource newInstance(CarnivalRemoteApi api,
      CarnivalRemoteApiV2 apiV2) {
    return new CarnivalRemoteDataSource(api, apiV2);
  }
}
