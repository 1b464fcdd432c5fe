/*
 * Supplies AddressRemoteDataSource objects through Dagger: create stores the provider of the V2
 * address API, and get passes its current value to newInstance.
 */
package com.lantedor.newArch.data.remote.address;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressRemoteDataSource_Factory implements Factory<AddressRemoteDataSource> {
  private final Provider<AddressRemoteApiV2> remoteApiV2Provider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private AddressRemoteDataSource_Factory(Provider<AddressRemoteApiV2> remoteApiV2Provider) {
    this.remoteApiV2Provider = remoteApiV2Provider;
  }

  @Override
  public AddressRemoteDataSource get() {
    return newInstance(remoteApiV2Provider.get());
  }

  public static AddressRemoteDataSource_Factory create(
      Provider<AddressRemoteApiV2> remoteApiV2Provider) {
    return new AddressRemoteDataSource_Factory(remoteApiV2Provider);
  }

  /**
   * Lets a caller that already holds the API build a data source without going through a provider.
   */
  public static AddressRemoteDataSource newInstance(AddressRemoteApiV2 remoteApiV2) {
    return new AddressRemoteDataSource(remoteApiV2);
  }
}
