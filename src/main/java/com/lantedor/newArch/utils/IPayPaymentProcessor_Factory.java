/*
 * Builds IPayPaymentProcessor objects from one injected payment repository provider plus two
 * values passed per call: a parent CoroutineContext and a CoroutineDispatcher. get reads the
 * repository provider on every call and forwards all three values to newInstance, which invokes
 * the constructor. IPayPaymentProcessorFactory_Impl is the caller that supplies the two runtime
 * arguments.
 */
package com.lantedor.newArch.utils;

import com.lantedor.newArch.data.repository.payment.PaymentRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IPayPaymentProcessor_Factory {
  private final Provider<PaymentRepository> paymentRepoProvider;

  private IPayPaymentProcessor_Factory(Provider<PaymentRepository> paymentRepoProvider) {
    this.paymentRepoProvider = paymentRepoProvider;
  }

  public IPayPaymentProcessor get(CoroutineContext parentContext, CoroutineDispatcher dispatcher) {
    return newInstance(paymentRepoProvider.get(), parentContext, dispatcher);
  }

  public static IPayPaymentProcessor_Factory create(
      Provider<PaymentRepository> paymentRepoProvider) {
    return new IPayPaymentProcessor_Factory(paymentRepoProvider);
  }

  public static IPayPaymentProcessor newInstance(PaymentRepository paymentRepo,
      CoroutineContext parentContext, CoroutineDispatcher dispatcher) {
    return new IPayPaymentProcessor(paymentRepo, parentContext, dispatcher);
  }
}
