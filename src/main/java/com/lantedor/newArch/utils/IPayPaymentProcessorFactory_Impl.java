/*
 * Adapts IPayPaymentProcessor_Factory to the IPayPaymentProcessorFactory interface, so callers
 * supply the coroutine context and dispatcher at creation time while the payment repository still
 * comes from Dagger. Both static methods wrap one new adapter in an InstanceFactory, so the
 * provider they return keeps handing back that same adapter.
 */
package com.lantedor.newArch.utils;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IPayPaymentProcessorFactory_Impl implements IPayPaymentProcessorFactory {
  private final IPayPaymentProcessor_Factory delegateFactory;

  IPayPaymentProcessorFactory_Impl(IPayPaymentProcessor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IPayPaymentProcessor create(CoroutineContext parentContext,
      CoroutineDispatcher dispatcher) {
    // Each call builds a separate processor.
    return delegateFactory.get(parentContext, dispatcher);
  }

  public static Provider<IPayPaymentProcessorFactory> create(
      IPayPaymentProcessor_Factory delegateFactory) {
    return InstanceFactory.create(new IPayPaymentProcessorFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<IPayPaymentProcessorFactory> createFactoryProvider(
      IPayPaymentProcessor_Factory delegateFactory) {
    return InstanceFactory.create(new IPayPaymentProcessorFactory_Impl(delegateFactory));
  }
}
