/*
 * Supplies PrescriptionViewModel objects to Dagger's graph from five providers: the prescription
 * repository, an address repository, a location manager, a libphonenumber PhoneNumberUtil and a
 * RazorPay payment processor factory. create stores the providers once. Each get call resolves all
 * five in turn and hands the values to newInstance, which runs the view model constructor. The
 * same five dependencies can also be passed to newInstance directly to build a view model outside
 * the graph.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.viewmodels;

import com.lantedor.newArch.data.managers.LocationManager;
import com.lantedor.newArch.data.repository.address.AddressRepository;
import com.lantedor.newArch.features.teleconsult.eprescription.respositories.PrescriptionRepository;
import com.lantedor.newArch.utils.RazorPayPaymentProcessorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class PrescriptionViewModel_Factory implements Factory<PrescriptionViewModel> {
  private final Provider<PrescriptionRepository> prescriptionRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<PhoneNumberUtil> phUtilProvider;

  private final Provider<RazorPayPaymentProcessorFactory> paymentProcessorFactoryProvider;

  /**
   * Stores providers only, so no dependency is created or looked up here, and a costly or failing
   * provider is not touched until get runs.
   */
  private PrescriptionViewModel_Factory(
      Provider<PrescriptionRepository> prescriptionRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationManager> locationManagerProvider, Provider<PhoneNumberUtil> phUtilProvider,
      Provider<RazorPayPaymentProcessorFactory> paymentProcessorFactoryProvider) {
    this.prescriptionRepositoryProvider = prescriptionRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.phUtilProvider = phUtilProvider;
    this.paymentProcessorFactoryProvider = paymentProcessorFactoryProvider;
  }

  @Override
  public PrescriptionViewModel get() {
    // Providers are resolved left to right, and values already obtained are dropped if a later
    // provider throws. Because newInstance calls the constructor, each call yields a new view
    // model, though the dependencies may be shared if their providers cache them.
    return newInstance(prescriptionRepositoryProvider.get(), addressRepositoryProvider.get(), locationManagerProvider.get(), phUtilProvider.get(), paymentProcessorFactoryProvider.get());
  }

  public static PrescriptionViewModel_Factory create(
      Provider<PrescriptionRepository> prescriptionRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationManager> locationManagerProvider, Provider<PhoneNumberUtil> phUtilProvider,
      Provider<RazorPayPaymentProcessorFactory> paymentProcessorFactoryProvider) {
    return new PrescriptionViewModel_Factory(prescriptionRepositoryProvider, addressRepositoryProvider, locationManagerProvider, phUtilProvider, paymentProcessorFactoryProvider);
  }

  public static PrescriptionViewModel newInstance(PrescriptionRepository prescriptionRepository,
      AddressRepository addressRepository, LocationManager locationManager, PhoneNumberUtil phUtil,
      RazorPayPaymentProcessorFactory paymentProcessorFactory) {
    return new PrescriptionViewModel(prescriptionRepository, addressRepository, locationManager, phUtil, paymentProcessorFactory);
  }
}
