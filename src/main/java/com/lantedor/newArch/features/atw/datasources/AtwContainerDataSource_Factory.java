/*
 * Supplies AtwContainerDataSource to Dagger. Each get call takes an AtwRemoteApi from the provider
 * and passes it to newInstance, which builds a new data source.
 */
package com.lantedor.newArch.features.atw.datasources;

import com.lantedor.newArch.features.atw.remote.AtwRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AtwContainerDataSource_Factory implements Factory<AtwContainerDataSource> {
  /**
   * The provider is held unresolved, so the API is only requested when get runs, not when create
   * is called.
   */
  private final Provider<AtwRemoteApi> atwRemoteApiProvider;

  private AtwContainerDataSource_Factory(Provider<AtwRemoteApi> atwRemoteApiProvider) {
    this.atwRemoteApiProvider = atwRemoteApiProvider;
  }

  @Override
  public AtwContainerDataSource get() {
    return newInstance(atwRemoteApiProvider.get());
  }

  public static AtwContainerDataSource_Factory create(
      Provider<AtwRemoteApi> atwRemoteApiProvider) {
    return new AtwContainerDataSource_Factory(atwRemoteApiProvider);
  }

  public static AtwContainerDataSource newInstance(AtwRemoteApi atwRemoteApi) {
    return new AtwContainerDataSource(atwRemoteApi);
  }
}
