/*
 * Creates ClaimsDataSource objects for Dagger. Each get fetches an EBRemoteApiV2 from the stored
 * provider and passes it to newInstance, which invokes the constructor. Separate sources share one
 * API object only when the provider hands back the same instance.
 */
package com.lantedor.newArch.data.pagingDataSource.claims;

import com.lantedor.newArch.data.remote.eb.EBRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for ClaimsDataSource; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClaimsDataSource_Factory implements Factory<ClaimsDataSource> {
  private final Provider<EBRemoteApiV2> ebRemoteApiV2Provider;

  private ClaimsDataSource_Factory(Provider<EBRemoteApiV2> ebRemoteApiV2Provider) {
    this.ebRemoteApiV2Provider = ebRemoteApiV2Provider;
  }

  @Override
  public ClaimsDataSource get() {
    return newInstance(ebRemoteApiV2Provider.get());
  }

  public static ClaimsDataSource_Factory create(Provider<EBRemoteApiV2> ebRemoteApiV2Provider) {
    return new ClaimsDataSource_Factory(ebRemoteApiV2Provider);
  }

  // Builds a source directly from an API object the caller already holds.
  public static ClaimsDataSource newInstance(EBRemoteApiV2 ebRemoteApiV2) {
    return new ClaimsDataSource(ebRemoteApiV2);
  }
}
