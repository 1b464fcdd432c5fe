/*
 * Provides UserInfoRemoteDataSource objects built from RemoteService and RemoteServiceV2. create
 * captures a provider for each service, and get resolves both and forwards them to newInstance in
 * the order the data source constructor takes them.
 */
package com.lantedor.newArch.data.remote.userInfo;

import com.lantedor.newArch.data.remote.RemoteService;
import com.lantedor.newArch.data.remote.RemoteServiceV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserInfoRemoteDataSource_Factory implements Factory<UserInfoRemoteDataSource> {
  private final Provider<RemoteService> apiServiceProvider;

  private final Provider<RemoteServiceV2> apiServiceV2Provider;

  private UserInfoRemoteDataSource_Factory(Provider<RemoteService> apiServiceProvider,
      Provider<RemoteServiceV2> apiServiceV2Provider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  @Override
  public UserInfoRemoteDataSource get() {
    // Left-to-right argument evaluation resolves RemoteService before RemoteServiceV2, and each
    // call builds a separate data source.
    return newInstance(apiServiceProvider.get(), apiServiceV2Provider.get());
  }

  public static UserInfoRemoteDataSource_Factory create(Provider<RemoteService> apiServiceProvider,
      Provider<RemoteServiceV2> apiServiceV2Provider) {
    return new UserInfoRemoteDataSource_Factory(apiServiceProvider, apiServiceV2Provider);
  }

  /**
   * Parameters keep the constructor's order, first service before V2.
   */
  public static UserInfoRemoteDataSource newInstance(RemoteService apiService,
      RemoteServiceV2 apiServiceV2) {
    return new UserInfoRemoteDataSource(apiService, apiServiceV2);
  }
}
