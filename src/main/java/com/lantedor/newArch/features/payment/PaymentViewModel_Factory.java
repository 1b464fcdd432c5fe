/*
 * Builds PaymentViewModel instances for the Dagger object graph from two dependencies: a payment
 * repository and a payment-processor factory. create wraps their providers once. Each get call
 * then pulls a fresh value from both and passes them to newInstance, the single place the
 * constructor is invoked.
 */
package com.lantedor.newArch.features.payment;

import com.lantedor.newArch.data.repository.payment.PaymentRepository;
import com.lantedor.newArch.utils.IPayPaymentProcessorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<PaymentRepository> repoProvider;

  private final Provider<IPayPaymentProcessorFactory> paymentProcessorFactoryProvider;

  private PaymentViewModel_Factory(Provider<PaymentRepository> repoProvider,
      Provider<IPayPaymentProcessorFactory> paymentProcessorFactoryProvider) {
    this.repoProvider = repoProvider;
    this.paymentProcessorFactoryProvider = paymentProcessorFactoryProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Both providers are asked on every call and nothing is cached here, so sharing depends on how
    // the providers are scoped.
    return newInstance(repoProvider.get(), paymentProcessorFactoryProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<PaymentRepository> repoProvider,
      Provider<IPayPaymentProcessorFactory> paymentProcessorFactoryProvider) {
    return new PaymentViewModel_Factory(repoProvider, paymentProcessorFactoryProvider);
  }

  public static PaymentViewModel newInstance(PaymentRepository repo,
      IPayPaymentProcessorFactory paymentProcessorFactory) {
    return new PaymentViewModel(repo, paymentProcessorFactory);
  }
}
