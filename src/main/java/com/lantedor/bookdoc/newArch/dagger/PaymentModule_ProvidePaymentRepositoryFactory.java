/*
 * Supplies a PaymentRepository to Dagger by passing a PaymentRemoteDataSource to
 * PaymentModule.providePaymentRepository. get() resolves the data source and then delegates to the
 * static helper. A null repository from the module is rejected with a NullPointerException.
 */
package com.lantedor.bookdoc.newArch.dagger;

import com.lantedor.bookdoc.newArch.data.remote.payment.PaymentRemoteDataSource;
import com.lantedor.bookdoc.newArch.data.repository.payment.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final PaymentModule module;

  // The only input the repository receives here is a remote data source.
  private final Provider<PaymentRemoteDataSource> remoteProvider;

  public PaymentModule_ProvidePaymentRepositoryFactory(PaymentModule module,
      Provider<PaymentRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PaymentRepository get() {
    // Resolves the data source and calls the module again on every call.
    return providePaymentRepository(module, remoteProvider.get());
  }

  public static PaymentModule_ProvidePaymentRepositoryFactory create(PaymentModule module,
      Provider<PaymentRemoteDataSource> remoteProvider) {
    return new PaymentModule_ProvidePaymentRepositoryFactory(module, remoteProvider);
  }

  public static PaymentRepository providePaymentRepository(PaymentModule instance,
      PaymentRemoteDataSource remote) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRepository(remote));
  }
}
