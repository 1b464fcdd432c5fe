/*
 * Supplies EpaymentViewModel instances for Dagger from a single PaymentRepository provider. get
 * asks the provider for a repository on each call and passes it to newInstance, which calls the
 * constructor.
 */
package com.lantedor.bookdoc.newArch.features.epayment;

import com.lantedor.bookdoc.newArch.data.repository.payment.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpaymentViewModel_Factory implements Factory<EpaymentViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public EpaymentViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public EpaymentViewModel get() {
    // Each call yields a new view model. The provider's scope decides whether the repository is
    // shared.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static EpaymentViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new EpaymentViewModel_Factory(paymentRepositoryProvider);
  }

  public static EpaymentViewModel newInstance(PaymentRepository paymentRepository) {
    return new EpaymentViewModel(paymentRepository);
  }
}
