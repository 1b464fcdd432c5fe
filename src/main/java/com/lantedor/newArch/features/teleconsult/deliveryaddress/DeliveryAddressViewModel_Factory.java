/*
 * Supplies DeliveryAddressViewModel objects to Dagger. create wraps a provider of the address
 * repository, and each get() reads that provider and passes the value to newInstance, which calls
 * the constructor.
 */
package com.lantedor.newArch.features.teleconsult.deliveryaddress;

import com.lantedor.newArch.data.repository.address.AddressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryAddressViewModel_Factory implements Factory<DeliveryAddressViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private DeliveryAddressViewModel_Factory(
      Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public DeliveryAddressViewModel get() {
    return newInstance(addressRepositoryProvider.get());
  }

  public static DeliveryAddressViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new DeliveryAddressViewModel_Factory(addressRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model directly, with no provider
   * involved.
   */
  public static DeliveryAddressViewModel newInstance(AddressRepository addressRepository) {
    return new DeliveryAddressViewModel(addressRepository);
  }
}
