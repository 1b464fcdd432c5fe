/*
 * Supplies BmiDataSourceImpl objects through Dagger, and each one needs both RemoteService and
 * RemoteServiceV2. create records one provider for each, and get reads them in that order and
 * hands them to newInstance.
 */
package com.lantedor.newArch.data.remote.bmi;

import com.lantedor.newArch.data.remote.RemoteService;
import com.lantedor.newArch.data.remote.RemoteServiceV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BmiDataSourceImpl_Factory implements Factory<BmiDataSourceImpl> {
  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<RemoteServiceV2> remoteServiceV2Provider;

  private BmiDataSourceImpl_Factory(Provider<RemoteService> remoteServiceProvider,
      Provider<RemoteServiceV2> remoteServiceV2Provider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.remoteServiceV2Provider = remoteServiceV2Provider;
  }

  @Override
  public BmiDataSourceImpl get() {
    // Each call constructs a new BmiDataSourceImpl. Whether the two services are shared between
    // instances depends on what their providers return.
    return newInstance(remoteServiceProvider.get(), remoteServiceV2Provider.get());
  }

  public static BmiDataSourceImpl_Factory create(Provider<RemoteService> remoteServiceProvider,
      Provider<RemoteServiceV2> remoteServiceV2Provider) {
    return new BmiDataSourceImpl_Factory(remoteServiceProvider, remoteServiceV2Provider);
  }

  public static BmiDataSourceImpl newInstance(RemoteService remoteService,
      RemoteServiceV2 remoteServiceV2) {
    return new BmiDataSourceImpl(remoteService, remoteServiceV2);
  }
}
