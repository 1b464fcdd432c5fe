/*
 * Provides MyPassportDataSource to Dagger. create wraps an AtwRemoteApi provider, and get resolves
 * it and builds a new data source through newInstance.
 */
package com.lantedor.newArch.features.atw.datasources;

import com.lantedor.newArch.features.atw.remote.AtwRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyPassportDataSource_Factory implements Factory<MyPassportDataSource> {
  private final Provider<AtwRemoteApi> atwRemoteApiProvider;

  private MyPassportDataSource_Factory(Provider<AtwRemoteApi> atwRemoteApiProvider) {
    this.atwRemoteApiProvider = atwRemoteApiProvider;
  }

  @Override
  public MyPassportDataSource get() {
    return newInstance(atwRemoteApiProvider.get());
  }

  public static MyPassportDataSource_Factory create(
      Provider<AtwRemoteApi> atwRemoteApiProvider) {
    return new MyPassportDataSource_Factory(atwRemoteApiProvider);
  }

  /**
   * This static constructor path is also usable outside the graph. It passes the API straight to
   * the data source with no null check.
   */
  public static MyPassportDataSource newInstance(AtwRemoteApi atwRemoteApi) {
    return new MyPassportDataSource(atwRemoteApi);
  }
}
