/*
 * Produces PaymentRepositoryImpl instances by resolving a stored Provider of PaymentDataSource in
 * get() and passing the result to the repository constructor through newInstance.
 */
package com.lantedor.newArch.data.repository.payment;

import com.lantedor.newArch.data.remote.payment.PaymentDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<PaymentDataSource> dataSourceProvider;

  private PaymentRepositoryImpl_Factory(Provider<PaymentDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  // The only way to obtain this factory, since the constructor is private; the provider is stored
  // as given, without a null check.
  public static PaymentRepositoryImpl_Factory create(
      Provider<PaymentDataSource> dataSourceProvider) {
    return new PaymentRepositoryImpl_Factory(dataSourceProvider);
  }

  public static PaymentRepositoryImpl newInstance(PaymentDataSource dataSource) {
    return new PaymentRepositoryImpl(dataSource);
  }
}
