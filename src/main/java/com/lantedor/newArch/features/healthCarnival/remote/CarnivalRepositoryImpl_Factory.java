/*
 * Supplies CarnivalRepositoryImpl objects to Dagger. get fetches a CarnivalDataSource from the
 * stored provider and passes it to newInstance, so each call builds a new repository around
 * whatever that provider returns.
 */
package com.lantedor.newArch.features.healthCarnival.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CarnivalRepositoryImpl_Factory implements Factory<CarnivalRepositoryImpl> {
  private final Provider<CarnivalDataSource> remoteProvider;

  private CarnivalRepositoryImpl_Factory(Provider<CarnivalDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public CarnivalRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  /**
   * No null check is made here, so a null provider fails only when get runs.
   */
  public static CarnivalRepositoryImpl_Factory create(Provider<CarnivalDataSource> remoteProvider) {
    return new CarnivalRepositoryImpl_Factory(remoteProvider);
  }

  public static CarnivalRepositoryImpl newInstance(CarnivalDataSource remote) {
    return new CarnivalRepositoryImpl(remote);
  }
}
