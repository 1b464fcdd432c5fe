/*
 * Builds FootStepsDataSourceFactory for Dagger. create stores an AtwRemoteApi provider, and get
 * resolves it and hands the API to newInstance, giving a new factory object on every call.
 */
package com.lantedor.newArch.features.atw.datasources;

import com.lantedor.newArch.features.atw.remote.AtwRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FootStepsDataSourceFactory_Factory implements Factory<FootStepsDataSourceFactory> {
  private final Provider<AtwRemoteApi> remoteApiProvider;

  private FootStepsDataSourceFactory_Factory(Provider<AtwRemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public FootStepsDataSourceFactory get() {
    return newInstance(remoteApiProvider.get());
  }

  public static FootStepsDataSourceFactory_Factory create(
      Provider<AtwRemoteApi> remoteApiProvider) {
    return new FootStepsDataSourceFactory_Factory(remoteApiProvider);
  }

  /**
   * Direct construction path that bypasses the provider when the caller already has an
   * AtwRemoteApi.
   */
  public static FootStepsDataSourceFactory newInstance(AtwRemoteApi remoteApi) {
    return new FootStepsDataSourceFactory(remoteApi);
  }
}
