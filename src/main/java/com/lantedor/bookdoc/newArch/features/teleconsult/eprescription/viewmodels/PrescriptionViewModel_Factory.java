/*
 * Assembles a PrescriptionViewModel from seven dependencies: the prescription and address
 * repositories, location and user managers, a Places client, an Android Geocoder and a
 * PhoneNumberUtil. One Provider for each is held in a final field set once by the constructor, so
 * the factory cannot change after construction. get resolves all seven providers and forwards the
 * values to newInstance, which is the only place that invokes the view model constructor. create
 * wraps the constructor for callers that want a static entry point.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels;

import android.location.Geocoder;

import com.lantedor.bookdoc.newArch.data.managers.LocationManager;
import com.lantedor.bookdoc.newArch.data.managers.UserManager;
import com.lantedor.bookdoc.newArch.data.repository.address.AddressRepository;
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.respositories.PrescriptionRepository;
import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class PrescriptionViewModel_Factory implements Factory<PrescriptionViewModel> {
  private final Provider<PrescriptionRepository> prescriptionRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PlacesClient> placesClientProvider;

  private final Provider<Geocoder> geoCoderProvider;

  private final Provider<PhoneNumberUtil> phUtilProvider;

  /**
   * Parameter order here must match the order used by create, get and newInstance. All seven
   * Provider types differ, so swapping two of them fails to compile instead of silently mixing up
   * dependencies.
   */
  public PrescriptionViewModel_Factory(
      Provider<PrescriptionRepository> prescriptionRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<PlacesClient> placesClientProvider,
      Provider<Geocoder> geoCoderProvider, Provider<PhoneNumberUtil> phUtilProvider) {
    this.prescriptionRepositoryProvider = prescriptionRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.placesClientProvider = placesClientProvider;
    this.geoCoderProvider = geoCoderProvider;
    this.phUtilProvider = phUtilProvider;
  }

  /**
   * Providers are resolved left to right in the argument list, so the prescription repository is
   * obtained first and the phone number utility last. If one provider throws, the providers after
   * it are never asked.
   */
  @Override
  public PrescriptionViewModel get() {
    return newInstance(prescriptionRepositoryProvider.get(), addressRepositoryProvider.get(), locationManagerProvider.get(), userManagerProvider.get(), placesClientProvider.get(), geoCoderProvider.get(), phUtilProvider.get());
  }

  public static PrescriptionViewModel_Factory create(
      Provider<PrescriptionRepository> prescriptionRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<PlacesClient> placesClientProvider,
      Provider<Geocoder> geoCoderProvider, Provider<PhoneNumberUtil> phUtilProvider) {
    return new PrescriptionViewModel_Factory(prescriptionRepositoryProvider, addressRepositoryProvider, locationManagerProvider, userManagerProvider, placesClientProvider, geoCoderProvider, phUtilProvider);
  }

  public static PrescriptionViewModel newInstance(
      PrescriptionRepository prescriptionRepository, AddressRepository addressRepository,
      LocationManager locationManager, UserManager userManager, PlacesClient placesClient,
      Geocoder geoCoder, PhoneNumberUtil phUtil) {
    return new PrescriptionViewModel(prescriptionRepository, addressRepository, locationManager, userManager, placesClient, geoCoder, phUtil);
  }
}
