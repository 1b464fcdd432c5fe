/*
 * Builds EmcViewModel instances from two providers: create stores the repository and payment
 * processor factory providers, and each get call pulls a value from both and hands them, in
 * constructor order, to newInstance.
 */
package com.lantedor.newArch.features.teleconsult.emc;

import com.lantedor.newArch.data.repository.EmcRepository;
import com.lantedor.newArch.utils.IPayPaymentProcessorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmcViewModel_Factory implements Factory<EmcViewModel> {
  private final Provider<EmcRepository> emcRepositoryProvider;

  private final Provider<IPayPaymentProcessorFactory> paymentProcessorFactoryProvider;

  private EmcViewModel_Factory(Provider<EmcRepository> emcRepositoryProvider,
      Provider<IPayPaymentProcessorFactory> paymentProcessorFactoryProvider) {
    this.emcRepositoryProvider = emcRepositoryProvider;
    this.paymentProcessorFactoryProvider = paymentProcessorFactoryProvider;
  }

  @Override
  public EmcViewModel get() {
    // Both providers are read on every call, so each get yields a new view model; whether its
    // dependencies are shared depends on their own scoping.
    return newInstance(emcRepositoryProvider.get(), paymentProcessorFactoryProvider.get());
  }

  public static EmcViewModel_Factory create(Provider<EmcRepository> emcRepositoryProvider,
      Provider<IPayPaymentProcessorFactory> paymentProcessorFactoryProvider) {
    return new EmcViewModel_Factory(emcRepositoryProvider, paymentProcessorFactoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, bypassing the providers.
   */
  public static EmcViewModel newInstance(EmcRepository emcRepository,
      IPayPaymentProcessorFactory paymentProcessorFactory) {
    return new EmcViewModel(emcRepository, paymentProcessorFactory);
  }
}
