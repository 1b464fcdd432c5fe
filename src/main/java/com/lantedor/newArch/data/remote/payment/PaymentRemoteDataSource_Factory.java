/*
 * Produces PaymentRemoteDataSource objects: create keeps a PaymentRemoteApi provider, and get
 * resolves it and builds the data source through newInstance.
 */
package com.lantedor.newArch.data.remote.payment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentRemoteDataSource_Factory implements Factory<PaymentRemoteDataSource> {
  private final Provider<PaymentRemoteApi> remoteApiProvider;

  private PaymentRemoteDataSource_Factory(Provider<PaymentRemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public PaymentRemoteDataSource get() {
    // The API is requested from the provider on every call, and a fresh data source wraps it each
    // time, so callers never share one through this factory.
    return newInstance(remoteApiProvider.get());
  }

  public static PaymentRemoteDataSource_Factory create(
      Provider<PaymentRemoteApi> remoteApiProvider) {
    return new PaymentRemoteDataSource_Factory(remoteApiProvider);
  }

  public static PaymentRemoteDataSource newInstance(PaymentRemoteApi remoteApi) {
    return new PaymentRemoteDataSource(remoteApi);
  }
}
