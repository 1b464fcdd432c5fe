/*
 * Supplies AskAbeRemoteDataSource from a RemoteService provider held in apiProvider. get resolves
 * the provider on each call and passes the service to newInstance. create is the public entry
 * point because the constructor is private.
 */
package com.lantedor.newArch.data.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for AskAbeRemoteDataSource; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AskAbeRemoteDataSource_Factory implements Factory<AskAbeRemoteDataSource> {
  private final Provider<RemoteService> apiProvider;

  private AskAbeRemoteDataSource_Factory(Provider<RemoteService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AskAbeRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static AskAbeRemoteDataSource_Factory create(Provider<RemoteService> apiProvider) {
    return new AskAbeRemoteDataSource_Factory(apiProvider);
  }

  public static AskAbeRemoteDataSource newInstance(RemoteService api) {
    return new AskAbeRemoteDataSource(api);
  }
}
