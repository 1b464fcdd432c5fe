/*
 * Supplies the PaymentRemoteApi binding by passing a BookdocApi from its provider to the
 * providePaymentRemoteApi method on PaymentModule's companion object. No module instance is held,
 * because the companion method is reached statically.
 */
package com.lantedor.newArch.features.payment.di;

import com.lantedor.newArch.dagger.BookdocApi;
import com.lantedor.newArch.data.remote.payment.PaymentRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentModule_Companion_ProvidePaymentRemoteApiFactory implements Factory<PaymentRemoteApi> {
  private final Provider<BookdocApi> bookdocApiProvider;

  private PaymentModule_Companion_ProvidePaymentRemoteApiFactory(
      Provider<BookdocApi> bookdocApiProvider) {
    this.bookdocApiProvider = bookdocApiProvider;
  }

  @Override
  public PaymentRemoteApi get() {
    return providePaymentRemoteApi(bookdocApiProvider.get());
  }

  public static PaymentModule_Companion_ProvidePaymentRemoteApiFactory create(
      Provider<BookdocApi> bookdocApiProvider) {
    return new PaymentModule_Companion_ProvidePaymentRemoteApiFactory(bookdocApiProvider);
  }

  public static PaymentRemoteApi providePaymentRemoteApi(BookdocApi bookdocApi) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing API fails
    // during injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(PaymentModule.Companion.providePaymentRemoteApi(bookdocApi));
  }
}
