/*
 * Supplies LeaderboardRemoteDataSource from a RemoteService and a RemoteServiceV2 provider. create
 * stores both, and get resolves the V1 provider and then the V2 provider and passes the pair to
 * newInstance, the only place here that calls the constructor. The class is final and its
 * constructor private, so it is never subclassed and the static create is the only way to obtain a
 * factory.
 */
package com.lantedor.newArch.data.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for LeaderboardRemoteDataSource; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeaderboardRemoteDataSource_Factory implements Factory<LeaderboardRemoteDataSource> {
  private final Provider<RemoteService> apiServiceProvider;

  private final Provider<RemoteServiceV2> apiServiceV2Provider;

  private LeaderboardRemoteDataSource_Factory(Provider<RemoteService> apiServiceProvider, Provider<RemoteServiceV2> apiServiceV2Provider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  @Override
  public LeaderboardRemoteDataSource get() {
    return newInstance(apiServiceProvider.get(), apiServiceV2Provider.get());
  }

  public static LeaderboardRemoteDataSource_Factory create(Provider<RemoteService> apiServiceProvider, Provider<RemoteServiceV2> apiServiceV2Provider) {
    return new LeaderboardRemoteDataSource_Factory(apiServiceProvider, apiServiceV2Provider);
  }

  public static LeaderboardRemoteDataSource newInstance(RemoteService apiService, RemoteServiceV2 apiServiceV2) {
    return new LeaderboardRemoteDataSource(apiService, apiServiceV2);
  }
}
