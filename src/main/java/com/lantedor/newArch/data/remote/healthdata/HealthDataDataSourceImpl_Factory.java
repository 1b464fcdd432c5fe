/*
 * Creates HealthDataDataSourceImpl objects for Dagger from a HealthDataRemoteApi, a
 * HealthDataRemoteApiV2 and a RemoteServiceV2. create stores the three providers, get resolves
 * them on each call, and newInstance forwards the values by position to the constructor. The
 * private constructor, create and newInstance all list the parameters in the same order, and get
 * relies on that order when it passes the resolved values.
 */
package com.lantedor.newArch.data.remote.healthdata;

import com.lantedor.newArch.data.remote.RemoteServiceV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthDataDataSourceImpl_Factory implements Factory<HealthDataDataSourceImpl> {
  private final Provider<HealthDataRemoteApi> healthDataRemoteApiProvider;

  private final Provider<HealthDataRemoteApiV2> healthDataRemoteApiV2Provider;

  private final Provider<RemoteServiceV2> remoteServiceV2Provider;

  /**
   * Keeps the providers unresolved, so lookups are deferred until get.
   */
  private HealthDataDataSourceImpl_Factory(
      Provider<HealthDataRemoteApi> healthDataRemoteApiProvider,
      Provider<HealthDataRemoteApiV2> healthDataRemoteApiV2Provider,
      Provider<RemoteServiceV2> remoteServiceV2Provider) {
    this.healthDataRemoteApiProvider = healthDataRemoteApiProvider;
    this.healthDataRemoteApiV2Provider = healthDataRemoteApiV2Provider;
    this.remoteServiceV2Provider = remoteServiceV2Provider;
  }

  @Override
  public HealthDataDataSourceImpl get() {
    // Each call resolves all three providers again in argument order and returns a new data source
    // rather than a cached one.
    return newInstance(healthDataRemoteApiProvider.get(), healthDataRemoteApiV2Provider.get(), remoteServiceV2Provider.get());
  }

  public static HealthDataDataSourceImpl_Factory create(
      Provider<HealthDataRemoteApi> healthDataRemoteApiProvider,
      Provider<HealthDataRemoteApiV2> healthDataRemoteApiV2Provider,
      Provider<RemoteServiceV2> remoteServiceV2Provider) {
    return new HealthDataDataSourceImpl_Factory(healthDataRemoteApiProvider, healthDataRemoteApiV2Provider, remoteServiceV2Provider);
  }

  public static HealthDataDataSourceImpl newInstance(HealthDataRemoteApi healthDataRemoteApi,
      HealthDataRemoteApiV2 healthDataRemoteApiV2, RemoteServiceV2 remoteServiceV2) {
    return new HealthDataDataSourceImpl(healthDataRemoteApi, healthDataRemoteApiV2, remoteServiceV2);
  }
}
