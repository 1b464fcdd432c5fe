/*
 * Supplies ActivRemoteDataSource objects through Dagger: create stores an API provider, and get
 * hands that provider's current API to newInstance.
 */
package com.lantedor.newArch.data.remote.activ;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivRemoteDataSource_Factory implements Factory<ActivRemoteDataSource> {
  private final Provider<ActivRemoteApiV2> remoteApiV2Provider;

  private ActivRemoteDataSource_Factory(Provider<ActivRemoteApiV2> remoteApiV2Provider) {
    this.remoteApiV2Provider = remoteApiV2Provider;
  }

  @Override
  public ActivRemoteDataSource get() {
    // The provider is queried on every call, so each get builds a new data source rather than
    // reusing one.
    return newInstance(remoteApiV2Provider.get());
  }

  public static ActivRemoteDataSource_Factory create(
      Provider<ActivRemoteApiV2> remoteApiV2Provider) {
    return new ActivRemoteDataSource_Factory(remoteApiV2Provider);
  }

  public static ActivRemoteDataSource newInstance(ActivRemoteApiV2 remoteApiV2) {
    return new ActivRemoteDataSource(remoteApiV2);
  }
}
