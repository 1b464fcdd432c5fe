/*
 * Builds RazorPayPaymentProcessor objects from an injected payment repository provider and a
 * CoroutineDispatcher given per call. get reads the repository provider each time and forwards
 * both values to newInstance, which calls the constructor. RazorPayPaymentProcessorFactory_Impl is
 * the class that calls get with the caller's dispatcher.
 */
package com.lantedor.newArch.utils;

import com.lantedor.newArch.data.repository.payment.PaymentRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RazorPayPaymentProcessor_Factory {
  private final Provider<PaymentRepository> paymentRepoProvider;

  private RazorPayPaymentProcessor_Factory(Provider<PaymentRepository> paymentRepoProvider) {
    this.paymentRepoProvider = paymentRepoProvider;
  }

  public RazorPayPaymentProcessor get(CoroutineDispatcher dispatcher) {
    return newInstance(paymentRepoProvider.get(), dispatcher);
  }

  public static RazorPayPaymentProcessor_Factory create(
      Provider<PaymentRepository> paymentRepoProvider) {
    return new RazorPayPaymentProcessor_Factory(paymentRepoProvider);
  }

  public static RazorPayPaymentProcessor newInstance(PaymentRepository paymentRepo,
      CoroutineDispatcher dispatcher) {
    return new RazorPayPaymentProcessor(paymentRepo, dispatcher);
  }
}
