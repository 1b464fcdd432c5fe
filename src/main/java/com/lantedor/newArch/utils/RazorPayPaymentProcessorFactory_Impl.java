/*
 * Exposes RazorPayPaymentProcessor_Factory through the RazorPayPaymentProcessorFactory interface,
 * so callers pass a CoroutineDispatcher at creation time while the payment repository is still
 * injected. The two static methods differ only in the Provider type they return, javax.inject or
 * Dagger's own. Each wraps one new adapter in an InstanceFactory that keeps returning it.
 */
package com.lantedor.newArch.utils;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RazorPayPaymentProcessorFactory_Impl implements RazorPayPaymentProcessorFactory {
  private final RazorPayPaymentProcessor_Factory delegateFactory;

  RazorPayPaymentProcessorFactory_Impl(RazorPayPaymentProcessor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RazorPayPaymentProcessor create(CoroutineDispatcher dispatcher) {
    return delegateFactory.get(dispatcher);
  }

  public static Provider<RazorPayPaymentProcessorFactory> create(
      RazorPayPaymentProcessor_Factory delegateFactory) {
    return InstanceFactory.create(new RazorPayPaymentProcessorFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RazorPayPaymentProcessorFactory> createFactoryProvider(
      RazorPayPaymentProcessor_Factory delegateFactory) {
    return InstanceFactory.create(new RazorPayPaymentProcessorFactory_Impl(delegateFactory));
  }
}
