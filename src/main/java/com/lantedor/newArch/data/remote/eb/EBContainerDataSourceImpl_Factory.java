/*
 * Builds EBContainerDataSourceImpl objects for Dagger from a single EBRemoteApiV2 provider. create
 * wraps the provider, get resolves it, and newInstance passes the result straight to the
 * constructor.
 */
package com.lantedor.newArch.data.remote.eb;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EBContainerDataSourceImpl_Factory implements Factory<EBContainerDataSourceImpl> {
  private final Provider<EBRemoteApiV2> ebRemoteApiV2Provider;

  private EBContainerDataSourceImpl_Factory(Provider<EBRemoteApiV2> ebRemoteApiV2Provider) {
    this.ebRemoteApiV2Provider = ebRemoteApiV2Provider;
  }

  @Override
  public EBContainerDataSourceImpl get() {
    // Every call fetches from the provider again and returns a new data source, so whether
    // instances share an API object depends only on the provider.
    return newInstance(ebRemoteApiV2Provider.get());
  }

  public static EBContainerDataSourceImpl_Factory create(
      Provider<EBRemoteApiV2> ebRemoteApiV2Provider) {
    return new EBContainerDataSourceImpl_Factory(ebRemoteApiV2Provider);
  }

  public static EBContainerDataSourceImpl newInstance(EBRemoteApiV2 ebRemoteApiV2) {
    return new EBContainerDataSourceImpl(ebRemoteApiV2);
  }
}
