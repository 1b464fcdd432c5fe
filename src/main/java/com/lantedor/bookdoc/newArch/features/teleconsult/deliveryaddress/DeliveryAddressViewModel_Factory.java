/*
 * Creates DeliveryAddressViewModel objects for Dagger from a single AddressRepository provider.
 * The provider is resolved on each get and its value is handed to the view model through
 * newInstance.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress;

import com.lantedor.bookdoc.newArch.data.repository.address.AddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryAddressViewModel_Factory implements Factory<DeliveryAddressViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  public DeliveryAddressViewModel_Factory(
      Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public DeliveryAddressViewModel get() {
    // Each call returns a new view model. Whether the repository inside it is shared depends on
    // the provider's scope.
    return newInstance(addressRepositoryProvider.get());
  }

  public static DeliveryAddressViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new DeliveryAddressViewModel_Factory(addressRepositoryProvider);
  }

  // Skips providers when a repository instance is already at hand.
  public static DeliveryAddressViewModel newInstance(AddressRepository addressRepository) {
    return new DeliveryAddressViewModel(addressRepository);
  }
}
