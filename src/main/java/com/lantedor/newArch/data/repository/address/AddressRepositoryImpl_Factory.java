/*
 * Supplies AddressRepositoryImpl from an AddressRemoteDataSource provider held in remoteProvider.
 * The private constructor leaves create as the way to build the factory. get resolves the provider
 * each time and hands the data source to newInstance, which calls the constructor.
 */
package com.lantedor.newArch.data.repository.address;

import com.lantedor.newArch.data.remote.address.AddressRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for AddressRepositoryImpl; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressRepositoryImpl_Factory implements Factory<AddressRepositoryImpl> {
  private final Provider<AddressRemoteDataSource> remoteProvider;

  private AddressRepositoryImpl_Factory(Provider<AddressRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public AddressRepositoryImpl get() {
    // Resolving the provider here rather than in the constructor defers the lookup until a
    // repository is requested.
    return newInstance(remoteProvider.get());
  }

  public static AddressRepositoryImpl_Factory create(Provider<AddressRemoteDataSource> remoteProvider) {
    return new AddressRepositoryImpl_Factory(remoteProvider);
  }

  public static AddressRepositoryImpl newInstance(AddressRemoteDataSource remote) {
    return new AddressRepositoryImpl(remote);
  }
}
