/*
 * Supplies ExtraChargeViewModel objects to Dagger's graph from two providers, the extra charge
 * repository and a RazorPay payment processor factory. create stores the providers, and get
 * resolves both and passes them to newInstance, which calls the constructor, so each get call
 * builds a new view model.
 */
package com.lantedor.newArch.features.teleconsult.extraCharge;

import com.lantedor.newArch.data.repository.ExtraChargeRepository;
import com.lantedor.newArch.utils.RazorPayPaymentProcessorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExtraChargeViewModel_Factory implements Factory<ExtraChargeViewModel> {
  private final Provider<ExtraChargeRepository> extraChargeRepositoryProvider;

  private final Provider<RazorPayPaymentProcessorFactory> paymentProcessorFactoryProvider;

  private ExtraChargeViewModel_Factory(
      Provider<ExtraChargeRepository> extraChargeRepositoryProvider,
      Provider<RazorPayPaymentProcessorFactory> paymentProcessorFactoryProvider) {
    this.extraChargeRepositoryProvider = extraChargeRepositoryProvider;
    this.paymentProcessorFactoryProvider = paymentProcessorFactoryProvider;
  }

  @Override
  public ExtraChargeViewModel get() {
    // The repository is resolved before the payment processor factory, matching the constructor's
    // parameter order.
    return newInstance(extraChargeRepositoryProvider.get(), paymentProcessorFactoryProvider.get());
  }

  public static ExtraChargeViewModel_Factory create(
      Provider<ExtraChargeRepository> extraChargeRepositoryProvider,
      Provider<RazorPayPaymentProcessorFactory> paymentProcessorFactoryProvider) {
    return new ExtraChargeViewModel_Factory(extraChargeRepositoryProvider, paymentProcessorFactoryProvider);
  }

  /**
   * Skips the providers when both dependencies are already at hand.
   */
  public static ExtraChargeViewModel newInstance(
      ExtraChargeRepository extraChargeRepository,
      RazorPayPaymentProcessorFactory paymentProcessorFactory) {
    return new ExtraChargeViewModel(extraChargeRepository, paymentProcessorFactory);
  }
}
