/*
 * Provides FootStepsDataSource instances to Dagger. Each get call resolves the AtwRemoteApi
 * provider and constructs a separate data source from it through newInstance.
 */
package com.lantedor.newArch.features.atw.datasources;

import com.lantedor.newArch.features.atw.remote.AtwRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FootStepsDataSource_Factory implements Factory<FootStepsDataSource> {
  private final Provider<AtwRemoteApi> atwRemoteApiProvider;

  /**
   * The constructor is private, so instances come only from create, which keeps the provider
   * wiring in one place.
   */
  private FootStepsDataSource_Factory(Provider<AtwRemoteApi> atwRemoteApiProvider) {
    this.atwRemoteApiProvider = atwRemoteApiProvider;
  }

  @Override
  public FootStepsDataSource get() {
    return newInstance(atwRemoteApiProvider.get());
  }

  public static FootStepsDataSource_Factory create(
      Provider<AtwRemoteApi> atwRemoteApiProvider) {
    return new FootStepsDataSource_Factory(atwRemoteApiProvider);
  }

  public static FootStepsDataSource newInstance(AtwRemoteApi atwRemoteApi) {
    return new FootStepsDataSource(atwRemoteApi);
  }
}
