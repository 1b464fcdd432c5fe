/*
 * Supplies RewardRemoteDataSource objects that depend on both RewardRemoteApi and
 * RewardRemoteApiV2. create stores one provider for each, and get resolves both and passes them to
 * newInstance, which constructs the data source.
 */
package com.lantedor.newArch.data.remote.reward;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RewardRemoteDataSource_Factory implements Factory<RewardRemoteDataSource> {
  private final Provider<RewardRemoteApi> remoteApiProvider;

  private final Provider<RewardRemoteApiV2> remoteApiV2Provider;

  private RewardRemoteDataSource_Factory(Provider<RewardRemoteApi> remoteApiProvider,
      Provider<RewardRemoteApiV2> remoteApiV2Provider) {
    this.remoteApiProvider = remoteApiProvider;
    this.remoteApiV2Provider = remoteApiV2Provider;
  }

  @Override
  public RewardRemoteDataSource get() {
    // Both providers are resolved on each call, the first before V2 by left-to-right argument
    // evaluation, and a new data source is returned every time.
    return newInstance(remoteApiProvider.get(), remoteApiV2Provider.get());
  }

  public static RewardRemoteDataSource_Factory create(Provider<RewardRemoteApi> remoteApiProvider,
      Provider<RewardRemoteApiV2> remoteApiV2Provider) {
    return new RewardRemoteDataSource_Factory(remoteApiProvider, remoteApiV2Provider);
  }

  public static RewardRemoteDataSource newInstance(RewardRemoteApi remoteApi,
      RewardRemoteApiV2 remoteApiV2) {
    return new RewardRemoteDataSource(remoteApi, remoteApiV2);
  }
}
