/*
 * Builds ActivDetailsDataSource for Dagger from a RemoteService and an ActivDetailsRemoteApiV2.
 * create stores the two providers, and get pulls one value from each and passes them to
 * newInstance, which calls the constructor. The providers are resolved only at get time, never
 * when the factory is made.
 */
package com.lantedor.newArch.features.activ.details;

import com.lantedor.newArch.data.remote.RemoteService;
import com.lantedor.newArch.features.activ.details.remote.ActivDetailsRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivDetailsDataSource_Factory implements Factory<ActivDetailsDataSource> {
  // Queried on every get call, so whether data sources share a RemoteService depends on how this
  // provider is scoped.
  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<ActivDetailsRemoteApiV2> remoteApiV2Provider;

  private ActivDetailsDataSource_Factory(Provider<RemoteService> remoteServiceProvider,
      Provider<ActivDetailsRemoteApiV2> remoteApiV2Provider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.remoteApiV2Provider = remoteApiV2Provider;
  }

  @Override
  public ActivDetailsDataSource get() {
    // The argument order, remote service first and then the v2 API, must match newInstance and the
    // constructor, because both parameters are plain positional references.
    return newInstance(remoteServiceProvider.get(), remoteApiV2Provider.get());
  }

  public static ActivDetailsDataSource_Factory create(
      Provider<RemoteService> remoteServiceProvider,
      Provider<ActivDetailsRemoteApiV2> remoteApiV2Provider) {
    return new ActivDetailsDataSource_Factory(remoteServiceProvider, remoteApiV2Provider);
  }

  // Lets callers that already hold both dependencies build a data source directly, without going
  // through providers.
  public static ActivDetailsDataSource newInstance(RemoteService remoteService,
      ActivDetailsRemoteApiV2 remoteApiV2) {
    return new ActivDetailsDataSource(remoteService, remoteApiV2);
  }
}
