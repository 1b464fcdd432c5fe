/*
 * Produces MentalHealthDataSource objects for Dagger, wiring in both a MentalHealthRemoteApi and a
 * MentalHealthRemoteApiV2. create wraps the two providers, get resolves them, and newInstance
 * calls the constructor with the first API before the V2 one.
 */
package com.lantedor.newArch.data.remote.mentalHealth;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MentalHealthDataSource_Factory implements Factory<MentalHealthDataSource> {
  private final Provider<MentalHealthRemoteApi> remoteApiProvider;

  private final Provider<MentalHealthRemoteApiV2> remoteApiV2Provider;

  /**
   * These parameters are in the same order as in create and newInstance, and get depends on that
   * order to put each API in the right constructor slot.
   */
  private MentalHealthDataSource_Factory(Provider<MentalHealthRemoteApi> remoteApiProvider,
      Provider<MentalHealthRemoteApiV2> remoteApiV2Provider) {
    this.remoteApiProvider = remoteApiProvider;
    this.remoteApiV2Provider = remoteApiV2Provider;
  }

  @Override
  public MentalHealthDataSource get() {
    // Builds a new data source on each call, requesting both APIs again each time.
    return newInstance(remoteApiProvider.get(), remoteApiV2Provider.get());
  }

  public static MentalHealthDataSource_Factory create(
      Provider<MentalHealthRemoteApi> remoteApiProvider,
      Provider<MentalHealthRemoteApiV2> remoteApiV2Provider) {
    return new MentalHealthDataSource_Factory(remoteApiProvider, remoteApiV2Provider);
  }

  public static MentalHealthDataSource newInstance(MentalHealthRemoteApi remoteApi,
      MentalHealthRemoteApiV2 remoteApiV2) {
    return new MentalHealthDataSource(remoteApi, remoteApiV2);
  }
}
