/*
 * Supplies OnDemandViewModel objects to Dagger from six providers. create stores them, and get
 * resolves each one in turn and hands the six values to newInstance, which calls the view model
 * constructor directly. No instance is cached here, so every get call yields a separate view model
 * with freshly resolved dependencies.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui;

import com.lantedor.newArch.data.managers.LocationManager;
import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.repository.chat.ChatRepository;
import com.lantedor.newArch.data.repository.payment.PaymentRepository;
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandRepository;
import com.lantedor.newArch.utils.IPayPaymentProcessorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnDemandViewModel_Factory implements Factory<OnDemandViewModel> {
  /**
   * Each provider field is final and set once by the private constructor. Instances come only
   * through create, so all six fields are filled in the same order as the parameters.
   */
  private final Provider<OnDemandRepository> repositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<IPayPaymentProcessorFactory> paymentProcessorFactoryProvider;

  private OnDemandViewModel_Factory(Provider<OnDemandRepository> repositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<LocationManager> locationManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<IPayPaymentProcessorFactory> paymentProcessorFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.paymentProcessorFactoryProvider = paymentProcessorFactoryProvider;
  }

  @Override
  public OnDemandViewModel get() {
    // Dependencies are resolved left to right in constructor order: repository, chat, payment,
    // location, user, then payment processor factory. A provider that throws stops the build
    // before the view model exists.
    return newInstance(repositoryProvider.get(), chatRepositoryProvider.get(), paymentRepositoryProvider.get(), locationManagerProvider.get(), userManagerProvider.get(), paymentProcessorFactoryProvider.get());
  }

  public static OnDemandViewModel_Factory create(
      Provider<OnDemandRepository> repositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<LocationManager> locationManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<IPayPaymentProcessorFactory> paymentProcessorFactoryProvider) {
    return new OnDemandViewModel_Factory(repositoryProvider, chatRepositoryProvider, paymentRepositoryProvider, locationManagerProvider, userManagerProvider, paymentProcessorFactoryProvider);
  }

  /**
   * Takes already resolved dependencies, so callers holding the objects can skip the providers.
   * The argument order must match the OnDemandViewModel constructor exactly.
   */
  public static OnDemandViewModel newInstance(OnDemandRepository repository,
      ChatRepository chatRepository, PaymentRepository paymentRepository,
      LocationManager locationManager, UserManager userManager,
      IPayPaymentProcessorFactory paymentProcessorFactory) {
    return new OnDemandViewModel(repository, chatRepository, paymentRepository, locationManager, userManager, paymentProcessorFactory);
  }
}
