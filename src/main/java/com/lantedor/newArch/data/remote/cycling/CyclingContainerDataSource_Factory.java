/*
 * Supplies CyclingContainerDataSource objects to Dagger by taking a ChallengeRemoteApi and a
 * ChallengeRemoteApiV2 from their providers and passing them to the data source's constructor.
 * Callers get the factory through create and then call get for each instance, while newInstance
 * accepts dependencies that are already resolved and skips the providers.
 */
package com.lantedor.newArch.data.remote.cycling;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CyclingContainerDataSource_Factory implements Factory<CyclingContainerDataSource> {
  private final Provider<ChallengeRemoteApi> remoteApiProvider;

  private final Provider<ChallengeRemoteApiV2> remoteApiV2Provider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private CyclingContainerDataSource_Factory(Provider<ChallengeRemoteApi> remoteApiProvider,
      Provider<ChallengeRemoteApiV2> remoteApiV2Provider) {
    this.remoteApiProvider = remoteApiProvider;
    this.remoteApiV2Provider = remoteApiV2Provider;
  }

  @Override
  public CyclingContainerDataSource get() {
    // Each call asks both providers again and builds a new data source. Java evaluates arguments
    // left to right, so the first API's provider is queried before the V2 one.
    return newInstance(remoteApiProvider.get(), remoteApiV2Provider.get());
  }

  public static CyclingContainerDataSource_Factory create(
      Provider<ChallengeRemoteApi> remoteApiProvider,
      Provider<ChallengeRemoteApiV2> remoteApiV2Provider) {
    return new CyclingContainerDataSource_Factory(remoteApiProvider, remoteApiV2Provider);
  }

  public static CyclingContainerDataSource newInstance(ChallengeRemoteApi remoteApi,
      ChallengeRemoteApiV2 remoteApiV2) {
    return new CyclingContainerDataSource(remoteApi, remoteApiV2);
  }
}
