/*
 * Creates ExtraChargeRemoteDataSourceV2 objects for Dagger by resolving a RemoteServiceV2 from its
 * provider and handing it to the constructor through newInstance. create is the only way to build
 * the factory itself.
 */
package com.lantedor.newArch.data.remote.emc;

import com.lantedor.newArch.data.remote.RemoteServiceV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExtraChargeRemoteDataSourceV2_Factory implements Factory<ExtraChargeRemoteDataSourceV2> {
  private final Provider<RemoteServiceV2> remoteServiceV2Provider;

  private ExtraChargeRemoteDataSourceV2_Factory(
      Provider<RemoteServiceV2> remoteServiceV2Provider) {
    this.remoteServiceV2Provider = remoteServiceV2Provider;
  }

  @Override
  public ExtraChargeRemoteDataSourceV2 get() {
    // The provider is consulted on every call rather than once at construction, so the factory
    // holds no resolved service and each result is a new object.
    return newInstance(remoteServiceV2Provider.get());
  }

  public static ExtraChargeRemoteDataSourceV2_Factory create(
      Provider<RemoteServiceV2> remoteServiceV2Provider) {
    return new ExtraChargeRemoteDataSourceV2_Factory(remoteServiceV2Provider);
  }

  public static ExtraChargeRemoteDataSourceV2 newInstance(RemoteServiceV2 remoteServiceV2) {
    return new ExtraChargeRemoteDataSourceV2(remoteServiceV2);
  }
}
