/*
 * Builds VisitsDataSource objects for Dagger. get fetches an EBRemoteApiV2 from the provider
 * stored by create and forwards it to newInstance, which runs the constructor. Because the
 * constructor is private, create is the only way to get this factory.
 */
package com.lantedor.newArch.data.pagingDataSource.ebVisits;

import com.lantedor.newArch.data.remote.eb.EBRemoteApiV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for VisitsDataSource; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VisitsDataSource_Factory implements Factory<VisitsDataSource> {
  private final Provider<EBRemoteApiV2> ebRemoteApiV2Provider;

  private VisitsDataSource_Factory(Provider<EBRemoteApiV2> ebRemoteApiV2Provider) {
    this.ebRemoteApiV2Provider = ebRemoteApiV2Provider;
  }

  @Override
  public VisitsDataSource get() {
    return newInstance(ebRemoteApiV2Provider.get());
  }

  public static VisitsDataSource_Factory create(Provider<EBRemoteApiV2> ebRemoteApiV2Provider) {
    return new VisitsDataSource_Factory(ebRemoteApiV2Provider);
  }

  // This skips the provider and creates a source from an API object the caller supplies.
  public static VisitsDataSource newInstance(EBRemoteApiV2 ebRemoteApiV2) {
    return new VisitsDataSource(ebRemoteApiV2);
  }
}
